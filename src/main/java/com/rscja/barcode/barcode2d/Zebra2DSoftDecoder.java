/*
 * Drives a Zebra 2D scan engine through one of two back ends and turns its decode results into
 * BarcodeEntity objects for a DecodeCallback. On Android Q and later, open gets the IZebraScanner
 * HAL service, whose messages arrive through handlerMsg; on older releases it opens a com.zebra
 * BarCodeReader, whose callbacks go straight to the inner ZebraDecodeCallback. Both paths end in
 * ZebraDecodeCallback.onDecodeComplete, which reads the startTime set by startScan and resets the
 * shared isIdle flag. Scan and parameter methods try mIZebraScanner first and fall back to bcr, so
 * open must succeed before they do anything. Preview, picture and video calls use only bcr.
 */
package com.rscja.barcode.barcode2d;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.rscja.barcode.Barcode2DSHardwareInfo;
import com.rscja.barcode.BarcodeDecoder;
import com.rscja.deviceapi.DeviceConfiguration;
import com.rscja.deviceapi.entity.BarcodeEntity;
import com.rscja.deviceapi.interfaces.IBarcodePhoto;
import com.rscja.deviceapi.interfaces.IBarcodePictureCallback;
import com.rscja.deviceapi.interfaces.IBarcodeVideoCallback;
import com.rscja.scanner.led.ScanLed;
import com.rscja.scanner.led.ScanLedManage;
import com.rscja.utility.LogUtility;
import com.zebra.adc.decoder.BarCodeReader;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import vendor.mediatek.hardware.zebra.V1_0.IZebraScanner;
import vendor.mediatek.hardware.zebra.V1_0.IZebraScannerCallback;
import vendor.mediatek.hardware.zebra.V1_0.TMsg;

/**
 * 兼容zebra 2d二维识读提供了控制接口
 */

public class Zebra2DSoftDecoder extends BarcodeDecoder implements IBarcodePhoto {

    private static String TAG = "Zebra2DDecoder";
    /**
     * Reader opened on releases below Q; null until open succeeds there and again after close. Its
     * decode, picture and video callbacks are the three inner adapter objects below.
     */
    private BarCodeReader bcr = null;

    /**
     * Single shared instance handed out by getInstance; the constructor is private, so all callers
     * share bcr, mIZebraScanner and the idle flag.
     */
    private static Zebra2DSoftDecoder zBarcode = new Zebra2DSoftDecoder();
    /**
     * True when the bcr path may start a decode, picture or preview call. startScan and
     * takePicture clear it; ZebraDecodeCallback, ZebraPictureCallback, stopScan, stopPreview and
     * open set it again, and close clears it. The HAL path in startScan does not consult it.
     */
    private AtomicBoolean isIdle = new AtomicBoolean(true);
    /**
     * Listener set by setDecodeCallback; ZebraDecodeCallback delivers each result here and drops
     * results while it is null.
     */
    private DecodeCallback scanCallbackListener = null;
    private IBarcodePictureCallback pictureCallback = null;
    private IBarcodeVideoCallback videoCallback = null;
    /**
     * Adapter shared by both back ends: bcr calls it directly, and handlerMsg calls it with values
     * translated from HAL messages.
     */
    private ZebraDecodeCallback zebraDecodeCallback = new ZebraDecodeCallback();
    private ZebraPictureCallback zebraPictureCallback = new ZebraPictureCallback();
    private ZebraVideoCallback zebraVideoCallback = new ZebraVideoCallback();
    private Context context;
    /**
     * Time of the last startScan, which ZebraDecodeCallback subtracts from the current time to get
     * decodeTime in milliseconds.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * LED obtained from ScanLedManage on the first successful open, initialised with the context
     * on each open and blinked on each successful decode.
     */
    private ScanLed scanLed = null;
    /**
     * HAL scanner service used on Android Q and later; when non-null it takes precedence over bcr
     * in scan and parameter calls. It is set back to null whenever init or open of the service
     * fails, and by close.
     */
    private IZebraScanner mIZebraScanner = null;
    static {
        // Native libraries load once, when the class is initialised, unless
        // DeviceConfiguration.isLoadLibrary says to skip them. The hardware type picks the IAL/SDL
        // pair, then the SDK level picks the barcodereader library; Q and later fall into the P
        // branch, so API 29, 28 and 26 all load barcodereader80.
        if(!DeviceConfiguration.isLoadLibrary) {
            LogUtility.myLogInfo(TAG, "IAL  library");
            if ("SE4850".equals(Barcode2DSHardwareInfo.getCurrentHardwareType())) {
                Log.d(TAG, "2D------------- library  IAL4850 being");
                System.loadLibrary("IAL4850");
                System.loadLibrary("SDL4850");
            } else {
                System.loadLibrary("IAL");
                System.loadLibrary("SDL");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LogUtility.myLogInfo(TAG, "2D------------- library  barcodereader80 being");
                System.loadLibrary("barcodereader80");
                LogUtility.myLogInfo(TAG, "2D------------- library  barcodereader80 end");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                System.loadLibrary("barcodereader80");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                System.loadLibrary("barcodereader70");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                System.loadLibrary("barcodereader44");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                System.loadLibrary("barcodereader43");
            } else {
                System.loadLibrary("barcodereader");
            }
        }else{
            LogUtility.myLogInfo(TAG, "不加载so");
        }
    }

