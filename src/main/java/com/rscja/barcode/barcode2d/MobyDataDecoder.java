/*
 * Drives a 2D scan engine through the EVL library and reports decoded barcodes to a registered
 * callback. open creates the EVL instance with this object as observer, registers a result manager
 * and an event manager, and gets the command manager that the scan and configuration methods call.
 * startScan turns the phase on and posts a delayed timeout message, and NotificationCallback turns
 * library notifications into messages for a handler on the main looper. The handler drains queued
 * results or events and reports each barcode, or a timeout entity, through onDecodeComplete.
 * isIdle lets only one scan run at a time: startScan clears it, and stopScan, close and a failed
 * start set it again.
 */
package com.rscja.barcode.barcode2d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.datalogic.iptech.evl.EvlManager;
import com.datalogic.iptech.evl.IEvlObserver;
import com.datalogic.iptech.evl.command.EvlCommandManager;
import com.datalogic.iptech.evl.command.EvlProperty;
import com.datalogic.iptech.evl.event.EvlEventManager;
import com.datalogic.iptech.evl.event.EvlEventRegistrationParams;
import com.datalogic.iptech.evl.result.EvlResult;
import com.datalogic.iptech.evl.result.EvlResultManager;
import com.datalogic.iptech.evl.result.EvlResultRegistrationParams;
import com.datalogic.iptech.evl.utils.EVLException;
import com.mobydata.NativeLib;
import com.rscja.barcode.BarcodeDecoder;
import com.rscja.deviceapi.DeviceConfiguration;
import com.rscja.deviceapi.entity.BarcodeEntity;
import com.rscja.scanner.led.ScanLed;
import com.rscja.scanner.led.ScanLedManage;
import com.rscja.utility.FileUtility;
import com.rscja.utility.LogUtility;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ClassName: MobyDataDecoder
 * Function: moby data 2D decoder to decode the barcode
 * 
 */
public class MobyDataDecoder extends BarcodeDecoder implements IEvlObserver {
	private static String TAG = "MobyDataDecoder";
	/**
	 * Created once in the static block whether or not the native library is loaded, so getInstance
	 * returns it from class load on.
	 */
	private static MobyDataDecoder mobyDataDecoder = null; 
	/**
	 * Starts at -1, is reset to -1 by each startScan and then takes each nonzero event other than
	 * 14 that the handler drains.
	 */
	private int lastEvent = -1;
	
	/**
	 * Native bridge used by scanEnable, scanDisable and setLowLevelResourcesToEVL, which return
	 * true only when it answers 1.
	 */
	private NativeLib naiNativeLib = new NativeLib();
	/**
	 * Set when a scan starts; both handler branches subtract it from the current time to get the
	 * decode time they report.
	 */
	private long decodeStartTime = System.currentTimeMillis(); 
	/**
	 * Milliseconds; it is read when startScan posts the timeout message, so a change made by
	 * setTimeOut applies from the next scan.
	 */
	private int decodeTimeout = 10 * 1000; 
	/**
	 * The three managers stay null until open gets past EVLCreate, and NotificationCallback
	 * compares their ids to route notifications.
	 */
	private EvlResultManager resultManager = null;
	private EvlCommandManager commandManager = null;
	private EvlEventManager evEventManager = null;
	private EvlManager evlManager = EvlManager.getEvlInstance();
	private DecodeCallback scanCallbackListener = null;
	/**
	 * Built on the first successful open and kept across close, so later opens reuse the same
	 * main-looper handler.
	 */
	private ScanHandler mHandler = null;
	/**
	 * True when no scan is running; startScan refuses to start a new phase while it is false.
	 */
	private AtomicBoolean isIdle = new AtomicBoolean(true); 
	protected LinkedBlockingQueue<BarcodeEntity> queueBarcode = new LinkedBlockingQueue<BarcodeEntity>(1024);
	private Context context = null;
	private ScanLed scanLed = null;
	
	static {
		// The native library is loaded only when the device configuration asks for it.
		if (DeviceConfiguration.isLoadLibrary)
		{
			LogUtility.myLogInfo(TAG, "System.loadLibrary(hwtoevl) being");
			System.loadLibrary("hwtoevl");
			LogUtility.myLogInfo(TAG, "System.loadLibrary(hwtoevl) end");
		}
		else {
			LogUtility.myLogInfo(TAG, "不加载so");
		}
		mobyDataDecoder = new MobyDataDecoder();
	}

