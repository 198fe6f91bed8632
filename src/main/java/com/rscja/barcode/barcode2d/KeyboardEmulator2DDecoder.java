/*
 * Runs the 2D scanner through the keyboard-emulator service behind BarcodeUtility, not by talking
 * to the engine directly. open() writes a fixed service configuration, opens the 2D module and
 * registers a receiver for the result broadcast. startScan, stopScan, setTimeOut and setParameter
 * forward to BarcodeUtility using the stored context. ResultDataBroadcastReceiver turns each
 * broadcast into a BarcodeEntity for the DecodeCallback. close() unregisters the receiver before
 * closing the module and then clears the context.
 */
package com.rscja.barcode.barcode2d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.rscja.barcode.BarcodeDecoder;
import com.rscja.barcode.BarcodeUtility;
import com.rscja.deviceapi.entity.BarcodeEntity;
import com.rscja.utility.LogUtility;

public class KeyboardEmulator2DDecoder extends BarcodeDecoder {
    private static String TAG = "KeyboardEmulator2DDecoder";

    /**
     * The action and extra key that open() asks the service to use for result broadcasts; the
     * receiver filters on this same action.
     */
    private static final String ACTION_SCAN_ON_DECODE_COMPLETE  = "com.scanner.broadcast";
    private static final String SCAN_ON_DECODE_COMPLETE_KEY     = "data";

    private static KeyboardEmulator2DDecoder kEmulator2dScanBarcode = new KeyboardEmulator2DDecoder();
    private BarcodeUtility sBarcodeUtility = BarcodeUtility.getInstance();

    /**
     * Static, so one flag covers the whole process. The static block forces it false below Android
     * N, and setEnable can overwrite it later.
     */
    private static boolean enable = true;
    public static boolean isEnable() {
        return enable;
    }

    public static void setEnable(boolean enable) {
        KeyboardEmulator2DDecoder.enable = enable;
    }

