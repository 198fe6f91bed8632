/*
 * Drives a 2D imager through the Honeywell decoder library as a single shared instance, and runs
 * one background worker that performs one blocking decode for each scan request. open connects the
 * library, starts the worker and registers a listener. startScan and stopScan flip the worker's
 * scanning flag. The listener feeds that flag back to the decoder, so clearing it ends a decode in
 * progress. Each decode outcome is posted to the main looper and delivered to the registered
 * DecodeCallback as a BarcodeEntity. The remaining public methods forward symbology, window, light
 * and attempt settings to the same decoder object, logging and swallowing DecoderException.
 */
package com.rscja.barcode.barcode2d;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.hsm.barcode.DecodeWindowing;
import com.hsm.barcode.Decoder;
import com.hsm.barcode.DecoderException;
import com.hsm.barcode.DecoderListener;
import com.hsm.barcode.ImagerProperties;
import com.hsm.barcode.SymbologyConfig;
import com.rscja.barcode.BarcodeDecoder;
import com.rscja.deviceapi.DeviceConfiguration;
import com.rscja.deviceapi.entity.BarcodeEntity;
import com.rscja.scanner.led.ScanLed;
import com.rscja.scanner.led.ScanLedManage;
import com.rscja.utility.LogUtility;
import com.zebra.adc.decoder.SymbologyConfiguration;

/**
 * 2D module
 */
public class Honeywell2DSoftDecoder extends BarcodeDecoder {
    /**
     * Eagerly created singleton; the private constructor and package-level getInstance make this
     * the only instance, so all callers share one decoder, worker and callback.
     */
    private static Honeywell2DSoftDecoder honeywell2dScanBarcode = new Honeywell2DSoftDecoder();
    private static String TAG = "Honeywell2DDecoder";
    /**
     * One decoder object is used for the whole lifetime of the singleton; close disconnects its
     * library but never replaces it, so a later open reconnects the same object.
     */
    private Decoder decoder = new Decoder();
    private ThreadScan threadScan = null;
    private DecodeCallback scanCallbackListener = null;
    private BarcodeDecoderListener decoderListener = new BarcodeDecoderListener();
    private SymbologyConfiguration symbology = new SymbologyConfiguration();

    //scanner time out,unit milliseconds
    private int timeOut = 10000;
    /**
     * Written by the worker just before each waitForDecode and read afterwards to compute the
     * elapsed decode time in milliseconds that is sent in message arg2.
     */
    private long startTime = System.currentTimeMillis();
    private static int g_exposureMode = 2;
    private static boolean bEZDL = false;
    private ScanLed scanLed = null;