	private MobyDataDecoder() {
	}

	static MobyDataDecoder getInstance() {
		return mobyDataDecoder;
	}

	/**
	 * Clears the queue and stores the context before the null check; a null context returns false,
	 * and an already open decoder returns true without creating EVL again.
	 */
	@Override
	public synchronized boolean open(Context context) {
		queueBarcode.clear();
		this.context = context;
		if(context == null) return false;
		if (isOpen()) {
			LogUtility.myLogInfo(TAG, "open() 扫描头已经打开!");
			return true;
		}
		try {
			// Only a return of 1 counts as success; any other value fails open before a handler or
			// manager is made.
			int nRet = evlManager.EVLCreate(this);
			if (nRet != 1) {
				LogUtility.myLogErr(TAG, "EVLCreate returned: " + nRet);
				return false;
			}
			if (mHandler == null) {
				LogUtility.myLogInfo(TAG, " mHandler = new ScanHandler())");
				mHandler = new ScanHandler(context.getMainLooper());
			}
	
			resultManager = evlManager.CreateResultManager(new EvlResultRegistrationParams());
			LogUtility.myLogInfo(TAG, "ResultManager id is: " + resultManager.GetID());
	
			EvlEventRegistrationParams eventParams = new EvlEventRegistrationParams();
			// The event manager is registered for this event type; NotificationCallback later
			// matches its id.
			eventParams.eventType = 224;
			evEventManager = evlManager.CreateEventManager(eventParams);
			LogUtility.myLogInfo(TAG, "EventManager id is " + evEventManager.GetID());
	
			commandManager = evlManager.GetCommandManager();
			// Two properties are read and their text is logged; their values are used only for
			// logging.
			EvlProperty prop = new EvlProperty(152);
			commandManager.GetProperty(prop);
			String evlVer = prop.toString();
			LogUtility.myLogInfo(TAG, "EVL Version: " + evlVer);
	
			prop = new EvlProperty(17011);
			commandManager.GetProperty(prop);
			String decLibVer = prop.toString();
			LogUtility.myLogInfo(TAG, "Dec lib Version: " + decLibVer);
			
			if(scanLed == null)
				scanLed = ScanLedManage.getInstance().getScanLed();

			if(scanLed != null){
				scanLed.init(context);
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "open EVL exception: " + e.toString());
			try {
				evlManager.EVLDestroy();
			} catch (EVLException e1) {
			}
			LogUtility.myLogErr(TAG, "open() 失败!");
			return false;
		} catch (Exception e) {
			LogUtility.myLogErr(TAG, "open Exception: " + e.toString());
			LogUtility.myLogErr(TAG, "open() 失败!");
			return false;
		}
		// Marked open only after every step above has finished, so isOpen never reports a
		// half-built decoder.
		setOpen(true);
		LogUtility.myLogInfo(TAG, "open() 成功!");
		return true;
	}

	/**
	 * Destroys the EVL instance and only logs a failure, then marks the decoder idle and closed
	 * whatever happened. The managers keep their references, so commandManager stays non-null and
	 * later calls rely on isOpen to refuse work.
	 */
	@Override
	public synchronized void close() {
		LogUtility.myLogInfo(TAG, "close()");

		try {
			if (evlManager != null) {
				int nRet = evlManager.EVLDestroy();
				LogUtility.myLogInfo(TAG, "close nRet= " + nRet);
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "close EVLException: " + e.toString());
		}
		isIdle.set(true);
		setOpen(false);
		if (scanLed != null)
			scanLed.free();
	}

	/**
	 * 
	 * Title: startScan
	 * Description:  start the scanner to  decode the barcode
	 */
	@Override
	public synchronized boolean startScan() {
		// Returns true only when PhaseOn answers 1; in that case the timeout message is posted,
		// and its result or timeout later arrives through the handler.
		try {
			if(commandManager != null)
			{
				if (!isOpen()) 
				{
					LogUtility.myLogInfo(TAG, "startScan()   isOpen==false");
					return false;
				}
				// A scan already running is not restarted, and the call returns false.
				if (isIdle.get()) {
					isIdle.set(false);
					decodeStartTime = System.currentTimeMillis();
					LogUtility.myLogDebug(TAG, "scanner.doStart()  decodeStartTime=" + decodeStartTime);
					lastEvent = -1;
					LogUtility.myLogInfo(TAG, "startScan()  PhaseOn begin ");
					int nRet = commandManager.PhaseOn();
					LogUtility.myLogDebug(TAG, "startScan() PhaseOn end nRet: " + nRet);
					if (nRet == 1) {
						sendTimeOutMessages();
						return true;
					} else {
						LogUtility.myLogDebug(TAG, "idata startScan() fail");
						isIdle.set(true);
					}
				} 
				else{
					LogUtility.myLogDebug(TAG, "还在扫描中,startScan不执行!");
				}
			}
			else{
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "startScan() EVLException: " + e.toString());
			isIdle.set(true);
			close();
		}
		return false;
	}