    /**
     * Package-private accessor for the singleton; no lazy creation is needed because the instance
     * is built together with the class.
     */
    static Zebra2DSoftDecoder getInstance(){
        return zBarcode;
    }

    private Zebra2DSoftDecoder(){

    }

    private static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
    }

    /**
     * Callback registered with the HAL in open; each notification is handed to handlerMsg on the
     * thread that delivers it.
     */
    private IZebraScannerCallback mIZebraScannerCallback = new IZebraScannerCallback.Stub() {
        @Override
        public void onNotify(TMsg pMessage) throws RemoteException {
            Log.e(TAG,"-------onNotify----------");
            handlerMsg(pMessage);
        }
    };

    /**
     * Translates a HAL message into the BarCodeReader callback form, so ZebraDecodeCallback
     * handles both back ends alike. Decode data is forwarded with uEventType as the symbology; a
     * cancel is passed as length -1 and a timeout as length 0, which ZebraDecodeCallback maps to
     * result codes -1 and 0. Timeouts, the reset event and any unlisted message type also stop the
     * HAL decode.
     */
    public void handlerMsg(TMsg pMessage) throws RemoteException {
        Log.e(TAG,"handlerMsg:" + pMessage.uMsgType);
        switch (pMessage.uMsgType) {
            case 65536:  /* get barcode data */

                // Copies uMsgLenth bytes from the message one by one. The UTF-8 string is built
                // only for the log, and the raw bytes are forwarded even if that conversion
                // throws. For a length of 5, bytes 0 to 4 are copied and ZebraDecodeCallback
                // receives length 5.
                byte[]bCodeData = new byte[pMessage.uMsgLenth];
                try {
                    for(int i = 0;i < pMessage.uMsgLenth;i++){
                        bCodeData[i] = pMessage.ucBarCodeData.get(i);
                    }
                    String barcodeData =  new String(bCodeData, 0, pMessage.uMsgLenth,"UTF-8");
                    Log.e(TAG,"-handlerMsg---data = " + barcodeData);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (zebraDecodeCallback != null) {
                    zebraDecodeCallback.onDecodeComplete(pMessage.uEventType, pMessage.uMsgLenth, bCodeData, null);
                }
                break;
            case 262144:   /* operation is cancelled */
                Log.e(TAG,"handlerMsg---------BCRDR_MSG_DECODE_CANCELED----zebraDecodeCallbackc="+zebraDecodeCallback);
                if (zebraDecodeCallback != null) {
                    // Length -1 with no data makes ZebraDecodeCallback report result code -1 to
                    // the listener.
                    zebraDecodeCallback.onDecodeComplete(-1, -1, null, null);
                }
                break;
            case 131072:   /* decode timeout */
                Log.e(TAG,"Decode Timeout!\n");
                if (mIZebraScanner != null) {
                    // Stops the HAL decode before reporting; length 0 then makes
                    // ZebraDecodeCallback report result code 0.
                    mIZebraScanner.SDL_API_StopDecode();
                }
                if (zebraDecodeCallback != null) {
                    zebraDecodeCallback.onDecodeComplete(-1, 0, null, null);
                }
                break;
            // Only logged, so no result reaches the listener for this message.
            case 1024:
                Log.e(TAG,"BCRDR_MSG_DEC_COUNT: "+pMessage.uEventType);
                break;
            case 1048576:   /* received event */
                switch(pMessage.uEventType)
                {
                    case 6:        /* motion */
                        Log.e(TAG,"Motion detect!\r\n");
                        break;
                    case 5:      /* scan mode changed by trigger */
                        Log.e(TAG,"Scan Mode Changed!\r\n");
                        break;
                    case 7:                  /* scan reset */
                        Log.e(TAG,"Scan Reset!\r\n");
                        if (mIZebraScanner != null) {
                            mIZebraScanner.SDL_API_StopDecode();
                        }
                        break;
                    default: /* unknown event */
                        Log.e(TAG,"unknown event: "+pMessage.uEventType);
                        break;
                }
                break;
            // Any other message type is logged with its event and also ends the current HAL
            // decode.
            default:
                Log.e(TAG,"Event ID: "+pMessage.uMsgType+","+pMessage.uEventType);
                if (mIZebraScanner != null) {
                    mIZebraScanner.SDL_API_StopDecode();
                }
                break;
        }
    }

    /**
     * Returns true at once if already open, and false for a null context. On Q and later it uses
     * the HAL: a held service is reused and opened with argument 1, where success means 1;
     * otherwise the service is fetched and opened with argument 0, where success means 0. Older
     * releases open a BarCodeReader and finish in the shared setup at the end. Every failure
     * returns false without calling setOpen(true).
     */
    @Override
    public  synchronized boolean open(Context context) {
        Log.e(TAG,"---------open----------isOpen ="+isOpen());
        if(isOpen()){
            LogUtility.myLogInfo(TAG, "open() 扫描头已经打开!");
            return true;
        }
        LogUtility.myLogInfo(TAG, "open()");
        if (context == null) {
            return false;
        }
        this.context = context;
        try{
            Log.e(TAG, "android version is " + Build.VERSION.SDK_INT);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if(mIZebraScanner != null){
                    // initNative must return 0 before SDL_API_Open is called. A failure drops the
                    // service, so the next open goes to the fetch branch and gets it again.
                    if(mIZebraScanner.initNative() != 0){
                        Log.e(TAG,"iZebraScanner.initNative failed!");
                        mIZebraScanner = null;
                        return false;
                    }
                    if((mIZebraScanner.SDL_API_Open(1))== 1){
                        Log.e(TAG,"Zebra2Dsoft open success!");
                        mIZebraScanner.setCallback(mIZebraScannerCallback);
                        // Same four parameter writes as the fetch branch below. Parameter 136
                        // takes the encoding setTimeOut uses, so 50 equals setTimeOut(5), and 138
                        // gets the 0 that stopHandsFree writes.
                        mIZebraScanner.SDL_API_SetNumParameter(764, 5);
                        mIZebraScanner.SDL_API_SetNumParameter(765, 0);
                        mIZebraScanner.SDL_API_SetNumParameter(138, 0);
                        mIZebraScanner.SDL_API_SetNumParameter(136, 50);
                        // The LED is looked up once and kept across close and open, while init
                        // runs on every successful open.
                        if(scanLed == null){
                            scanLed = ScanLedManage.getInstance().getScanLed();
                        }
                        if(scanLed != null){
                            scanLed.init(context);
                        }
                        isIdle.set(true);
                        setOpen(true);
                        Log.e(TAG," power on success!");
                        return true;
                    }else{
                        mIZebraScanner = null;
                        return false;
                    }
                }else{
                    try{
                        mIZebraScanner = IZebraScanner.getService(true);
                        if(mIZebraScanner.initNative() != 0){
                            Log.e(TAG,"iZebraScanner.initNative failed!");
                            mIZebraScanner = null;
                            return false;
                        }

                        int openResult =  mIZebraScanner.SDL_API_Open(0);
                        Log.e(TAG,"Zebra2Dsoft open = "+openResult);
                        if(openResult == 0){
                            Log.e(TAG,"Zebra2Dsoft open success!");
                            mIZebraScanner.setCallback(mIZebraScannerCallback);
                            mIZebraScanner.SDL_API_SetNumParameter(764, 5);
                            mIZebraScanner.SDL_API_SetNumParameter(765, 0);
                            mIZebraScanner.SDL_API_SetNumParameter(138, 0);
                            mIZebraScanner.SDL_API_SetNumParameter(136, 50);
                            if(scanLed == null){
                                scanLed = ScanLedManage.getInstance().getScanLed();
                            }
                            if(scanLed != null){
                                scanLed.init(context);
                            }
                            isIdle.set(true);
                            setOpen(true);
                            Log.e(TAG,"power on success!");
                            return true;
                        }else{
                            Log.e(TAG,"Zebra2Dsoft open failed!");
                            mIZebraScanner = null;
                            return false;
                        }

                    }catch (Exception re){
                        // The exception is logged, and control reaches the bcr check after the
                        // outer try, which returns false while bcr is null.
                        Log.e(TAG,"---------open----------"+re);
                    }
                }
            }else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
                int numberOfReaders;
                try {
                    // Picks the highest reader index up to 2: three or more readers open index 2,
                    // two open index 1 and one opens index 0. With zero readers bcr stays null,
                    // and the check after the try returns false.
                    numberOfReaders = BarCodeReader.getNumberOfReaders();
                    LogUtility.myLogInfo(TAG, "[open] all bcr Number=" + numberOfReaders);
                    int scannerId;
                    if (numberOfReaders > 2) {
                        scannerId = 2;
                        bcr = BarCodeReader.open(scannerId, context);
                    } else if (numberOfReaders > 1) {
                        scannerId = 1;
                        bcr = BarCodeReader.open(scannerId, context);
                    } else if (numberOfReaders == 1) {
                        bcr = BarCodeReader.open(0, context);
                    }
                } catch (Exception re) {
                    LogUtility.myLogErr(TAG, "open() Exception=" + re.toString());
                    return false;
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Probes the readers with getScannerIdFromCamera2, which returns -1 when no
                    // reader matches its reference preview sizes.
                    int  mScannerId = getScannerIdFromCamera2(context);
                    LogUtility.myLogInfo(TAG, "mScannerId=" + mScannerId);
                    bcr = BarCodeReader.open(mScannerId, context);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    bcr = BarCodeReader.open(context);
                } else {
                    bcr = BarCodeReader.open();
                }
            }
        } catch (Exception re) {
            LogUtility.myLogErr(TAG, "open() Exception="+re.toString());
            return false;
        }

        // Reached only on the BarCodeReader path: every HAL branch returns before this point,
        // except after a caught exception.
        if (bcr == null) {
            LogUtility.myLogInfo(TAG, "open() fail   bcr == null");
            return false;
        }
        // Registers the shared decode adapter, then applies the same 765, 138 and 136 values as
        // the HAL path, turns the display 180 degrees and enables every code type.
        bcr.setDecodeCallback(zebraDecodeCallback);
        LogUtility.myLogInfo(TAG, "-open() succ");
        bcr.setParameter(765, 0);
        bcr.setParameter(138, 0);
        bcr.setParameter(136, 50);
        bcr.setDisplayOrientation(180);
        bcr.enableAllCodeTypes();
        if(scanLed == null){
            scanLed = ScanLedManage.getInstance().getScanLed();
        }
        if(scanLed != null){
            scanLed.init(context);
        }
        isIdle.set(true);
        setOpen(true);
        return true;
    }

    /**
     * Releases whichever back ends are held, the HAL first and then bcr. The HAL branch clears the
     * open and idle flags but does not free the LED, which is freed only when bcr is released. A
     * RemoteException leaves mIZebraScanner set, and a call with neither back end held only logs.
     */
    @Override
    public synchronized void close() {
        LogUtility.myLogInfo(TAG, "close()");
        if (mIZebraScanner != null){
            try {
                mIZebraScanner.SDL_API_Close();
                mIZebraScanner.deinitNative();
                mIZebraScanner = null;
                isIdle.set(false);
                setOpen(false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (bcr != null) {
            LogUtility.myLogInfo(TAG, "close() being");
            bcr.release();
            bcr = null;

            isIdle.set(false);
            setOpen(false);
            if(scanLed != null){
                scanLed.free();
            }
            LogUtility.myLogInfo(TAG, "close() succ");
        }else{
            LogUtility.myLogInfo(TAG, "close bcr == null");
        }
    }

    /**
     * The HAL path starts the decode without checking isIdle and returns true whatever StartDecode
     * returns; an exception there falls through to the bcr path. On bcr, isIdle allows one decode
     * at a time: it is cleared before startDecode and restored if startDecode returns non-zero.
     * Otherwise it stays cleared until ZebraDecodeCallback or stopScan runs.
     */
    @Override
    public synchronized boolean startScan() {
        LogUtility.myLogInfo(TAG, "-startScan()");
        if (mIZebraScanner != null){
            try {
                // startTime is set before the decode starts so decodeTime counts from here: a
                // result 250 ms later gives decodeTime 250.
                startTime = System.currentTimeMillis();
                mIZebraScanner.SDL_API_StartDecode();
                return true;
            }
            catch (Exception re) {

            }
        }
        if (bcr != null) {
            if(isIdle.get() == true){
                isIdle.set(false);
                LogUtility.myLogDebug(TAG, "moto scan()");
                startTime = System.currentTimeMillis();
                int result = bcr.startDecode();
                LogUtility.myLogInfo(TAG, "startScan()  reuslt="+result);
                if(result == 0){
                    return true;
                }else{
                    LogUtility.myLogDebug(TAG, "moto scan() fail");
                    isIdle.set(true);
                }
            }else{
                LogUtility.myLogInfo(TAG, "startScan()  isIdle.get()="+isIdle.get());
            }
        }else{
            LogUtility.myLogInfo(TAG, "startScan()  bcr==null");
        }
        return false;
    }

    /**
     * Stops the HAL decode and returns if that call does not throw. Otherwise it stops bcr and
     * marks it idle, so the next startScan is accepted.
     */
    @Override
    public synchronized void stopScan() {
        LogUtility.myLogInfo(TAG, "stopScan()");
        if (mIZebraScanner != null){
            try {
                mIZebraScanner.SDL_API_StopDecode();
                return;
            }
            catch (Exception re) {

            }
        }
        if (bcr != null) {
            LogUtility.myLogDebug(TAG, "bcr.stopDecode()");
            bcr.stopDecode();
            isIdle.set(true);
        }else{
            LogUtility.myLogInfo(TAG, "stopScan()  bcr==null");
        }
    }

    /**
     * Replaces the listener; passing null makes ZebraDecodeCallback drop later results.
     */
    @Override
    public void setDecodeCallback(DecodeCallback listener) {
        scanCallbackListener = listener;
    }

    /**
     * The HAL counts any return other than -1 as success, while bcr counts only 0. A HAL -1 or
     * RemoteException falls through to bcr, and false comes back when neither back end accepts the
     * value.
     */
    @Override
    public synchronized boolean setParameter(int paramNum, int paramVal) {
        LogUtility.myLogDebug(TAG, "setParameter  paramNum="+paramNum+"  paramVal="+paramVal);
        if(mIZebraScanner != null){
            try {
                if (mIZebraScanner.SDL_API_SetNumParameter(paramNum, paramVal)!= -1) {
                    return true;
                }
            } catch (RemoteException e) {}
        }
        if (bcr != null) {
            int result = bcr.setParameter(paramNum, paramVal);
            if(result == 0){
                LogUtility.myLogDebug(TAG, "setParameter()  success");
                return true;
            }
            LogUtility.myLogDebug(TAG, "setParameter()  fail");
        }
        return false;
    }

    /**
     * String form with the same fallback rules as the int overload, but this method is not
     * synchronized.
     */
    public boolean setParameter(int paramNum, String paramVal) {
        LogUtility.myLogDebug(TAG, "setParameter  paramNum=" + paramNum + "  paramVal=" + paramVal);
        if (mIZebraScanner != null) {
            try {
                if (mIZebraScanner.SDL_API_SetStrParameter(paramNum, paramVal) != -1) {
                    return true;
                }
            } catch (RemoteException re) {
            }
        }
        if (bcr != null) {
            int result = bcr.setParameter(paramNum, paramVal);
            if (result == 0) {
                LogUtility.myLogDebug(TAG, "setParameter()  success");
                return true;
            }
            LogUtility.myLogDebug(TAG, "setParameter()  fail");
        }
        return false;
    }

    /**
     * Returns the HAL value directly and -1 when neither back end is held; a RemoteException from
     * the HAL falls back to bcr.
     */
    public int getNumParameter(int paramNum) {
        LogUtility.myLogDebug(TAG, "getNumParameter  paramNum=" + paramNum);
        if (mIZebraScanner != null) {
            try {
                return mIZebraScanner.SDL_API_GetNumParameter(paramNum);
            } catch (RemoteException re) {
            }
        }
        if (bcr != null) {
            int value = bcr.getNumParameter(paramNum);
            LogUtility.myLogDebug(TAG, "getNumParameter  value=" + value);
            return value;
        }
        return -1;
    }

    /**
     * Returns the string "-1" when neither back end is held, mirroring getNumParameter; a
     * RemoteException falls back to bcr.
     */
    public String getStrParameter(int paramNum) {
        LogUtility.myLogDebug(TAG, "getNumParameter  paramNum=" + paramNum);
        if (mIZebraScanner != null) {
            try {
                return mIZebraScanner.SDL_API_GetStrParameter(paramNum);
            } catch (RemoteException re) {
            }
        }
        if (bcr != null) {
            String  value = bcr.getStrParameter(paramNum);
            LogUtility.myLogDebug(TAG, "getNumParameter  value=" + value);
            return value;
        }
        return "-1";
    }

    /**
     * The HAL is started with argument 6 and counts any non-negative return as success; bcr is
     * started with 7 and succeeds only on 0.
     */
    public boolean startHandsFree() {
        LogUtility.myLogDebug(TAG, "startHandsFree()");

        if(mIZebraScanner != null){
            try {
                int startHandsFree = mIZebraScanner.SDL_API_StartHandsfreeDecode(6);
                if (startHandsFree < 0) {
                    return false;
                }
                return true;
            } catch (RemoteException e) {
            }
        }
        if (bcr != null) {
            int startHandsFree = bcr.startHandsFreeDecode(7);
            LogUtility.myLogDebug(TAG, "startHandsFree ret= " + startHandsFree);
            return startHandsFree == 0;
        }
        return false;
    }

    /**
     * Stops hands-free by writing 0 to parameter 138, the value open also writes. The HAL accepts
     * any non-negative return, bcr only 0.
     */
    public boolean stopHandsFree() {
        LogUtility.myLogDebug(TAG, "stopHandsFree()");
        if(mIZebraScanner != null){
            try {
                int stopHandsFree = mIZebraScanner.SDL_API_SetNumParameter(138, 0);
                if (stopHandsFree < 0) {
                    return false;
                }
                return true;
            } catch (RemoteException e) {
            }
        }

        if (bcr == null) {
            return false;
        }
        int stopHandsFree = bcr.setParameter(138, 0);
        LogUtility.myLogDebug(TAG, "stopHandsFree ret= " + stopHandsFree);
        return stopHandsFree == 0;
    }

    /**
     * Returns null when no back end is held; a RemoteException from the HAL falls back to bcr.
     */
    public String getStrProperty(int propNum)
    {
        LogUtility.myLogDebug(TAG, "getStrProperty() propNum=" + propNum );

        if (mIZebraScanner != null)
        {
            try
            {
                return mIZebraScanner.SDL_API_GetStrProperty(propNum);
            }
            catch(RemoteException re){}
        }

        if (bcr == null) {
            return null;
        }
        return bcr.getStrProperty(propNum);
    }


    /**
     * Finds the reader whose reported preview-size-values equals one of two reference lists,
     * opening each index from highest to lowest. With three readers it tries 2, then 1, then 0,
     * and returns the first match. It returns -1 if none matches, if none opens, or if the reader
     * count cannot be read, since the count then stays 0 and the loop does not run.
     */
    private int getScannerIdFromCamera2(Context context) {
        int bcrNum = 0;
        try {
            bcrNum = BarCodeReader.getNumberOfReaders();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtility.myLogDebug(TAG, "all bcr Number=" + bcrNum);
        BarCodeReader.Parameters mParameters = null;
        int ScannerId = -1;
        for (int i = bcrNum - 1; i > -1; i--) {
            BarCodeReader bcrTemp = null;
            try {
                bcrTemp = BarCodeReader.open(i, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bcrTemp != null) {
                // The first reference list is parsed only once, through the first reader that
                // opens. The second list is checked when a reader does not match the first, and
                // every reader is compared against both lists.
                if (mParameters == null) {
                    mParameters = bcrTemp
                            .getParametersFromString("picture-size-values=752x480,720x480,640x480,352x288,320x240,176x144,160x120;preferred-preview-size-for-video=752x480;preview-size=752x480;preview-size-values=752x480,720x480,640x480,576x432,480x360,384x288,352x288,320x240,240x160,176x144,160x120,144x176;raw-size=752x480;supported-live-snapshot-sizes=752x480,720x480,640x480,352x288,320x240,176x144,160x120;video-size=752x480;video-size-values=752x480,720x480,640x480,480x360,352x288,320x240,176x144,160x120");
                }
                BarCodeReader.Parameters lastParameters = bcrTemp.getParameters();
                boolean result = mParameters.get("preview-size-values").equals(
                        lastParameters.get("preview-size-values"));
                if (!result) {
                    BarCodeReader.Parameters secondParameters = bcrTemp
                            .getParametersFromString("preview-size-values=1360x960,1360x800,1280x960,1280x720,864x480,800x480,768x432,752x480,720x480,640x480,576x432,480x360,384x288,352x288,320x240,240x160,176x144,160x120,144x176;preferred-preview-size-for-video=1360x960");
                    result = secondParameters.get("preview-size-values").equals(
                            lastParameters.get("preview-size-values"));
                }
                // Each probe reader is released before its result is checked, so no reader stays
                // open when this method returns.
                bcrTemp.release();
                bcrTemp = null;
                if (result) {
                    ScannerId = i;
                    break;
                }
            }
        }
        LogUtility.myLogDebug(TAG, "scannerid=" + ScannerId);
        return ScannerId;
    }

    @Override
    public void setTimeOut(int timeOut) {
        LogUtility.myLogDebug(TAG, "setTimeOut() timeOut= " + timeOut);
        // Only 1 to 10 is accepted, and the value is written times ten. For example, 3 becomes 30
        // for parameter 136. It is written through setParameter, to the HAL or to BarCodeReader,
        // also while a decode runs.
        if (timeOut < 1 || timeOut > 10)
            throw new IllegalArgumentException("invalid argument!");

        setParameter(136, timeOut *10);
    }

    /**
     * Acts only on bcr and only while idle, so the call is ignored during a decode or picture;
     * mIZebraScanner is not used.
     */
    @Override
    public void setPreviewDisplay(Surface holder) {
        if (bcr != null){
            if(isIdle.get() == true){
                bcr.setPreviewDisplay2(holder);
            }else{
                LogUtility.myLogDebug(TAG, "setPreviewDisplay()  isIdle.get()==false");
            }
        }else{
            LogUtility.myLogDebug(TAG, "setPreviewDisplay()  bcr ==null");
        }
    }

    /**
     * Sets isIdle to true after the call whether or not the preview was stopped, so a busy reader
     * is also marked idle here.
     */
    @Override
    public void stopPreview() {
        if (bcr != null){
            if(isIdle.get() == true){
                bcr.stopPreview();
            }else{
                LogUtility.myLogDebug(TAG, "takePicture()  isIdle.get()==false");
            }
        }else{
            LogUtility.myLogDebug(TAG, "stopPreview()  bcr ==null");
        }
        isIdle.set(true);
    }

    /**
     * Starts the preview only on an idle bcr and leaves isIdle unchanged.
     */
    @Override
    public void startPreview(){
        if (bcr != null){
            if(isIdle.get() == true){
                bcr.startPreview();
            }else{
                LogUtility.myLogDebug(TAG, "takePicture()  isIdle.get()==false");
            }
        }else{
            LogUtility.myLogDebug(TAG, "stopPreview()  bcr ==null");
        }
    }

    /**
     * Clears isIdle before the capture, and ZebraPictureCallback sets it again when the image
     * arrives, so a second takePicture in between is ignored. The callback is stored for
     * ZebraPictureCallback to forward.
     */
    @Override
    public void takePicture(IBarcodePictureCallback callback) {
        if (bcr != null){
            if(isIdle.get() == true){
                isIdle.set(false);
                pictureCallback = callback;
                bcr.takePicture(zebraPictureCallback);
            }else{
                LogUtility.myLogDebug(TAG, "takePicture()  isIdle.get()==false");
            }
        }else{
            LogUtility.myLogDebug(TAG, "takePicture()  bcr ==null");
        }
    }

    /**
     * Needs an idle bcr but, unlike takePicture, does not clear isIdle, so a scan can still be
     * started while video frames arrive.
     */
    @Override
    public void startVideo(IBarcodeVideoCallback callback) {
        if (bcr != null){
            if(isIdle.get() == true){
                videoCallback = callback;
                bcr.startVideoCapture(zebraVideoCallback);
            }else{
                LogUtility.myLogDebug(TAG, "startVideo()  isIdle.get()==false");
            }
        }else{
            LogUtility.myLogDebug(TAG, "startVideo()  bcr ==null");
        }
    }

    /**
     * Single adapter for both back ends; handlerMsg calls it with a null reader and bcr passes its
     * own.
     */
    private class ZebraDecodeCallback implements BarCodeReader.DecodeCallback {

        /**
         * Turns the length argument into a BarcodeEntity: a positive length is data with result 1,
         * 0 is a timeout, -1 a cancel, and any other negative length except -3 gives result -2.
         * Length -3 is only logged.
         */
        @Override
        public void onDecodeComplete(int symbology, int length, byte[] data, BarCodeReader reader) {
            Log.e(TAG, "ZebraDecodeCallback-----onDecodeComplete---length =" + length+",symbology="+symbology);
            LogUtility.myLogDebug(TAG, "onDecodeComplete()");
            // Idle is restored before the listener check, so a result frees the reader even when
            // no listener is set.
            isIdle.set(true);

            if (length == -3) {
                LogUtility.myLogDebug(TAG, "onDecodeComplete() DECODE_STATUS_MULTI_DEC_COUNT ");
            } else if (scanCallbackListener != null) {
                // Milliseconds elapsed since the last startScan, cast to int.
                int decodeTime = (int) (System.currentTimeMillis() - startTime);
                if (length > 0) {
                    // Trims the buffer to length, so a 64-byte buffer with length 12 yields 12
                    // bytes. The string uses the platform default charset, while handlerMsg logs
                    // with UTF-8.
                    byte[] newData = Arrays.copyOf(data, length);
                    if (LogUtility.isDebug()) {
                        LogUtility.myLogDebug(TAG, "onDecodeComplete success decodeTime=" + decodeTime + " symbology=" + symbology);
                        LogUtility.myLogDebug(TAG, "onDecodeComplete success barcodeData=" + (new String(newData)));
                    }
                    if (scanLed != null) {
                        scanLed.blink();
                    }
                    BarcodeEntity entity = new BarcodeEntity();
                    entity.setBarcodeByteData(newData);
                    entity.setBarcodeData(new String(newData, 0, newData.length));
                    entity.setDecodeTime(decodeTime);
                    entity.setResultCode(1);
                    entity.setBarcodeSymbology(symbology);
                    scanCallbackListener.onDecodeComplete(entity);
                } else if (length == 0) {  //超时没有数据
                    LogUtility.myLogDebug(TAG, "onDecodeComplete timeout decodeTime=" + decodeTime + " symbology=" + symbology);
                    BarcodeEntity entity = new BarcodeEntity(0, decodeTime);
                    scanCallbackListener.onDecodeComplete(entity);
                } else if (length == -1) {
                    LogUtility.myLogDebug(TAG, "onDecodeComplete cancel decodeTime=" + decodeTime + " symbology=" + symbology);
                    BarcodeEntity entity = new BarcodeEntity(-1, decodeTime);
                    scanCallbackListener.onDecodeComplete(entity);
                } else {
                    LogUtility.myLogDebug(TAG, "onDecodeComplete faile decodeTime=" + decodeTime + " symbology=" + symbology);
                    BarcodeEntity entity = new BarcodeEntity(-2, decodeTime);
                    scanCallbackListener.onDecodeComplete(entity);
                }
            } else {
                LogUtility.myLogDebug(TAG, "onDecodeComplete == null");
            }
        }

        /**
         * bcr events are dropped here, while HAL events are logged by handlerMsg.
         */
        @Override
        public void onEvent(int symbology, int length, byte[] data, BarCodeReader reader) {

        }
    }

    /**
     * Forwards the captured image to the callback given to takePicture and marks the reader idle
     * again; with a null callback it only frees the reader.
     */
    class ZebraPictureCallback implements BarCodeReader.PictureCallback {

        @Override
        public void onPictureTaken(int format, int width, int height, byte[] imageData, BarCodeReader reader) {
            LogUtility.myLogDebug(TAG, "onPictureTaken()  format ="+format);
            isIdle.set(true);
            if(pictureCallback != null){
                pictureCallback.onPictureTaken(format, width, height, imageData);
            }
        }
    }

    /**
     * Forwards each frame to the callback given to startVideo and leaves isIdle untouched, as
     * startVideo does.
     */
    class ZebraVideoCallback implements BarCodeReader.VideoCallback {
        @Override
        public void onVideoFrame(int format, int width, int height, byte[] imageData, BarCodeReader reader) {
            LogUtility.myLogDebug(TAG, "onVideoFrame()  format ="+format);
            if(videoCallback != null){
                videoCallback.onVideoFrame(format, width, height, imageData);
            }
        }
    }
}
