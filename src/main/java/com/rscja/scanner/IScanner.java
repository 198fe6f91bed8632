/*
 * Every method takes a Context, so a caller can drive the scanner service without holding state of
 * its own. Settings are sent one by one, and all methods but isUhfWorking return nothing, giving
 * no confirmation that a setting took effect.
 */
package com.rscja.scanner;

import android.content.Context;

/**
 * The terminal's scanner service ("keyboard helper"): switches it and its barcode/RFID functions
 * on and off, starts and stops scans, and sets how results are output.
 */
public interface IScanner {
	void open(Context context);

	void close(Context context);

	/**
	 * The function int selects which scanner function a call acts on; startScan and stopScan take
	 * the same kind of value.
	 */
	void enableFunction(Context context, int function);

	void disableFunction(Context context, int function);

	void startScan(Context context, int function);

	void stopScan(Context context, int function);

	void enablePlaySuccessSound(Context context, boolean successSound);

	void enablePlayFailureSound(Context context, boolean failureSound);

	void enableVibrate(Context context, boolean vibrate);

	void setOutputMode(Context context, int mode);

	void setBarcodeEncodingFormat(Context context, int format);

	void setRFIDEncodingFormat(Context context, int format);

	void enableEnter(Context context, boolean enter);

	void enableTAB(Context context, boolean tab);

	void setSuffix(Context context, String suffix);

	void setPrefix(Context context, String prefix);

	/**
	 * The trim pair takes a character count to cut from the left or the right of each result.
	 */
	void interceptTrimLeft(Context context, int num);

	void interceptTrimRight(Context context, int num);

	void setScanOutTime(Context context, int time);

	void filterCharacter(Context context, String chars);

	void setContinuousScanRFID(Context context, boolean isContinuous);

	void setContinuousScanIntervalTimeRFID(Context context, int intervalTime);

	void setContinuousScanTimeOutRFID(Context context, int timeOut);

	void setUHFPower(Context context, int power);

	void setContinuousScan(Context context, boolean isContinuous);

	void setContinuousScanIntervalTime(Context context, int intervalTime);

	void setContinuousScanTimeOut(Context context, int timeOut);

	void resetScan(Context context);

	/**
	 * scanKey is an array, so one call can set several key codes for the given type.
	 */
	void setScanKey(Context context, int type, int[] scanKey);

	void setScanFailureBroadcast(Context context, boolean enable);

	/**
	 * resultAction and data name the broadcast that carries results; the RFID variant sets its own
	 * pair.
	 */
	void setScanResultBroadcast(Context context, String resultAction, String data);

	void setScanResultBroadcastRFID(Context context, String resultAction, String data);

	void setGroupSeparator(Context context, boolean disable);

	void setReleaseScan(Context context, boolean enable);

	void enableAuxiliaryLight(Context context, boolean enable);

	void enableBarcodeNotRepeat(Context context, boolean enable);

	void setParam_zebra(Context context, int paramId, int paramValue);

	void setUHFMode(Context context, int mode);

	void setBarcodeContinuousMode(Context context, int mode);

	void enableBlockScankey(Context context, boolean enable);

	boolean isUhfWorking(Context context);
}
