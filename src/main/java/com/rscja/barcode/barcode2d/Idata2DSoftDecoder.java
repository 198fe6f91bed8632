/*
 * Drives a native 2D scan engine through iSEScannerManager and reports each decode as a
 * BarcodeEntity to the registered DecodeCallback. open() builds a main-looper ScanHandler and
 * passes it to the manager; startScan() arms a delayed timeout message and starts decoding. The
 * same handler then receives either a decode-complete message, which builds the callback result,
 * or the timeout, which calls stopScan(). The isIdle flag is shared by startScan, stopScan, close
 * and the handler, and it allows only one decode at a time.
 */
package com.rscja.barcode.barcode2d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrevan.scanner.decoder.ConstantUtil;
import com.lorrevan.scanner.decoder.iSEScannerManager;
import com.rscja.barcode.BarcodeDecoder;
import com.rscja.deviceapi.DeviceConfiguration;
import com.rscja.deviceapi.entity.BarcodeEntity;
import com.rscja.scanner.led.ScanLed;
import com.rscja.scanner.led.ScanLedManage;
import com.rscja.utility.LogUtility;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class Idata2DSoftDecoder extends BarcodeDecoder {
    private static String TAG = "Idata2DSoftDecoder";

    /**
     * Eager singleton reached through the package-private getInstance(); the private constructor
     * stops any other instance from being made.
     */
    private static Idata2DSoftDecoder idata2dScanBarcode = new Idata2DSoftDecoder();
    private Idata2DSoftDecoder()
    {

    }

    static Idata2DSoftDecoder getInstance()
    {
        return idata2dScanBarcode;
    }

    private Context context;
    private iSEScannerManager scanner;
    private DecodeCallback scanCallbackListener = null;

    private ScanHandler mHandler = null;
    /**
     * Decode timeout in milliseconds; setTimeOut replaces it with seconds times 1000, for example
     * 3 becomes 3000.
     */
    private int g_nDecodeTimeout = 10 * 1000;
    /**
     * Reset on every successful idle startScan; the handler subtracts it from the arrival time to
     * get decodeTime.
     */
    private long decodeStartTime = System.currentTimeMillis();
    /**
     * True when no decode is running; startScan refuses to start while it is false, so overlapping
     * decodes cannot happen.
     */
    private AtomicBoolean isIdle = new AtomicBoolean(true);
    private ScanLed scanLed = null;

    static {
        // The native library is loaded only when DeviceConfiguration.isLoadLibrary is set, once,
        // when the class is first initialised.
        if (DeviceConfiguration.isLoadLibrary) {
            LogUtility.myLogInfo(TAG, "iSEdeocedApi begin!");
            System.loadLibrary("iSEdeocedApi");
            LogUtility.myLogInfo(TAG, "iSEdeocedApi end!");
        }else {
            LogUtility.myLogInfo(TAG, "不加载so");
        }
    }

    @Override
    public synchronized boolean open(Context context) {
        // A second open() returns true at once without touching the handler, scanner or LED.
        if(isOpen())
        {
            LogUtility.myLogInfo(TAG, "open() 扫描头已经打开!");
            return true;
        }
        this.context = context;
        LogUtility.myLogInfo(TAG, "open()");

        if(context == null)
            return false;

        if(mHandler == null)
        {
            LogUtility.myLogInfo(TAG, " mHandler = new ScanHandler())");
            // Bound to the main looper, so handleMessage, and any callback it invokes, runs on the
            // UI thread. The handler is kept across close() and reused.
            mHandler = new ScanHandler(context.getMainLooper());
        }

        if(scanner == null) {
            LogUtility.myLogInfo(TAG, "scanner = new iSEScannerManager()");
            // The manager gets the same handler, and decode results reach handleMessage through
            // it. close() sets scanner to null, so each reopen builds a new manager.
            scanner = new iSEScannerManager(context,mHandler);
        }


        // The LED is fetched once and initialised on every successful open. setOpen(true) is
        // reached only when doOpen succeeds.
        if(scanner.doOpen()) {

            //打开闪光灯
            if(scanLed == null)
                scanLed = ScanLedManage.getInstance().getScanLed();
            if(scanLed != null)
                scanLed.init(context);

            setOpen(true);
            return true;
        }else
            return false;
    }

    /**
     * 关闭
     */
    @Override
    public synchronized void close()
    {
        LogUtility.myLogInfo(TAG, "close()");
        // Drops any pending timeout so it cannot call stopScan on a scanner that is closing.
        removeTimeOutMessages();
        if(scanner != null) {
            LogUtility.myLogInfo(TAG, "scanner.doClose()");
            scanner.doClose();
            scanner = null;

        }
        // Resetting to idle lets the first startScan after a reopen proceed even if a decode was
        // running at close.
        isIdle.set(true);
        setOpen(false);


        //关闭闪光灯
        if(scanLed != null)
            scanLed.free();

    }
    /**
     * 解码
     */
    @Override
    public synchronized boolean startScan()
    {
        LogUtility.myLogDebug(TAG, "idata startScan()");
        if(scanner !=null) {
            if (isIdle.get())
            {
                // The flag is cleared before the timeout is armed and the engine started, so a
                // second call arriving meanwhile is rejected.
                isIdle.set(false);
                sendTimeOutMessages();
                decodeStartTime = System.currentTimeMillis();
                LogUtility.myLogDebug(TAG, "scanner.doStart()  decodeStartTime=" + decodeStartTime);
                // If the start fails, the flag returns to idle so a later call can retry.
                if(!scanner.doStart())
                {
                    LogUtility.myLogDebug(TAG, "idata startScan() fail");
                    isIdle.set(true);
                    return false;
                }

                return true;
            }else
            {
                LogUtility.myLogDebug(TAG, "idata startScan()  <!!!!!!!!!!!!!!!>  isIdle.get()="+ isIdle.get());
            }
        }
        return false;
    }
    /**
     * 停止解码
     */
    @Override
    public synchronized  void stopScan()
    {
        LogUtility.myLogDebug(TAG, "stopScan()");
        if(scanner !=null)
        {
            removeTimeOutMessages();
            LogUtility.myLogDebug(TAG, "scanner.doStop()");
            scanner.doStop();
            isIdle.set(true);
        }
    }

    /**
     * 设置解码回调接口
     */
    @Override
    public void setDecodeCallback(DecodeCallback cb) {
        scanCallbackListener = cb;
    }

    @Override
    public void setTimeOut(int nTimeout){
        LogUtility.myLogDebug(TAG, "setTimeOut timeOut="+nTimeout);
        // Only 1 to 10 seconds are accepted; 0 or 11 throws IllegalArgumentException.
        if(nTimeout < 1 || nTimeout > 10)
            throw new IllegalArgumentException("invalid argument!");
        g_nDecodeTimeout = nTimeout*1000;
    }
    @Override
    public boolean setParameter(int paramNum, int paramVal){
        LogUtility.myLogDebug(TAG, "setParameter paramNum="+paramNum+"  paramVal="+paramVal);
        // Goes through the static mBarCodeReader of iSEScannerManager, not the scanner field; a
        // result of 0 maps to true and anything else to false.
        int nResult = iSEScannerManager.mBarCodeReader.setProperty(paramNum,paramVal);
        LogUtility.myLogDebug(TAG, "setParameter() reuslt="+nResult);
        return nResult==0 ? true : false;
    }
    public int getParameter(int paramNum, int paramVal){
        LogUtility.myLogDebug(TAG, "getParameter paramNum="+paramNum+"  paramVal="+paramVal);
        // Returns the reader's raw integer result without interpreting it.
        int nResult = iSEScannerManager.mBarCodeReader.getProperty(paramNum,paramVal);
        LogUtility.myLogDebug(TAG, "getParameter() reuslt="+nResult);
        return nResult;
    }


    class ScanHandler extends Handler {

        public ScanHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            long endTime = System.currentTimeMillis();
            // Elapsed milliseconds since the last startScan, narrowed to int; a start at 1000 and
            // an arrival at 1350 give 350.
            int  decodeTime =  (int)(endTime - decodeStartTime);
            if(LogUtility.isDebug())
                LogUtility.myLogDebug(TAG, "handleMessage StartTime" + decodeStartTime + "  endTime="+endTime +"  decodeTime ="+decodeTime +"   msg.what="+msg.what);
            switch (msg.what) {
                case ConstantUtil.BCRDR_MSG_DECODE_COMPLETE: // decode result
                    // Completion frees the engine and cancels the pending timeout before any
                    // result is reported.
                    isIdle.set(true);
                    removeTimeOutMessages();
                    int dataLen = msg.arg1;
                    if (dataLen > 0) {

                        byte[] data = (byte[]) msg.obj;
                        // The message buffer can be longer than the barcode, so it is trimmed to
                        // arg1 bytes; a 4096-byte buffer with arg1 12 yields 12 bytes.
                        data = Arrays.copyOf(data, dataLen);
                        int symbology = msg.arg2;
                        if(LogUtility.isDebug())
                            LogUtility.myLogDebug(TAG, "handleMessage decode success dataLen="+dataLen+"  symbology="+symbology +"  data="+new String(data));
                        if (scanCallbackListener != null) {
                            if (scanLed != null) {
                                scanLed.blink();
                            }
                            BarcodeEntity result = new BarcodeEntity();
                            result.setBarcodeByteData(data);
                            result.setBarcodeData(new String(data, 0, data.length));
                            result.setDecodeTime(decodeTime);
                            // A successful decode uses result code 1. A length of 0 or less
                            // instead reports a BarcodeEntity built with code -2 and the elapsed
                            // time.
                            result.setResultCode(1);
                            result.setBarcodeSymbology(symbology);
                            scanCallbackListener.onDecodeComplete(result);
                        }else
                        {
                            LogUtility.myLogDebug(TAG, "scanCallbackListener == null");
                        }
                    } else {
                        LogUtility.myLogDebug(TAG, "handleMessage decode fail ");
                        if (scanCallbackListener != null) {
                            BarcodeEntity result = new BarcodeEntity(-2,decodeTime);
                            scanCallbackListener.onDecodeComplete(result);
                        }else
                        {
                            LogUtility.myLogDebug(TAG, "scanCallbackListener == null");
                        }
                    }
                    break;
                case ConstantUtil.BCRDR_MSG_DECODE_TIMEOUT: // decode timeout
                    LogUtility.myLogDebug(TAG, "handleMessage timeout ConstantUtil.BCRDR_MSG_DECODE_TIMEOUT");
                    // A timeout only stops the engine through the synchronized stopScan; no
                    // callback result is sent for it.
                    stopScan();
                    break;
                default:
                    break;
            }
        }
    }

    //--------------------------辅助功能函数--------------------------------

    private void removeTimeOutMessages()
    {
        LogUtility.myLogDebug(TAG, "removeTimeOutMessages( )");
        if(mHandler != null) {
            mHandler.removeMessages(ConstantUtil.BCRDR_MSG_DECODE_TIMEOUT);
        }
    }

    private void sendTimeOutMessages()
    {
        LogUtility.myLogDebug(TAG, "sendTimeOutMessages()");
        if(mHandler != null) {
            // One-shot message fired after g_nDecodeTimeout milliseconds unless removed first by
            // completion, stopScan or close.
            mHandler.sendEmptyMessageDelayed(ConstantUtil.BCRDR_MSG_DECODE_TIMEOUT,g_nDecodeTimeout);
        }
    }

}