    static {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            enable = false;
        }
    }

    private KeyboardEmulator2DDecoder()
    {

    }

    static KeyboardEmulator2DDecoder getInstance()
    {
        return kEmulator2dScanBarcode;
    }

    private Context context = null;

    private BroadcastReceiver mResultDataBroadcastRecevier = null;
    private DecodeCallback scanCallbackListener = null;

    @Override
    public synchronized boolean open(Context context) {
        LogUtility.myLogInfo(TAG, "open()");

        if(context == null)
            return false;

        this.context = context;

        // The broadcast target is set before the module is opened. The calls after it turn on
        // failure broadcasts and turn off sounds, vibration, Enter, TAB, prefix, suffix, trimming,
        // filtering and continuous scanning, so each result arrives untouched.
        sBarcodeUtility.setScanResultBroadcast(context, ACTION_SCAN_ON_DECODE_COMPLETE,SCAN_ON_DECODE_COMPLETE_KEY);
        sBarcodeUtility.open(context, BarcodeUtility.ModuleType.BARCODE_2D);
        sBarcodeUtility.setScanFailureBroadcast(context, true);
        sBarcodeUtility.setReleaseScan(context, false);
        sBarcodeUtility.enablePlaySuccessSound(context, false);
        sBarcodeUtility.enablePlayFailureSound(context, false);
        sBarcodeUtility.enableVibrate(context, false);
        sBarcodeUtility.setOutputMode(context, 2);
        sBarcodeUtility.enableEnter(context, false);
        sBarcodeUtility.enableTAB(context, false);
        sBarcodeUtility.setBarcodeEncodingFormat(context, 0);
        sBarcodeUtility.setPrefix(context, "");
        sBarcodeUtility.setSuffix(context, "");
        sBarcodeUtility.interceptTrimLeft(context, 0);
        sBarcodeUtility.interceptTrimRight(context, 0);
        sBarcodeUtility.filterCharacter(context, "");
        sBarcodeUtility.enableContinuousScan(context, false);

        // Blocks the calling thread for one second, while holding the instance lock, before the
        // receiver is registered and open() returns.
        SystemClock.sleep(1000);

        setOpen(true);
        // Registration comes after setOpen(true); it is skipped if a receiver already exists or
        // the context is null.
        registerReceiver();
        return true;
    }
    /**
     * 关闭
     */
    @Override
    public synchronized void close()
    {
        LogUtility.myLogInfo(TAG, "close()");
        // The receiver is removed while the context is still set, because unregisterReceiver needs
        // it. After close, context is null and is passed as null to any later BarcodeUtility call.
        unregisterReceiver();
        sBarcodeUtility.close(context, BarcodeUtility.ModuleType.BARCODE_2D);
        setOpen(false);
        if(context != null)
        {
            context = null;
        }
    }
    /**
     * 解码
     */
    @Override
    public synchronized boolean startScan()
    {
        LogUtility.myLogDebug(TAG, "startScan()");
        sBarcodeUtility.startScan(context, BarcodeUtility.ModuleType.BARCODE_2D);
        return true;
    }
    /**
     * 停止解码
     */
    @Override
    public synchronized  void stopScan()
    {
        LogUtility.myLogDebug(TAG, "stopScan()");
        sBarcodeUtility.stopScan(context, BarcodeUtility.ModuleType.BARCODE_2D);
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
        if(nTimeout < 1 || nTimeout > 10)
            throw new IllegalArgumentException("invalid argument!");

        // Unlike the value range check, the value is passed on in seconds, not converted to
        // milliseconds.
        sBarcodeUtility.setScanOutTime(context, nTimeout);
    }
    @Override
    public synchronized boolean setParameter(int paramNum, int paramVal){
        LogUtility.myLogDebug(TAG, "setParameter() paramNum="+paramNum+"  paramVal="+paramVal);
        // Forwarded with setParam_zebra; the method always returns true, whatever the service
        // does.
        sBarcodeUtility.setParam_zebra(context, paramNum, paramVal);
        return true;
    }

    private void registerReceiver() {
        if(mResultDataBroadcastRecevier == null)
        {
            if(context != null) {
                mResultDataBroadcastRecevier = new KeyboardEmulator2DDecoder.ResultDataBroadcastReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_SCAN_ON_DECODE_COMPLETE);
                context.registerReceiver(mResultDataBroadcastRecevier,filter);
            }

        }
    }

    private void unregisterReceiver() {
        if (mResultDataBroadcastRecevier != null && context != null) {
            context.unregisterReceiver(mResultDataBroadcastRecevier);
            mResultDataBroadcastRecevier = null;
        }
    }

    class ResultDataBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no callback set, the broadcast is dropped before any extras are read.
            if(scanCallbackListener == null)
                return;

            BarcodeEntity result = new BarcodeEntity();

            byte[] barcodeByteData = null;
            String barcodeStringData = null;
            String barcodeName = null;
            int decodeTime = -1;
            int barcodeSymbology = -1;
            // Defaults returned when extras are missing: result code -2, decode time -1 and
            // symbology -1.
            int flag = -2;

            String resultStatus = intent.getStringExtra("resultStatus");
            // A resultStatus extra marks the newer extra layout, which carries the result code and
            // symbology directly.
            if (resultStatus != null) {
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  new ");

                flag = intent.getIntExtra("barcodeResultCode", -2);
                barcodeStringData = intent.getStringExtra("barcodeStringData");

                barcodeByteData = intent.getByteArrayExtra("barcodeByteData");
                decodeTime = intent.getIntExtra("barcodeDecodeTime", -1);
                barcodeSymbology = intent.getIntExtra("barcodeCode", -1);
                barcodeName = intent.getStringExtra("barcodeNAME");
            } else {
                // Older layout: it has no symbology extra, so that stays -1. The result code is
                // derived as 1 when a "data" string is present and -2 otherwise.
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  old ");

                String scanResult = intent.getStringExtra("data");
                barcodeByteData = intent.getByteArrayExtra("dataBytes");
                resultStatus = intent.getStringExtra("SCAN_STATE");
                decodeTime = intent.getIntExtra("DecodeTime", -1);
                barcodeName = intent.getStringExtra("CODE_TYPE");
                barcodeStringData = scanResult;

                if (scanResult != null)
                    flag = 1;
            }


            result.setBarcodeByteData(barcodeByteData);
            result.setBarcodeSymbology(barcodeSymbology);
            result.setBarcodeData(barcodeStringData);
            result.setBarcodeName(barcodeName);
            result.setDecodeTime(decodeTime);
            result.setResultCode(flag);
            if (LogUtility.isDebug()) {
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeCode =" + result.getBarcodeSymbology());
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeData =" + result.getBarcodeData());
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeName =" + result.getBarcodeName());
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  getDecodeTime =" + result.getDecodeTime());
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  getResultCode =" + result.getResultCode());
                LogUtility.myLogDebug(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeByteData =" + result.getBarcodeByteData());
            }

            // A "cancel" status in either layout suppresses the callback; every other status,
            // including null, is delivered.
            if (!("cancel".equals(resultStatus))) {
                scanCallbackListener.onDecodeComplete(result);
            }
        }
    }

}
