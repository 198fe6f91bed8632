/*
 * Wraps the SoftEngine and ServiceTools decoding library as a singleton BarcodeDecoder. open
 * initialises the library in an app-private directory, registers the internal scanning callback
 * and sets up the scan LED. scanEnable and scanDisable are refused until open has marked the
 * decoder open. startScan records a start time and flags a scan in progress, and the library's
 * callback clears that flag, splits the returned buffer into an AIM id and barcode bytes, and
 * posts a Message to a main-looper Handler. The Handler turns each Message into a BarcodeEntity
 * for the listener set through setDecodeCallback, so results reach the listener on the main
 * thread.
 */
package com.rscja.barcode.barcode2d;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dawn.decoderapijni.ServiceTools;
import com.dawn.decoderapijni.SoftEngine;
import com.dawn.decoderapijni.bean.AttrHelpBean;
import com.dawn.decoderapijni.bean.CodeEnableBean;
import com.rscja.barcode.BarcodeDecoder;
import com.rscja.barcode.BarcodeSymbolUtility;
import com.rscja.barcode.symbol.DlBarcodeSymbol;
import com.rscja.deviceapi.entity.BarcodeEntity;
import com.rscja.scanner.led.ScanLed;
import com.rscja.scanner.led.ScanLedManage;
import com.rscja.utility.LogUtility;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DL2DSoftDecoder extends BarcodeDecoder {
    /**
     * Created lazily by getInstance; every caller shares this one decoder and its library state.
     */
    private static DL2DSoftDecoder dl2DSoftDecoder = null;
    private String TAG = DL2DSoftDecoder.class.getSimpleName();

    private BarcodeDecoder.DecodeCallback scanCallbackListener = null;

    /**
     * True from a successful startScan until stopScan, close or the next engine callback; while
     * true, startScan refuses to begin another scan.
     */
    private AtomicBoolean isIdle = new AtomicBoolean(false);

    /**
     * Set by startScan; the callback subtracts it from the current time to report decodeTime in
     * milliseconds.
     */
    private long decodeStartTime = System.currentTimeMillis();

    /**
     * Fetched from ScanLedManage on the first open and then reused; it may stay null, so every use
     * is null-checked.
     */
    private ScanLed scanLed = null;

    private DL2DSoftDecoder() {
    }

    /**
     * The second null test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static DL2DSoftDecoder getInstance() {
        if (dl2DSoftDecoder == null) {
            synchronized (DL2DSoftDecoder.class) {
                if (dl2DSoftDecoder == null) {
                    dl2DSoftDecoder = new DL2DSoftDecoder();
                }
            }
        }
        return dl2DSoftDecoder;
    }

    @Override
    public boolean open(Context context) {
        // getDir with mode 0 (Context.MODE_PRIVATE) creates the directory if needed, and its
        // absolute path is handed to the library.
        ServiceTools.getInstance().startInit(context.getDir("nlscan", 0).getAbsolutePath());

        // open always reports true and marks the decoder open, which the isOpen checks in
        // scanEnable and scanDisable depend on.
        boolean result = true;
        LogUtility.myLogDebug(TAG, "open() result=" + result);
        setOpen(result);

        // Decode results and engine events only reach the Handler through this callback.
        SoftEngine.getInstance().setScanningCallback(new ScanningCallback());

        if (scanLed == null) {
            scanLed = ScanLedManage.getInstance().getScanLed();
        }

        if (scanLed != null)
            scanLed.init(context);

        return result;
    }

    @Override
    public void close() {
        LogUtility.myLogDebug(TAG, "close()");
        // Clears the open and scanning flags after deinitialising, so startScan is accepted again
        // after a later open.
        ServiceTools.getInstance().deInit();
        setOpen(false);
        isIdle.set(false);
        if (scanLed != null)
            scanLed.free();
    }

    public boolean scanEnable() {
        if (!isOpen()) {
            LogUtility.myLogInfo(TAG, "scanEnable()   isOpen()=false");
            return false;
        }
        LogUtility.myLogInfo(TAG, "scanEnable() begin ");
        // Reached only after open; the engine's own result is returned unchanged.
        boolean nRet = SoftEngine.getInstance().Open();
        LogUtility.myLogInfo(TAG, "scanEnable() end reuslt: " + nRet);

        return nRet;
    }

    public boolean scanDisable() {
        if (!isOpen()) {
            LogUtility.myLogInfo(TAG, "scanDisable()   isOpen()=false");
            return false;
        }

        LogUtility.myLogInfo(TAG, "scanDisable() begin ");
        boolean nRet = SoftEngine.getInstance().Close();
        LogUtility.myLogInfo(TAG, "scanDisable() end nRet: " + nRet);

        return nRet;
    }

    @Override
    public boolean startScan() {
        boolean result;
        if (isIdle.get()) {
            LogUtility.myLogDebug(TAG, "startScan()  还在扫描中");
            return false;
        }

        // The time is taken before the request so decodeTime covers the whole scan; the
        // in-progress flag is set only when the library accepts, so a failed start can be retried
        // at once.
        decodeStartTime = System.currentTimeMillis();
        result = ServiceTools.getInstance().startScan();
        LogUtility.myLogDebug(TAG, "startScan()  result=" + result);
        if (result) {
            isIdle.set(true);
        }
        return result;
    }

    @Override
    public void stopScan() {
        LogUtility.myLogDebug(TAG, "stopScan()");
        ServiceTools.getInstance().stopScan();
        // Clears the flag whether or not a callback arrives, letting startScan run again.
        isIdle.set(false);
    }

    @Override
    public String getDecoderSVersionInfo() {
        LogUtility.myLogDebug(TAG, "getDecoderSVersionInfo()");
        return SoftEngine.getInstance().getDecodeVersion();
    }

    @Override
    public void setDecodeCallback(BarcodeDecoder.DecodeCallback listener) {
        this.scanCallbackListener = listener;
    }

    @Override
    public void setTimeOut(int timeOut) {
        LogUtility.myLogDebug(TAG, "setTimeOut()  timeOut=" + timeOut);
        // timeOut is in seconds and converted to milliseconds for the engine, e.g. 3 becomes 3000.
        SoftEngine.getInstance().setScanTimeout(timeOut * 1000);
    }

    public boolean updateFirmware(String Path) {
        LogUtility.myLogDebug(TAG, "updateFirmware()  Path=" + Path);
        return ServiceTools.getInstance().updateFirmware(Path);
    }

    public boolean scanUpdate(byte[] Data, int DataLen) {
        int result;

        LogUtility.myLogDebug(TAG, "scanUpdate()  data=" + DataLen);
        result=0;
        LogUtility.myLogDebug(TAG, "scanUpdate() result=" + result);

        return result == 0;
    }

    public void setFocusDecodeEnable(boolean enable) {
        LogUtility.myLogDebug(TAG, "setFocusDecodeEnable =" + enable);
        SoftEngine.getInstance().setFocusDecodeEnable(enable ? 1 : 0);
    }

    public void setFocusDecodeCalibration() {
        LogUtility.myLogDebug(TAG, "setFocusDecodeCalibration");
        SoftEngine.getInstance().setFocusDecodeCalibration();
    }

    public boolean ScanSet(String Id, String Param1, String Param2) {
        int result;
        LogUtility.myLogDebug(TAG, "ScanSet  Id=" + Id + "  Param1=" + Param1 + "  Param2=" + Param2);
        result = SoftEngine.getInstance().ScanSet(Id, Param1, Param2);

        // Any non-negative engine return counts as success; only negative values give false.
        return result >= 0;
    }

    public String ScanGet(String Id, String Param) {
        String result;
        LogUtility.myLogDebug(TAG, "ScanGet  Id=" + Id + "  Param1=" + Param);
        result = SoftEngine.getInstance().ScanGet(Id, Param);

        return result;
    }

    public List<CodeEnableBean> get1DCodeEnableList() {
        return ServiceTools.getInstance().get1DCodeEnableList();
    }

    public List<CodeEnableBean> get2DCodeEnableList() {
        return ServiceTools.getInstance().get2DCodeEnableList();
    }

    public List<CodeEnableBean> getOtherCodeEnableList() {
        return ServiceTools.getInstance().getOtherCodeEnableList();
    }

    public List<AttrHelpBean> getAttrHelpsBeans(String attrName){
        return ServiceTools.getInstance().getAttrHelpsBeans(attrName);
    }


    /**
     * Never calls the listener directly; each outcome is packed into a Message and posted to the
     * Handler.
     */
    private class ScanningCallback implements SoftEngine.ScanningCallback {

        @Override
        public int onScanningCallback(int EventCode, int Param, byte[] Data, int DataLen) {
            LogUtility.myLogDebug(TAG, "onScanningCallback  eventCode=" + EventCode + "  length=" + DataLen);
            // Any event, result or not, ends the current scan so startScan is accepted again.
            isIdle.set(false);
            if (isIdle.compareAndSet(true, false)) {
                LogUtility.myLogDebug(TAG, "onScanningCallback: jdoe  set isIdle=false");
            }

            // Event 0x01 carries a decode result; every other code is posted as what -1, which the
            // default branch reports as errCode -1, resultCode -2.
            if (EventCode == 0x01) {
                if (Data == null) {
                    sendMsg("onScanningCallback data==null ", 7);
                    return 0;
                }
                // The buffer must hold at least 129 bytes and DataLen must reach 128 before header
                // and data can be split; failures post what 7, reported by the default branch as
                // errCode 7, resultCode -2.
                if (Data.length < DataLen || Data.length < 128 + 1 || DataLen < 128) {
                    sendMsg("onScanningCallback 数据长度不够 ", 7);
                    return 0;
                }

                // The AIM id is a zero-terminated string at the start of the buffer; barcode data begins at offset 128
                int length = 0;
                // Looks at no more than 128 bytes, so a header with no zero byte yields a 128-byte
                // AIM id.
                while (length < 128) {
                    if (Data[length] == 0) break;
                    length++;
                }
                if (scanLed != null)
                    scanLed.blink();

                long times = System.currentTimeMillis() - decodeStartTime;

                // Barcode bytes run from offset 128 up to DataLen, e.g. DataLen 140 gives 12
                // bytes; anything past DataLen is ignored.
                byte[] msg = Arrays.copyOfRange(Data, 128, DataLen);
                // Decoded with the platform default charset.
                String aimId = new String(Data, 0, length);
                Message message = new Message();
                Bundle mBundle = new Bundle();
                mBundle.putInt("decodeTime", (int) times);
                mBundle.putString("aimId", aimId);
                mBundle.putByteArray("msgBytes", msg);
                message.setData(mBundle);
                message.what = 1;
                handler.sendMessage(message);
            } else {
                sendMsg("onScanningCallback event code:" + EventCode, -1);
            }

            return 0;
        }
    }

    /**
     * The Handler reads only what, so this text reaches just the log written here.
     */
    private void sendMsg(String data, int what) {
        LogUtility.myLogDebug(TAG, "sendMsg  data=" + data);
        Message message = new Message();
        Bundle mBundle = new Bundle();
        mBundle.putString("msg_str", data);
        message.setData(mBundle);
        message.what = what;
        handler.sendMessage(message);
    }

    // what == 1 carries a decoded barcode; any other value is reported as the error code
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread; each branch builds a BarcodeEntity only when a listener is set,
        // so messages handled before setDecodeCallback are dropped.
        @Override
        public void handleMessage(Message msg) {
            BarcodeEntity result;
            switch (msg.what) {
                case 0:
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setErrCode(0);
                        result.setResultCode(-2);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
                case 1:
                    byte[] msgBytes = msg.getData().getByteArray("msgBytes");
                    String aimId = msg.getData().getString("aimId");
                    int decodeTime = msg.getData().getInt("decodeTime");
                    // The text uses the platform default charset; the raw bytes are passed on too
                    // for callers needing another encoding.
                    String barcode = new String(msgBytes);
                    LogUtility.myLogDebug(TAG, "aimId:" + aimId + " data:" + barcode);
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setResultCode(1);
                        result.setBarcodeData(barcode);
                        result.setBarcodeByteData(msgBytes);
                        // The symbology id comes from the AIM id lookup, and the display name is
                        // then derived from that id.
                        result.setBarcodeSymbology(DlBarcodeSymbol.getInstance().getSymbolIdByAIM(aimId));
                        result.setBarcodeName(BarcodeSymbolUtility.getInstance().getBarcodeName(result.getBarcodeSymbology()));
                        result.setAimId(aimId);
                        result.setDecodeTime(decodeTime);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
                case 2:
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setErrCode(2);
                        result.setResultCode(-1);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
                case 3:
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setErrCode(3);
                        result.setResultCode(-2);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
                // Unlike the other error codes, what 4 reports resultCode 0.
                case 4:
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setErrCode(4);
                        result.setResultCode(0);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
                case 5:
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setErrCode(5);
                        result.setResultCode(-2);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
                case 6:
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setErrCode(6);
                        result.setResultCode(-2);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
                // Codes with no case, such as 7 and -1 from the callback, keep their value as
                // errCode with resultCode -2.
                default:
                    if (scanCallbackListener != null) {
                        result = new BarcodeEntity();
                        result.setErrCode(msg.what);
                        result.setResultCode(-2);
                        scanCallbackListener.onDecodeComplete(result);
                    }
                    break;
            }
        }
    };

}