	/**
	 * 
	 * Title: stopScan
	 * Description:  stop the scanner 
	 */
	@Override
	public synchronized void stopScan() {
		// When the decoder is not open it returns at once; close has already set the idle flag in
		// that case.
		try {
			if (!isOpen()) 
			{
				LogUtility.myLogDebug(TAG, "stopScan()   isOpen==false");
				return;
			}
			
			if(commandManager != null)
			{
				// The pending timeout is removed first, so a stopped scan does not later report a
				// timeout entity.
				removeTimeOutMessages();
				if (!isIdle.get())
				{
					LogUtility.myLogDebug(TAG, "stopScan() PhaseOff  begin ");
					int nRet = commandManager.PhaseOff(); 
					LogUtility.myLogDebug(TAG, "stopScan() PhaseOff nRet: " + nRet);
				}
				else
					LogUtility.myLogDebug(TAG, "没有扫描所以stopScan()不执行");
			}
			else
			{
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "stopScan EVLException: " + e.toString());
			Log.v("hqs", "------stop close");
            close();
		}
		// Reached after PhaseOff, after the idle branch and after an exception, so the next
		// startScan is allowed.
		isIdle.set(true);
	}

	/**
	 * Stores the listener that both handler branches call; while it is null, results and timeouts
	 * are only logged.
	 */
	@Override
	public void setDecodeCallback(DecodeCallback callback) {
		scanCallbackListener = callback;
	}

	/**
	 * 
	 * Title: setTimeOut
	 * Description: set the decode  barcode timeout 
	 * @param outTime  :the timeout,unit is second
	 */
	@Override
	public void setTimeOut(int outTime) {
		// Seconds to milliseconds, for example 3 becomes 3000; values above 2147483 overflow int.
		decodeTimeout = outTime * 1000;
	}

	/**
	 * Called by the EVL observer; it only posts a handler message, so the result or event is read
	 * on the main looper and not on the calling thread.
	 */
	public void NotificationCallback(long observerId) {
		if (observerId == resultManager.GetID()) {
			sendSuccessMessages();
		} else if (observerId == evEventManager.GetID()) {
			sendEventMessages();
		} else {
			LogUtility.myLogErr(TAG, "Arrived unmanaged event");
		}
	}

	/**
	 * Starts or stops aiming through the command manager; true only for a return of 1. It checks
	 * commandManager, not isOpen.
	 */
	public boolean setAIM(boolean enable) {
		LogUtility.myLogDebug(TAG, "setAIM() enable=" + enable);
		try {
			if (commandManager != null) {
				int nRet;
				if (enable) {
					nRet = commandManager.AimStart();
				} else {
					nRet = commandManager.AimStop();
				}
				if (nRet == 1) {
					return true;
				}
			} else {
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "Catched exception " + e.getMessage());
		}
		return false;
	}
	/**
	 * Enables or disables the pick-list scan mode.
	 * @param pickList  :true to enable, false to disable
	 * @return          :true if the property was set
	 */
	public boolean setPickListConfig(boolean pickList) {
		// Writes the property inside an OpenConfig and CloseConfig pair; true becomes 1 and false
		// becomes 0, and only a SetProperty return of 1 gives true.
		LogUtility.myLogDebug(TAG, "setPickListConfig() enable=" + pickList);
		try {
			if (commandManager != null) {
				commandManager.OpenConfig();
				int d = pickList?0x1:0x0;
				EvlProperty prop = new EvlProperty(19010, d);
				int nRet = commandManager.SetProperty(prop);
				commandManager.CloseConfig();
				if (nRet == 1) {
					return true;
				}
			} else {
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "SetPickListConfig EVLException: " + e.toString());
		}
		return false;
	}

