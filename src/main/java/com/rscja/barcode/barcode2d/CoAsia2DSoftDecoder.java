/*
 * Wraps a camera-based 2D barcode decoding library behind the BarcodeDecoder interface as one
 * shared instance. open obtains the library object on the main thread, registers result and
 * timeout callbacks, applies fixed camera and decoder settings, and starts the preview. startScan
 * then begins one decode at a time, gated by the isIdle flag. The library answers through CallBack
 * or TimeoutCallBack, which reset the flag and pass a BarcodeEntity to the registered
 * DecodeCallback. close stops decoding, closes the camera and frees the scan LED, while license
 * and symbology settings go straight to the static DecodeEngine.
 */
package com.rscja.barcode.barcode2d;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.imagealgorithmlab.barcode.DecodeEngine;
import com.imagealgorithmlab.barcode.SaveMode;
import com.imagealgorithmlab.barcode.SymbologyData;
import com.imagealgorithmlab.barcode.SymbologySettingItem;
import com.imagealgorithmlab.barcode.camera.DecoderLibrary;
import com.rscja.barcode.Barcode2DSHardwareInfo;
import com.rscja.barcode.BarcodeDecoder;
import com.rscja.deviceapi.entity.BarcodeEntity;
import com.rscja.scanner.led.ScanLed;
import com.rscja.scanner.led.ScanLedManage;
import com.rscja.utility.LogUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoAsia2DSoftDecoder extends BarcodeDecoder {
    /**
     * True while no decode is in flight. startScan clears it, and the two callbacks, stopScan and
     * close set it back, so a second startScan during a running decode returns false instead of
     * restarting the library.
     */
    private AtomicBoolean isIdle = new AtomicBoolean(true);
    /**
     * Created eagerly when the class loads; callers in the package reach it only through
     * getInstance, so every user shares the same library handle and idle flag.
     */
    private static CoAsia2DSoftDecoder coAsia2DSoftDecoder = new CoAsia2DSoftDecoder();

    private CoAsia2DSoftDecoder() {

    }

    static CoAsia2DSoftDecoder getInstance() {
        return coAsia2DSoftDecoder;
    }

    private String TAG = "CoAsia2DDecoder";
    private DecoderLibrary mDecodeLibrary;
    /**
     * Stamped at each startScan and subtracted from the current time in both callbacks to give the
     * reported decode time, e.g. a start at 1000 ms and a result at 1350 ms report 350.
     */
    private long decodeStartTime = System.currentTimeMillis();
    private DecodeCallback scanCallbackListener;
    private Context context;
    private ScanLed scanLed = null;
    /**
     * Written by the runnable posted to the main thread once the library object exists, and read
     * by the polling loop in open.
     */
    boolean decoder_instance_flag = false;

    @Override
    public synchronized boolean open(Context context) {
        if (isOpen()) {
            LogUtility.myLogInfo(TAG, "open() 扫描头已经打开!");
            return true;
        }
        LogUtility.myLogInfo(TAG, "open()!");
        this.context = context;
        if (mDecodeLibrary == null) {
            // Taken when open runs off the main thread.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                Log.v("hqs", (Looper.myLooper() == Looper.getMainLooper()) + "----2");
                decoder_instance_flag = false;
                // 解码库对象需在主线程创建，这里投递到主线程后轮询等待完成
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        try {
                            LogUtility.myLogInfo(TAG, "222DecoderLibrary.sharedObject()");
                            mDecodeLibrary = DecoderLibrary.sharedObject(context);
                            LogUtility.myLogInfo(TAG, " DecoderLibrary.sharedObject(context)    flag=true");
                            decoder_instance_flag=true;
                        } catch (Exception ex) {
                            LogUtility.myLogInfo(TAG, "CoAsia2DDecoder ==> getDecoderLibrary ex=" + ex.toString());
                        }
                    }
                });
                // Polls at most 50 times with 100 ms sleeps, so about five seconds. If the posted
                // runnable has not finished by then, the loop just ends and the null check below
                // decides the result.
                for (int k = 0; k < 50; k++) {
                    if (decoder_instance_flag) {
                        LogUtility.myLogInfo(TAG, "CoAsia2DDecoder 获取解码对象DecoderLibrary完成()");
                        break;
                    } else {
                        LogUtility.myLogInfo(TAG, "CoAsia2DDecoder getDecoderLibrary () k=" + k);
                    }
                    SystemClock.sleep(100);
                }
            } else {
                Log.v("hqs", (Looper.myLooper() == Looper.getMainLooper()) + "----1");
                try {
                    LogUtility.myLogInfo(TAG, "111DecoderLibrary.sharedObject()");
                    mDecodeLibrary = DecoderLibrary.sharedObject(context);
                } catch (Exception ex) {
                    LogUtility.myLogErr(TAG, "111getDecoderLibrary ex=" + ex.toString());
                }
            }
        }
        // If the library was not created within the polling window, or creation threw,
        // mDecodeLibrary is still null here and open returns false.
        if (mDecodeLibrary == null) {
            LogUtility.myLogErr(TAG, "open() mDecodeLibrary == null!");
            return false;
        }
        // Callbacks are attached before the preview starts, so even the first decode after open
        // reaches this instance's listener.
        mDecodeLibrary.setCallback(new CallBack());
        mDecodeLibrary.setTimeoutCallback(new TimeoutCallBack());
        // Camera choice, save mode and preview resolution are applied here, before
        // startCameraPreview, so the preview starts with them.
        initConfig(mDecodeLibrary);
        LogUtility.myLogInfo(TAG, "startCameraPreview()");
        mDecodeLibrary.startCameraPreview();
        // The LED object is fetched once and reused across opens. It is initialised on every open
        // and freed in close.
        if (scanLed == null)
            scanLed = ScanLedManage.getInstance().getScanLed();
        if (scanLed != null)
            scanLed.init(context);
        setOpen(true);
        return true;
    }

    @Override
    public synchronized void close() {
        LogUtility.myLogInfo(TAG, "close()!");
        // mDecodeLibrary is not cleared here, so a later open reuses the same object and skips
        // creating it.
        if (mDecodeLibrary != null) {
            stopScanning(mDecodeLibrary);
            closeCamera(mDecodeLibrary);
            LogUtility.myLogInfo(TAG, "mDecodeLibrary.closeSharedObject()");
        } else {
            LogUtility.myLogInfo(TAG, "mDecodeLibrary == null!");
        }
        if (scanLed != null)
            scanLed.free();
        // Resetting the flag keeps a decode cut off by close from blocking the first startScan
        // after the next open.
        isIdle.set(true);
        setOpen(false);
    }

    @Override
    public synchronized boolean startScan() {
        LogUtility.myLogDebug(TAG, "startScan()");
        if (mDecodeLibrary != null) {
            // Starts decoding only when idle; otherwise nothing is started and false is returned.
            if (isIdle.get()) {
                isIdle.set(false);
                decodeStartTime = System.currentTimeMillis();
                LogUtility.myLogDebug(TAG, "mDecodeLibrary.startDecoding()");
                mDecodeLibrary.startDecoding();
                return true;
            } else {
                LogUtility.myLogDebug(TAG, "isIdle.get()=" + isIdle.get());
            }
        } else {
            LogUtility.myLogDebug(TAG, "mDecodeLibrary == null!");
        }
        return false;
    }

    @Override
    public synchronized void stopScan() {
        // The idle flag is set even when no library exists, so stopScan always leaves the decoder
        // ready for startScan.
        LogUtility.myLogDebug(TAG, "stopScan()");
        if (mDecodeLibrary != null) {
            stopScanning(mDecodeLibrary);
        } else {
            LogUtility.myLogDebug(TAG, "mDecodeLibrary == null!");
        }
        isIdle.set(true);
    }

    @Override
    public void setDecodeCallback(DecodeCallback decodeCallback) {
        // A null listener is accepted; the callbacks then only log and drop the result.
        scanCallbackListener = decodeCallback;
    }

    @Override
    public void setTimeOut(int timeOutMills) {
        LogUtility.myLogDebug(TAG, "setTimeOut(timeOut=" + timeOutMills + ")");
        // Before open there is no library, and the value is only logged, not kept for later.
        if (mDecodeLibrary != null)
            mDecodeLibrary.setTimeout(timeOutMills);
        else {
            LogUtility.myLogDebug(TAG, "mDecodeLibrary == null!");
        }
    }

    /**
     * Called when the library's timeout passes without a result. It reports result code 0 with the
     * elapsed time since startScan.
     */
    class TimeoutCallBack implements DecoderLibrary.DecodeLibraryTimeoutCallBack {

        @Override
        public void timeoutCallBack() {
            isIdle.set(true);
            LogUtility.myLogDebug(TAG, "timeoutCallBack()");
            if (scanCallbackListener != null) {

                int decodeTime = (int) (System.currentTimeMillis() - decodeStartTime);
                LogUtility.myLogDebug(TAG, "decodeTime = " + decodeTime);
                BarcodeEntity barcodeEntity = new BarcodeEntity(0, decodeTime);
                scanCallbackListener.onDecodeComplete(barcodeEntity);
            } else {
                LogUtility.myLogDebug(TAG, "scanCallbackListener == null");
            }
        }

    }

    /**
     * Receives decoded results from the library and reports only the first symbol in the list. It
     * sends result code 1 with the data on success, or -2 when the list is null.
     */
    class CallBack implements DecoderLibrary.DecoderLibraryCallBack {

        public void receivedDecodedData(ArrayList<SymbologyData> data) {

            LogUtility.myLogDebug(TAG, "receivedDecodedData()");
            SymbologyData symbologyData = null;
            if (data != null) {
                symbologyData = data.get(0);
            }
            // The flag is reset before the listener runs, so the listener can call startScan again
            // from inside onDecodeComplete.
            isIdle.set(true);
            if (scanCallbackListener != null) {
                int decodeTime = (int) (System.currentTimeMillis() - decodeStartTime);
                LogUtility.myLogDebug(TAG, "decodeTime =" + decodeTime);
                if (symbologyData != null) {
                    if (LogUtility.isDebug()) {

                        LogUtility.myLogDebug(TAG, "decode success symbologyData.getDecodeTime()=" + symbologyData.getDecodeTime());
                        LogUtility.myLogDebug(TAG, "decode success symbologyData.getByteCount()=" + symbologyData.getByteCount());
                        LogUtility.myLogDebug(TAG, "decode success symbologyData.getCode()=" + symbologyData.getCode());
                        LogUtility.myLogDebug(TAG, "decode success symbologyData.getName()=" + symbologyData.getName());
                        LogUtility.myLogDebug(TAG, "decode success symbologyData.getData()=" + symbologyData.getData());
                    }
                    if (scanLed != null) {
                        scanLed.blink();
                    }

                    // The copy keeps the entity's bytes separate from the array held by the
                    // SymbologyData object.
                    byte[] bytes = Arrays.copyOf(symbologyData.getBytes(), symbologyData.getBytes().length);
                    Log.v("hqs_coa", symbologyData.getBytes().length + "-----symbologyData.getBytes().length");
                    Log.v("hqs_coa", symbologyData.getCode() + "-----symbologyData.getCode()");
                    BarcodeEntity barcodeEntity = new BarcodeEntity();
                    barcodeEntity.setBarcodeByteData(bytes);
                    // The text form decodes the raw bytes with the platform default charset, which
                    // is UTF-8 on Android; the exact bytes stay available through
                    // setBarcodeByteData.
                    barcodeEntity.setBarcodeData(new String(bytes, 0, bytes.length));
                    barcodeEntity.setDecodeTime(decodeTime);
                    barcodeEntity.setResultCode(1);
                    barcodeEntity.setBarcodeSymbology(symbologyData.getCode());
                    scanCallbackListener.onDecodeComplete(barcodeEntity);
                } else {
                    LogUtility.myLogDebug(TAG, "decode fail  symbologyData==null ");
                    BarcodeEntity barcodeEntity = new BarcodeEntity(-2, decodeTime);
                    scanCallbackListener.onDecodeComplete(barcodeEntity);
                }
            } else {
                LogUtility.myLogDebug(TAG, "scanCallbackListener == null");
            }
        }

    }

    /**
     * A null or empty key is skipped without any error or return value.
     */
    public void activateLicense(Context context, String licenseKey) {
        LogUtility.myLogDebug(TAG, "activateLicense()");
        if (licenseKey != null && licenseKey.length() > 0) {

            LogUtility.myLogDebug(TAG, "DecodeEngine.init()");
            DecodeEngine.init(context, licenseKey);
        }
        return;
    }

    /**
     * Passes the request to DecodeEngine unchanged and returns its boolean result.
     */
    public boolean setCodeTypeOnAndOff(String barcodeType, int OnOff) {
        LogUtility.myLogDebug(TAG, "setCodeTypeOnAndOff() barcodeType=" + barcodeType + "  OnOff=" + OnOff);
        boolean result = DecodeEngine.setCodeTypeOnAndOff(barcodeType, OnOff);
        LogUtility.myLogDebug(TAG, "setCodeTypeOnAndOff() result=" + result);
        return result;
    }


    /**
     * With debug logging on, each entry is logged with a 1-based position. The array is returned
     * as received, null included.
     */
    public SymbologySettingItem[] getCodeTypeList() {

        SymbologySettingItem[] symbologySettingItems = DecodeEngine.GetCodeTypeList();
        if (symbologySettingItems != null && symbologySettingItems.length > 0) {
            if (LogUtility.isDebug()) {
                String name = null;
                int value = 0;
                for (int i = 0; i < symbologySettingItems.length; i++) {
                    name = symbologySettingItems[i].getName();
                    value = symbologySettingItems[i].getValue();
                    LogUtility.myLogDebug(TAG, "GetCodeTypeList()  " + ((i + 1) + "  name=" + name + "  value=" + value));
                }
            }
        }
        return symbologySettingItems;
    }

    /**
     * Changes auto exposure on the library created by open, overriding the value initConfig set.
     */
    public void setAE(boolean setAE) {


        mDecodeLibrary.setAE(setAE);

    }

    /**
     * Changes the torch on the library created by open, overriding the value initConfig set.
     */
    public void setTorch(boolean setTorch) {

        mDecodeLibrary.setTorch(setTorch);

    }

    /*
     * 初始化配置
     * decodeLibrary 解码库对象
     */
    private void initConfig(DecoderLibrary decodeLibrary) {

        LogUtility.myLogDebug(TAG, "initConfig()");
        // Every open configures single-scan mode and turns on auto exposure, torch, library
        // logging and the aimer.
        decodeLibrary.setSingleScan();
        decodeLibrary.setAE(true);
        decodeLibrary.setTorch(true);
        decodeLibrary.setLogMode(true);
        decodeLibrary.setAimer(true);
        settingCamera(decodeLibrary);
        // Mode 0 saves no images.
        savaImg(0, decodeLibrary);
        // Only on the IA_400S hardware type are the scanner value and a 1280x800 preview
        // resolution set. Other devices keep the library's defaults.
        if("IA_400S".equals(Barcode2DSHardwareInfo.getCurrentHardwareType())){
            DecodeEngine.setScanner(0xB5);
            decodeLibrary.setPreviewResolution(DecoderLibrary.Resolution.Resolution_1280x800);
        }
        Log.v("hqs", DecodeEngine.getAEVersion() + "----getAEVersion");
        Log.v("hqs", DecodeEngine.getDecodeLibVersion() + "----getDecodeLibVersion");
    }

    /**
     * 根据摄像头数量选择使用的相机
     */
    private void settingCamera(DecoderLibrary decodeLibrary) {
        LogUtility.myLogDebug(TAG, "settingCamera()");
        int CameraID = 0;
        int numberOfCameras = Camera.getNumberOfCameras();
        // Picks the highest camera index up to 2. Three or more cameras give 2, two give 1, and
        // one or none give 0; with 4 cameras, 4 > 2 selects 2.
        CameraID = (numberOfCameras > 2) ? 2 : (numberOfCameras > 1 ? 1 : 0);
        LogUtility.myLogDebug(TAG, "CameraID =" + CameraID);
        if (CameraID == 0)
            decodeLibrary.setCameraType(DecoderLibrary.CameraType.Camera0);
        else if (CameraID == 1)
            decodeLibrary.setCameraType(DecoderLibrary.CameraType.Camera1);
        else if (CameraID == 2)
            decodeLibrary.setCameraType(DecoderLibrary.CameraType.Camera2);
        return;
    }

    /**
     * @param obj     0   NotSave 不保存任何图片    1   SavePreviewLastBmp 回调结束后保存最后一帧未经压缩的位图   2   SaveDecodeSuccessLastBmp 解码成功后保存最后一张未经压缩的位图
     *                3    SavePreviewAllBmp 回调结束后保存所有  RGB 未经压缩的位图    4    SaveDecodeSuccessAllBmp 解码成功后保存所有 RGB 未经压缩的位图
     */
    private void savaImg(int obj, DecoderLibrary decodeLibrary) {
        LogUtility.myLogDebug(TAG, "savaImg()  which=" + obj);
        // Values outside 0 to 4 match no branch and leave the library's save mode unchanged.
        if (obj == 0)
            decodeLibrary.setSaveMode(SaveMode.NOTSAVE);
        else if (obj == 1)
            decodeLibrary.setSaveMode(SaveMode.SAVEPREVIEWLASTBMP);
        else if (obj == 2)
            decodeLibrary.setSaveMode(SaveMode.SAVEDECODESUCCESSLASTBMP);
        else if (obj == 3)
            decodeLibrary.setSaveMode(SaveMode.SAVEPREVIEWALLBMP);
        else if (obj == 4)
            decodeLibrary.setSaveMode(SaveMode.SAVEDECODESUCCESSALLBMP);

    }

    /**
     * Stops decoding only; the preview keeps running, so the next startScan needs no camera
     * restart.
     */
    private void stopScanning(DecoderLibrary decodeLibrary) {
        LogUtility.myLogDebug(TAG, "stopScanning()");
        decodeLibrary.stopDecoding();
    }

    /**
     * Stops decoding, then the preview, then closes the camera. close calls this after
     * stopScanning, so stopDecoding runs twice there.
     */
    private void closeCamera(DecoderLibrary decodeLibrary) {
        LogUtility.myLogInfo(TAG, "closeCamera()");
        decodeLibrary.stopDecoding();
        decodeLibrary.stopCameraPreview();
        decodeLibrary.closeCamera();
    }


}