    static {
        // Native library selection depends on the platform level: from Android P upward one
        // combined library is loaded, below it three separate ones, and nothing is loaded when the
        // device configuration disables loading.
        if(DeviceConfiguration.isLoadLibrary) {//If it is false, the native libraries are not loaded
            LogUtility.myLogInfo(TAG,"2D library being");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LogUtility.myLogInfo(TAG,"HSMDecoderBAPI");
                System.loadLibrary("HSMDecoderBAPI");
            }else {
                System.loadLibrary("HsmKil");
                System.loadLibrary("HHPScanInterface");
                System.loadLibrary("HSMDecoderAPI");
            }
        }else{
            LogUtility.myLogInfo(TAG,"不加载so");
        }
    }

    private Honeywell2DSoftDecoder() {

    }

    static Honeywell2DSoftDecoder getInstance() {
        return honeywell2dScanBarcode;
    }

    /**
     * 打开扫描头的处理过程, 主要是指进行初始化工作, 在使用扫描头的过程中只需要
     * 调用一次该方法就可以了
     */
    public synchronized boolean open(Context context) {
        // Repeated opens are harmless and return true without touching the decoder or starting a
        // second worker.
        if (isOpen()) {
            LogUtility.myLogInfo(TAG, "open() 扫描头已经打开!");
            return true;
        }

        if (context == null) {
            return false;
        }
        try {
            //connection reader
            LogUtility.myLogInfo(TAG, "HSM open begin");
            // When called off the main thread, the connect is only posted; open continues, sets
            // exposure, registers the listener and returns true before that posted connect runs,
            // and a connect failure there is only logged.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                LogUtility.myLogInfo(TAG, "HSM MainLooper");
                decoder.connectDecoderLibrary();
            } else {
                LogUtility.myLogInfo(TAG, "HSM MainLooper --- 2");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        try {
                            decoder.connectDecoderLibrary();
                        } catch (Exception ex) {
                            LogUtility.myLogInfo(TAG, "HSM ==> connectDecoderLibrary ex=" + ex.toString());
                        }
                    }
                });
            }

            // The worker is created once per open/close cycle; close sets it back to null so the
            // next open starts a fresh thread.
            if (threadScan == null) {
                threadScan = new ThreadScan(context);
                new Thread(threadScan).start();
            }

            // Fixed exposure values applied at every open; a DecoderException here is logged only,
            // so open still reports success.
            int[] exposureSettings = new int[]{4, 130};

            try {
                decoder.setExposureSettings(exposureSettings);
                decoder.setExposureMode(g_exposureMode);
            } catch (DecoderException e) {
                LogUtility.myLogErr(TAG, e.getMessage());
            }
            LogUtility.myLogInfo(TAG, "HSM open ok");

            // The listener lets the decoder stop as soon as the current scan is no longer active
            decoder.setDecoderListeners(decoderListener);
            // Marking the decoder open before the LED setup matters because the worker and
            // scanBarcode both refuse to scan while isOpen() is false.
            setOpen(true);
            // The LED object is fetched once and kept across close/open cycles; close frees it and
            // the next open calls init again on the same object.
            if (scanLed == null) {
                scanLed = ScanLedManage.getInstance().getScanLed();
            }
            if (scanLed != null) {
                scanLed.init(context);
            }
            return true;
        } catch (Exception ex) {
            // Any exception escaping the steps above leaves the decoder marked closed; the worker
            // thread, if already started, keeps running.
            setOpen(false);
            LogUtility.myLogErr(TAG, ex.getMessage());
            return false;
        }
    }

    /**
     * 关闭扫描头
     */
    public synchronized void close() {
        LogUtility.myLogInfo(TAG, "close begin");
        // exitThread clears both flags and wakes the worker, so an idle worker leaves its loop,
        // and a running decode is told to stop through the listener's keep-going check.
        if (threadScan != null) {
            threadScan.exitThread();
            // This polls up to 100 times at 10 ms, about 1 second, for the scan to finish before
            // disconnecting. The loop follows the worker's decoding flag, so it waits while a
            // decode in progress is still ending.
            for (int k = 0; k < 100; k++) {
                LogUtility.myLogInfo(TAG, "close   k =" + k);
                try {
                    if (!threadScan.isDecoding) {
                        break;
                    } else {
                        Thread.sleep(10);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Dropping the reference also makes the listener callbacks return false from here on,
            // even if the old worker is still finishing.
            threadScan = null;
        } else {
            LogUtility.myLogInfo(TAG, "close threadScan == null");
        }

        // Disconnect happens even when the wait loop ran out after about a second with a decode
        // still active.
        if (decoder != null) {
            try {
                decoder.disconnectDecoderLibrary();
                LogUtility.myLogInfo(TAG, "close() succ");
            } catch (DecoderException e) {
                LogUtility.myLogErr(TAG, e.getMessage());
            }
        } else {
            LogUtility.myLogInfo(TAG, "close decoder == null");
        }
        // Cleared after disconnect so that a worker still in its loop skips waitScanBarcode
        // instead of decoding on a closed library.
        setOpen(false);
        if (scanLed != null) {
            scanLed.free();
        }
        LogUtility.myLogInfo(TAG, "close end");
    }

    /**
     * 开始扫描
     */
    public synchronized boolean startScan() {
        // Returns false when open has not started a worker or close has removed it; otherwise the
        // worker decides, refusing when closed or already scanning.
        if (threadScan != null) {
            LogUtility.myLogDebug(TAG, "startScan()");
            return threadScan.scanBarcode();
        } else {
            LogUtility.myLogDebug(TAG, "threadScan==null");
            return false;
        }
    }

    /**
     * 终止一次扫描操作
     */
    public synchronized void stopScan() {
        // Only clears the scanning flag; the result, usually a cancel, still arrives later through
        // the callback from the worker.
        if (threadScan != null) {
            LogUtility.myLogDebug(TAG, "stopScan()");
            threadScan.stopBarcode();
        } else {
            LogUtility.myLogDebug(TAG, "threadScan==null");
        }
    }

    /**
     * The callback is read on the main thread each time a result message is handled, so replacing
     * it affects only results not yet delivered.
     */
    public void setDecodeCallback(DecodeCallback scanCallback) {
        scanCallbackListener = scanCallback;
    }

    /**
     * Takes seconds from 1 to 10 inclusive and stores milliseconds, e.g. 3 becomes 3000; 0 or 11
     * throws. The value is read at the start of each waitForDecode, so a change applies from the
     * next scan.
     */
    public void setTimeOut(int timeOut) {
        LogUtility.myLogDebug(TAG, "setTimeOut()  timeOut=" + timeOut);
        if (timeOut < 1 || timeOut > 10) {
            throw new IllegalArgumentException("invalid argument!");
        } else
            this.timeOut = timeOut * 1000;
    }

    /**
     * 获取模块版本信息
     */
    public String getDecoderSVersionInfo() {
        // Any failure while querying the engine, including a string too short to trim, is turned
        // into the returned text rather than thrown.
        String ret = "";
        try {        //Get the firmware version
            String DecoderVersion = decoder.getDecoderRevision();
            String DclVersion = decoder.getControlLogicRevision();
            // Keeps what follows the first ':' and drops the last character, e.g. "Rev:1.0]" gives
            // "1.0"; with no ':' the index becomes 0 and only the last character is removed.
            DecoderVersion = DecoderVersion.substring(DecoderVersion.indexOf(":") + 1, (DecoderVersion.length() - 1));
            DclVersion = DclVersion.substring(DclVersion.indexOf(":") + 1, (DclVersion.length() - 1));
            LogUtility.myLogDebug(TAG, "Get imager props...");
            ImagerProperties ip = new ImagerProperties();
            decoder.getImagerProperties(ip);
            Log.d(TAG, "...Return from imager props");
            ret = new StringBuilder()
                    .append("== Engine Information ==")
                    .append("\nEngineID: 0x").append(Integer.toHexString(ip.FirmwareEngineID)).append("(").append(decoder.getEngineID()).append(")")
                    .append("\nS/N: ").append(decoder.getEngineSerialNumber())
                    .append("\nPSoC Rev: ").append(decoder.getPSOCMajorRev()).append(".").append(decoder.getPSOCMinorRev())
                    .append("\nCols: ").append(ip.Columns).append(" Rows: ").append(ip.Rows)
                    .append("\nAimerType: ").append(ip.AimerType).append(" Optics: ").append(ip.Optics)
                    .append("\n\n== Revision Information ==")
                    .append("\nAPI: ").append(decoder.getAPIRevision())
                    .append("\nDecoder: ").append(DecoderVersion)
                    .append("\nDCL: ").append(DclVersion)
                    .append("\nScan Driver: ").append(decoder.getScanDriverRevision())
                    .toString();
        } catch (Exception ex) {
            ret = "getEngineAndVersionInfo ex:" + ex.toString();
        }
        return ret;
    }

    /**
     * Delegates to the Zebra-side SymbologyConfiguration helper with this class's decoder; the
     * fields of symbolog are only read for logging when debug is on.
     */
    public boolean SetSymbologySettings(SymbologyConfiguration.BarcodeSymbologyID symbologyID, SymbologyConfig symbolog) {
        if (LogUtility.isDebug()) {
            LogUtility.myLogDebug(TAG, "SetSymbologySettings()  symbologyID=" + symbologyID);
            LogUtility.myLogDebug(TAG, "SetSymbologySettings()  symbolog.Flags=" + symbolog.Flags);
            LogUtility.myLogDebug(TAG, "SetSymbologySettings()  symbolog.Mask=" + symbolog.Mask);
            LogUtility.myLogDebug(TAG, "SetSymbologySettings()  symbolog.MaxLength=" + symbolog.MaxLength);
            LogUtility.myLogDebug(TAG, "SetSymbologySettings()  symbolog.MinLength=" + symbolog.MinLength);
        }
        return symbology.SetSymbologySettings(decoder, symbologyID, symbolog);
    }

    /**
     * 设置条码配置信息
     *
     * @see SymbologyConfig
     */
    public void setSymbologyConfig(SymbologyConfig symbolog) {
        LogUtility.myLogDebug(TAG, "setSymbologyConfig");
        try {
            decoder.setSymbologyConfig(symbolog);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "setSymbologyConfig()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 获取条码配置信息
     *
     * @see SymbologyConfig
     */
    public void getSymbologyConfig(SymbologyConfig symbolog) {
        LogUtility.myLogDebug(TAG, "getSymbologyConfig");
        try {
            decoder.getSymbologyConfig(symbolog);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "getSymbologyConfig()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 获取条码配置信息默认值
     *
     * @see SymbologyConfig
     */
    public void getSymbologyConfigDefaults(SymbologyConfig symbolog) {
        LogUtility.myLogDebug(TAG, "getSymbologyConfigDefaults");
        try {
            decoder.getSymbologyConfigDefaults(symbolog);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "getSymbologyConfigDefaults()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 获取条码配置信息中的最小配置信息
     */
    public int getSymbologyMinRange(int symID) {
        LogUtility.myLogDebug(TAG, "getSymbologyMinRange()  symID=" + symID);
        try {
            return decoder.getSymbologyMinRange(symID);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "getSymbologyMinRange()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
        // -1 signals that the decoder threw; the exception is logged and not rethrown.
        return -1;
    }

    /**
     * 获取条码配置信息中的最大配置信息
     */
    public int getSymbologyMaxRange(int symID) {
        LogUtility.myLogDebug(TAG, "getSymbologyMaxRange()  symID=" + symID);
        try {
            return decoder.getSymbologyMaxRange(symID);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "getSymbologyMaxRange()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
        return -1;
    }

    public void setDecodeAttemptLimit(int limit) {
        LogUtility.myLogDebug(TAG, "setDecodeAttemptLimit()  limit=" + limit);
        try {
            decoder.setDecodeAttemptLimit(limit);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "setDecodeAttemptLimit()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    public void setDecodeWindowMode(int nMode) {
        LogUtility.myLogDebug(TAG, "setDecodeWindowMode()  nMode=" + nMode);
        try {
            decoder.setDecodeWindowMode(nMode);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "setDecodeWindowMode()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    public void setShowDecodeWindow(int nMode) {
        LogUtility.myLogDebug(TAG, "setShowDecodeWindow()  nMode=" + nMode);
        try {
            decoder.setShowDecodeWindow(nMode);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "setShowDecodeWindow()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    public void  setDecodeParameter(int menuTag,int value){
        LogUtility.myLogDebug(TAG,"setDecodeParameter()  menutag="+menuTag+"  value="+value);
        // Unlike the neighbouring setters, this call is not wrapped in a DecoderException handler.
        decoder.setDecodeParameter(menuTag,value);
    }

    /**
     * setLightsMode
     */
    public void setLightsMode(int nMode) {
        LogUtility.myLogDebug(TAG, "setLightsMode()  Mode=" + nMode);
        try {
            decoder.setLightsMode(nMode);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "setLightsMode()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * setDecodeWindow
     */
    public void setDecodeWindow(DecodeWindowing.DecodeWindow window) {
        LogUtility.myLogDebug(TAG, "setDecodeWindow(DecodeWindow window)");
        try {
            decoder.setDecodeWindow(window);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "setDecodeWindow()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * getDecodeWindow
     */
    public void getDecodeWindow(DecodeWindowing.DecodeWindow window) {
        LogUtility.myLogDebug(TAG, "getDecodeWindow(DecodeWindow window)");
        try {
            decoder.getDecodeWindow(window);
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "getDecodeWindow()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
    }

    public int getDecodeWindowMode() {
        LogUtility.myLogDebug(TAG, "getDecodeWindowMode()");
        try {
            return decoder.getDecodeWindowMode();
        } catch (DecoderException e) {
            LogUtility.myLogDebug(TAG, "getDecodeWindowMode()  DecoderException=" + e.toString());
            e.printStackTrace();
        }
        // -1 is returned only when the decoder query threw.
        return -1;
    }

    /**
     * Decoder callbacks: returning true lets the decoder continue, false ends the current scan.
     * Both callbacks follow the scanning state of the scan thread.
     */
    private class BarcodeDecoderListener implements DecoderListener {

        @Override
        public boolean onKeepGoingCallback() {
            // Returning false makes the decoder abandon the current waitForDecode, and stopScan
            // and close rely on this to interrupt a scan. With no scan thread, decoding is
            // stopped.
            if (threadScan != null) {
                LogUtility.myLogDebug(TAG, "getIsScaning()=" + threadScan.getIsScaning());
                return threadScan.getIsScaning(); //if return true ,scan continue,or scan quit
            }
            return false;
        }

        @Override
        public boolean onMultiReadCallback() {
                // Same rule as the keep-going callback: multi-read continues only while a scan is
                // requested.
                if (threadScan != null) {
                    LogUtility.myLogDebug(TAG, "getIsScaning()=" + threadScan.getIsScaning());
                    return threadScan.getIsScaning(); //if return true ,scan continue,or scan quit
                }
            return false;
        }

    }

    /**
     * Worker that waits for scan requests and posts decode results to the main thread.
     */
    private class ThreadScan implements Runnable {
        /**
         * Keeps the run loop alive until exitThread; set in the constructor so the loop runs as
         * soon as the thread starts.
         */
        private boolean isRuning = false;
        /**
         * Set by scanBarcode, cleared by stopBarcode, exitThread and at the end of each decode;
         * the decoder listener reads it from the decoding thread.
         */
        private boolean isScaning = false;
        /**
         * Volatile because close polls it from another thread to know when waitForDecode has
         * returned.
         */
        private volatile boolean isDecoding = false;
        /**
         * Monitor used only for the idle wait in run and the wake-ups in scanBarcode and
         * exitThread.
         */
        private Object object = new Object();
        private Context context1;
        private Handler handler;

        /**
         * Message codes sent in msg.what; waitScanBarcode starts its outcome at 2, which matches
         * none of these, so the handler's switch ignores such a message and no callback is made.
         */
        private final int flag_success = 1;
        private final int flag_error = -2;
        private final int flag_timeOut = 0;
        private final int flag_cancel = -1;

        public ThreadScan(Context context) {
            context1 = context;
            isRuning = true;
            isScaning = false;

            // Bound to the context's main looper, so onDecodeComplete and the LED blink always run
            // on the main thread, not on the worker.
            handler = new Handler(context1.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Every message carries the elapsed decode time in milliseconds in arg2; only
                    // success also uses arg1 and obj.
                    int decodeTime = msg.arg2;
                    BarcodeEntity codeEntity = null;

                    switch (msg.what) {
                        case flag_timeOut:
                            LogUtility.myLogDebug(TAG, "handler decode fail timeOut   decodeTime=" + decodeTime);
                            if (scanCallbackListener != null) {
                                // Failure outcomes map to result codes in BarcodeEntity: timeout
                                // gives 0, decoder error gives -3 and cancel gives -1, while
                                // success sets 1.
                                codeEntity = new BarcodeEntity(0, decodeTime);
                                scanCallbackListener.onDecodeComplete(codeEntity);
                            } else {
                                LogUtility.myLogDebug(TAG, "handler scanCallbackListener ==  null");
                            }
                            break;
                        case flag_error:
                            LogUtility.myLogDebug(TAG, "handler decode fail decodeTime=" + decodeTime);
                            if (scanCallbackListener != null) {
                                codeEntity = new BarcodeEntity(-3, decodeTime);
                                scanCallbackListener.onDecodeComplete(codeEntity);
                            } else {
                                LogUtility.myLogDebug(TAG, "handler scanCallbackListener ==  null");
                            }
                            break;
                        case flag_cancel:
                            LogUtility.myLogDebug(TAG, "handler decode cancel   decodeTime=" + decodeTime);
                            if (scanCallbackListener != null) {
                                codeEntity = new BarcodeEntity(-1, decodeTime);
                                scanCallbackListener.onDecodeComplete(codeEntity);
                            } else {
                                LogUtility.myLogDebug(TAG, "handler scanCallbackListener ==  null");
                            }
                            break;
                        case flag_success:
                            LogUtility.myLogDebug(TAG, "handler decode success");
                            if (scanCallbackListener != null) {
                                // Success messages carry the raw byte array in obj and the code ID
                                // in arg1.
                                byte[] barcode = (byte[]) msg.obj;
                                int barcodeId = msg.arg1;
                                if (LogUtility.isDebug()) {
                                    LogUtility.myLogDebug(TAG, "handler barcodeId =" + barcodeId);
                                    LogUtility.myLogDebug(TAG, "handler decodeTime =" + decodeTime);
                                    // Builds the string only when debug logging is on, to avoid
                                    // decoding the bytes on every scan.
                                    LogUtility.myLogDebug(TAG, "handler barcode =" + new String(barcode));
                                }
                                if(scanLed!=null){
                                    scanLed.blink();
                                }
                                codeEntity = new BarcodeEntity();
                                codeEntity.setBarcodeByteData(barcode);
                                // Converted with the platform default charset; the raw bytes are
                                // kept alongside for callers that need another encoding.
                                codeEntity.setBarcodeData(new String(barcode, 0, barcode.length));
                                codeEntity.setDecodeTime(decodeTime);
                                codeEntity.setResultCode(1);
                                codeEntity.setBarcodeSymbology(barcodeId);
                                scanCallbackListener.onDecodeComplete(codeEntity);
                            } else {
                                LogUtility.myLogDebug(TAG, "handler scanCallbackListener ==  null");
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        @Override
        public void run() {
            // Each pass handles at most one scan request; after a decode the loop returns to the
            // wait until the next request or exit.
            while (isRuning) {
                synchronized (object) {
                    try {
                        // The thread sleeps here until scanBarcode or exitThread calls notifyAll.
                        // A request made before the thread reaches wait is seen by the loop
                        // check, so the thread does not wait for it.
                        while (isRuning && !isScaning) {
                            object.wait(Integer.MAX_VALUE);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                LogUtility.myLogInfo(TAG, "waitScanBarcode");
                // A wake-up from exitThread or a request made while closed still reaches here;
                // when closed nothing is decoded and the request flag stays set.
                if (isOpen()) {
                    waitScanBarcode();
                } else {
                    LogUtility.myLogDebug(TAG, "扫描头未打开!");
                }
            }
        }

        private void waitScanBarcode() {
            // Raised before the scanning check so close's polling sees the worker as busy for the
            // whole attempt.
            isDecoding = true;
            // Can be false when stopBarcode or exitThread cleared the flag between the wake-up and
            // here; then no decode is started.
            if (isScaning) {
                // Default outcome for paths that post no success: an empty read, or a
                // DecoderException whose code is not handled below.
                int ret = 2;
                Message msg = null;
                try {
                    LogUtility.myLogInfo(TAG, "decoder timeOut=" + timeOut);
                    // Shared with the handler path through the message only; the outer field is
                    // overwritten on every scan.
                    startTime = System.currentTimeMillis();
                    // Blocks until a barcode is read or the decoder reports an error
                    decoder.waitForDecode(timeOut);
                    byte[] result = decoder.getBarcodeByteData();
                    int resultLeng = decoder.getBarcodeLength();
                    // The code ID byte is widened to int in arg1, so values above 127 reach the
                    // callback as negative numbers.
                    byte barcodeId = decoder.getBarcodeCodeID();
                    LogUtility.myLogInfo(TAG, "scan resultLeng=" + resultLeng);
                    // A successful return with no data posts no success message; msg stays null
                    // and the fallback below sends the default outcome.
                    if (resultLeng > 0 && result != null && result.length > 0) {
                        if (handler != null) {
                            // Elapsed time is cast to int; the timeout is at most 10000 ms, so the
                            // value fits.
                            int time = (int) (System.currentTimeMillis() - startTime);
                            msg = handler.obtainMessage();
                            msg.what = flag_success;
                            msg.arg1 = barcodeId;
                            msg.arg2 = time;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        } else {
                            LogUtility.myLogDebug(TAG, "handler==null");
                        }
                    }
                } catch (DecoderException e) {
                    LogUtility.myLogErr(TAG, "霍尼扫描头出现异常 DecoderException " + e.getErrorCode());
                    // Only three decoder error codes are mapped, to timeout, cancel and error; any
                    // other code keeps the default outcome.
                    if (e.getErrorCode() == 5) {
                        ret = flag_timeOut;
                    } else if (e.getErrorCode() == 11) {
                        ret = flag_cancel;
                    } else if (e.getErrorCode() == 6) {
                        ret = flag_error;
                        LogUtility.myLogErr(TAG, "出现 RESULT_ERR_NOIMAGE 异常!");
                    }
                }
                // Exactly one message is posted per decode attempt: the success one, or this one
                // carrying the chosen failure outcome.
                if (msg == null && handler != null) {
                    int time = (int) (System.currentTimeMillis() - startTime);
                    Message msg1 = handler.obtainMessage();
                    msg1.what = ret;
                    msg1.arg2 = time;
                    handler.sendMessage(msg1);
                }
                // Cleared after the result is posted, so a new startScan is refused until the
                // attempt has fully ended.
                isScaning = false;
            } else {
                LogUtility.myLogDebug(TAG, "扫描中!");
            }
            // Lowered in both branches, which is what lets close stop polling.
            isDecoding = false;
        }

        private boolean scanBarcode() {
            LogUtility.myLogDebug(TAG, "scanBarcode");

            // Checks run on the caller's thread; refusing while the flag is set prevents a second
            // request from queuing behind a running decode.
            if (!isOpen()) {
                LogUtility.myLogDebug(TAG, "扫描头未打开");
                return false;
            }
            if (isScaning) {
                LogUtility.myLogDebug(TAG, "还在扫描中!");
                return false;
            }
            // The flag is set before notifyAll, so a worker that has not yet reached wait sees it
            // in its loop condition and does not block.
            isScaning = true;
            synchronized (object) {
                object.notifyAll();// wakeup thread
            }
            return true;
        }

        private void stopBarcode() {
            LogUtility.myLogDebug(TAG, "stopBarcode");
            // Does not wake the worker; an idle worker stays waiting, and a decoding one ends
            // through the listener's false return.
            isScaning = false;
        }

        private void exitThread() {
            LogUtility.myLogDebug(TAG, "exitThread");
            // Clearing scanning first makes any running decode quit; clearing running then ends
            // the loop after that decode returns.
            isScaning = false;
            isRuning = false;
            synchronized (object) {
                object.notifyAll();
            }
        }

        /**
         * Read by the decoder listener on the decoding thread to decide whether to keep going.
         */
        public boolean getIsScaning() {
            return isScaning;
        }
    }

}