		/**
		 * Writes the illumination level to the scan control node.
		 */
		public boolean setIlluminationLevel(int level){
			// Writes the level as decimal text, for example 3 as "3", replacing the file contents
			// because append is false; the result is the write result.
			String path;
				path = "sys/devices/platform/scancontrol/lightlevel";
			File file = new File(path);
			if(FileUtility.WriteFile(file, level+"", false)){
				return true;
			}else{
				return false;
			}
		}
		
		/*************************************************************************************
		 * 
		 * Function    : setIllumination
		 * Description : turn on/off the scan camera's light
		 * 
		 * @param enable : if true,then on the light ;if false ,then turn off the light.
		 * @return       : if true,set success;if false,set failed. 
		 ***********************************************************************************/
		public boolean setIllumination(boolean enable) {
			// Same config session pattern as setPickListConfig, with property 7014 set to 1 to
			// turn on and 0 to turn off.
			LogUtility.myLogDebug(TAG, "setIllumination() enable=" + enable);
			try {
				if (commandManager != null) {
					commandManager.OpenConfig();
					int d = enable?0x1:0x0;
					EvlProperty prop = new EvlProperty(7014, d);
					int nRet = commandManager.SetProperty(prop);
					commandManager.CloseConfig();
					if (nRet == 1) {
						return true;
					}
				} else {
					LogUtility.myLogErr(TAG, "commandManager==null");
				}
			} catch (EVLException e) {
				LogUtility.myLogErr(TAG, "setIllumination EVLException: " + e.toString());
			}
			return false;
	}

	/**
	 * All the properties go in one config session and one SetProperties call, so a single return
	 * code covers the whole array.
	 */
	public boolean setBarcodeConfig(EvlProperty[] prop) {
		LogUtility.myLogDebug(TAG, "setBarcodeConfig() Props=" + prop);
		try {
			if (commandManager != null) {
				commandManager.OpenConfig();
				int nRet = commandManager.SetProperties(prop);
				commandManager.CloseConfig();
				if (1 == nRet) {
					return true;
				}
			} else {
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "setConfig EVLException: " + e.toString());
		}
		return false;
	}
	
	/**
	 * Single-property form of the setter above, with the same config session and the same rule
	 * that success means 1.
	 */
	public boolean setBarcodeConfig(EvlProperty prop) {
		LogUtility.myLogDebug(TAG, "setBarcodeConfig() Props=" + prop);
		try {
			if (commandManager != null) {
				commandManager.OpenConfig();
				int nRet = commandManager.SetProperty(prop);
				commandManager.CloseConfig();
				if (1 == nRet) {
					return true;
				}
			} else {
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "setConfig EVLException: " + e.toString());
		}
		return false;
	}

	/**
	 * Fills the given property in place; reads need no OpenConfig or CloseConfig pair, and the
	 * caller reads the value from the same object after a true result.
	 */
	public boolean getBarcodeConfig(EvlProperty property) {
		LogUtility.myLogDebug(TAG, "getBarcodeConfig()");
		try {
			if (commandManager != null) {
				int nRet = commandManager.GetProperty(property);
				if (1 == nRet) {
					return true;
				}
			} else {
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "setConfig EVLException: " + e.toString());
		}
		return false;
	}
	
	/**
	 * Array form of the getter; every element is filled by one GetProperties call and success
	 * means a return of 1.
	 */
	public boolean getBarcodeConfig(EvlProperty[] property) {
		LogUtility.myLogDebug(TAG, "getBarcodeConfig()");
		try {
			if (commandManager != null) {
				int nRet = commandManager.GetProperties(property);
				if (1 == nRet) {
					return true;
				}
			} else {
				LogUtility.myLogErr(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			LogUtility.myLogErr(TAG, "getBarcodeConfig EVLException: " + e.toString());
		}
		return false;
	}

	/**
	 * Message 4081 is the timeout, 4080 a ready result and 1 a scanner event; the handler switch
	 * uses the same codes.
	 */
	private void removeTimeOutMessages() {
		if (mHandler != null)
			mHandler.removeMessages(4081);
	}

	/**
	 * Posted with the current decodeTimeout, for example 10000 ms by default.
	 */
	private void sendTimeOutMessages() {
		if (mHandler != null)
			mHandler.sendEmptyMessageDelayed(4081, decodeTimeout);
	}

	private void sendSuccessMessages() {
		if (mHandler != null)
			mHandler.sendEmptyMessage(4080);
	}

	private void sendEventMessages() {
		if (mHandler != null)
			mHandler.sendEmptyMessage(1);
	}

	/**
	 * Bound to the main looper, so listener callbacks, LED blinks and manager reads all run on
	 * that thread.
	 */
	class ScanHandler extends Handler {
		public ScanHandler(Looper mainLooper) {
			super(mainLooper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// scanner event notification
			case 1:
				// Reads events until GetEvent returns 0, so one message handles every event queued
				// since the last notification; event 14 is only logged and leaves lastEvent
				// unchanged.
				try {
					int event = evEventManager.GetEvent();
					while (event != 0) {
						LogUtility.myLogDebug(TAG, "handleMessage ==>evEventManager Event received: " + event);
						if (event == 14) {
							LogUtility.myLogDebug(TAG, "handleMessage ==>evEventManager Hardware failure");
						} else {
							LogUtility.myLogDebug(TAG, "handleMessage ==>evEventManager lastEvent=" + lastEvent);
							lastEvent = event;
						}
						event = evEventManager.GetEvent();
					}
				} catch (EVLException ex) {
					LogUtility.myLogErr(TAG, "handleMessage ==>evEventManager   EVLException  ex=" + ex.toString());
				}
				break;

			// decode result available
			case 4080:
				// The timeout is removed before the results are read, so a decoded scan never also
				// reports a timeout; nothing here sets isIdle back to true, so a new startScan
				// waits for stopScan or close.
				LogUtility.myLogDebug(TAG, "handleMessage DECODE_COMPLETE ");
				removeTimeOutMessages();
				try {
					EvlResult res = resultManager.GetResult();
					while (res != null) {

						// The text uses the first stringLength bytes in the platform default
						// charset, while the byte data field receives the whole stringValue array.
						String saveString = new String(res.stringValue, 0, res.stringLength);
						LogUtility.myLogDebug(TAG, "handleMessage DECODE_COMPLETE barcode=" + saveString);
						if (scanCallbackListener != null) {
							// Milliseconds since startScan; with several results in one loop each
							// one gets a larger value measured from the same start.
							int decodeTime = (int) (System.currentTimeMillis() - decodeStartTime);
							if(scanLed != null)
								scanLed.blink();
							BarcodeEntity sdkResult = new BarcodeEntity();
							sdkResult.setBarcodeByteData(res.stringValue);
							sdkResult.setBarcodeData(saveString);  //扫描到的数据
							sdkResult.setDecodeTime(decodeTime);
							sdkResult.setResultCode(1); //结果码，表示成功
							sdkResult.setBarcodeSymbology(res.symbology);
		
							scanCallbackListener.onDecodeComplete(sdkResult);
						}
						else{
							LogUtility.myLogDebug(TAG, "scanCallbackListener == null");
						}
						res = resultManager.GetResult();
					}
				} catch (EVLException e) {
					e.printStackTrace();
				}
				break;

			// decode timeout
			case 4081:
				// The timeout entity is built with result code 0, while a decoded result carries
				// 1, so listeners can tell the two apart in the same callback.
				LogUtility.myLogDebug(TAG, "handleMessage timeout ");
				if(scanCallbackListener != null){
					int decodeTime = (int)(System.currentTimeMillis() - decodeStartTime);
					BarcodeEntity sdkResult = new BarcodeEntity(0, decodeTime);
					scanCallbackListener.onDecodeComplete(sdkResult);
					}
				else
					LogUtility.myLogDebug(TAG, "scanCallbackListener == null");
				break;
			}

		}
	}
	
	/**
	 * Passes the context and both paths straight to the native layer; it does not check isOpen,
	 * and true means a return of 1.
	 */
	public boolean setLowLevelResourcesToEVL(Context context,String path1,String path2){
		int nRet = naiNativeLib.SetLowLevelResourcesToEVL(context , path1, path2);
		LogUtility.myLogInfo(TAG, "SetLowLevelResourcesToEVL path1="+path1+"  ,path2="+path2+"  nRet="+nRet);
		return nRet==1?true:false;
	}
	

	/**
	 * Requires open; the native call runs only then and true means 1.
	 */
	public boolean scanEnable(){
		if (!isOpen()) 
		{
			LogUtility.myLogInfo(TAG, "scanEnable()   isOpen()=false");
			return false;
		}
		LogUtility.myLogInfo(TAG, "scanEnable() begin ");
		int nRet  = naiNativeLib.scanEnable();
		LogUtility.myLogInfo(TAG, "scanEnable() end nRet: " + nRet);
		return nRet==1?true:false;
	}
	
	
	/**
	 * Mirror of scanEnable, with the same open check and return rule.
	 */
	public boolean scanDisable(){
		
		if (!isOpen()) 
		{
			LogUtility.myLogInfo(TAG, "scanDisable()   isOpen()=false");
			return false;
		}
		LogUtility.myLogInfo(TAG, "scanDisable() begin ");
		int nRet  = naiNativeLib.scanDisable();
		LogUtility.myLogInfo(TAG, "scanDisable() end nRet: " + nRet);
		return nRet==1?true:false;

	}
	
	

	/***********************************************************************************************
	 * 
	 * Function    : getBarcodeName
	 * Description : according to result id, converted to the corresponding 
	 *               barcode symbology name.
	 * 
	 * @param id    : result codes
	 * @return      : return the barcode string result
	 **********************************************************************************************/
	public String getBarcodeName(int id) {
		// Maps a symbology id to a name, for example 9930 gives "QR"; 9978 maps to an empty
		// string, and any id not listed, such as 9958, gives "UNKNOWN".
		String str = "";
		switch(id) {
		case 9700:  str = "DIGIMARC_GENERIC_PAYLOAD_DATA";   break;
		case 9702:  str = "USER_SCRIPT_CUSTOM_PAYLOAD";   break;
		case 9896:  str = "ISBT";   break;
		case 9898:  str = "UCC_COMPOSITE";   break;
		case 9900:  str = "DATAMATRIX";   break;
		case 9902:  str = "PDF";   break;
		case 9904:  str = "CODE128";   break;
		case 9906:  str = "CODE39";   break;
		case 9908:  str = "CODE93";   break;
		case 9910:  str = "CODABAR";   break;
		case 9912:  str = "I25";   break;
		case 9914:  str = "EAN";   break;
		case 9916:  str = "POSTAL_CANADIAN";   break;
		case 9918:  str = "POSTAL_AUSTRALIAN";   break;
		case 9920:  str = "POSTAL_JAPANESE";   break;
		case 9922:  str = "POSTAL_PLANET";   break;
		case 9924:  str = "POSTAL_POSTNET";   break;
		case 9926:  str = "POSTAL_RM4SCC";   break;
		case 9928:  str = "POSTAL_KIX";   break;
		case 9930:  str = "QR";   break;
		case 9932:  str = "RSS_14";   break;
		case 9934:  str = "RSS_14_STACKED";   break;
		case 9936:  str = "RSS_LIMITED";   break;
		case 9938:  str = "RSS_EXPANDED";   break;
		case 9940:  str = "RSS_EXPANDED_STACKED";   break;
		case 9942:  str = "MICROPDF";   break;
		case 9944:  str = "MAXICODE";   break;
		case 9946:  str = "PHARMACODE";   break;
		case 9948:  str = "AZTEC";   break;
		case 9950:  str = "POSTAL_INTELLIGENT_MAIL";   break;
		case 9952:  str = "POSTAL_SWEDISH";   break;
		case 9954:  str = "CHINA_SENSIBLE";   break;
		case 9956:  str = "POSTAL_PORTUGAL";   break;
		case 9960:  str = "MSI";   break;
		case 9962:  str = "25STD";   break;
		case 9964:  str = "25MATRIX";   break;
		case 9966:  str = "25IND";   break;
		case 9968:  str = "DATALOGIC25";   break;
		case 9970:  str = "CODE11";   break;
		case 9972:  str = "CODE4";   break;
		case 9974:  str = "CODE5";   break;
		case 9976:  str = "PLESSEY";   break;
		case 9978:  str = "";   break;
		case 9980:  str = "TRIOPTIC";   break;
		case 9982:  str = "OCR";   break;
		case 9983:  str = "CODABLOCK_F";   break;
		case 9988:  str = "TELEPEN";   break;
		case 9990:  str = "CODE128_TASSIMO";   break;
		case 9994:  str = "DOTCODE";   break;
		default:   
			str = "UNKNOWN";   
			break;
		}
		return str;
	}	
}
