/*
 * Every public operation is synchronized on the instance, which serialises native calls and guards
 * the shared receive buffer. init must succeed before reads, and free clears the power flag.
 * Records from both read paths go through parseTag, which cuts out the tag bytes and hands them to
 * UHFProtocolParseBase.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.exception.ConfigurationException;
import com.rscja.utility.StringUtility;

/**
 * UHF RFID reader on the terminal's serial port (UART), driven through DeviceAPI. init opens
 * the module and returns false when no reader answers.
 */
public class RFIDWithUHFUART extends Device {
	private static final String TAG = StringUtility.TAG + "RFIDWithUHFUART";

	/**
	 * Built at field initialisation, so every instance uses the UHF port settings.
	 */
	protected DeviceConfiguration config = DeviceConfiguration.builderUHFConfiguration();

	protected RFIDWithUHFUART() throws ConfigurationException {
	}

	protected DeviceAPI getDeviceAPI() {
		return DeviceAPI.getInstance();
	}

	/**
	 * Initialises the module and opens its serial port; false when either step fails.
	 */
	public synchronized boolean init() {
		// Only negative results fail; zero and positive values both count as success.
		int result = getDeviceAPI().UHFInit(config.getDeviceName());
		if (result < 0) {
			Log.e(TAG, "init() err UHFInit result:" + result);
			return false;
		}
		result = getDeviceAPI().UHFOpenAndConnect(config.getUart());
		if (result < 0) {
			Log.e(TAG, "init() err UHFOpenAndConnect result:" + result);
			return false;
		}
		setPowerOn(true);
		return true;
	}

	/**
	 * Closes the serial port and powers the module down.
	 */
	public synchronized boolean free() {
		int result = getDeviceAPI().UHFFree(config.getDeviceName());
		// The flag is cleared even when UHFFree reports an error.
		setPowerOn(false);
		if (result != 0) {
			Log.e(TAG, "free() err:" + result);
			return false;
		}
		return true;
	}

	/**
	 * Makes inventories report the EPC bank only (mode 0, no TID or USER data).
	 */
	public synchronized boolean setEPCMode() {
		int err = getDeviceAPI().UHFSetEPCUserMode((char) 0x00, (char) 0, (char) 0, (char) 0);
		if (err != 0) {
			Log.e(TAG, "setEPCMode() err:" + err);
			return false;
		}
		return true;
	}

	/**
	 * One buffer reused by every readTagFromBuffer call; the method's lock stops two callers from
	 * filling it at once.
	 */
	private final char[] uhfdata = new char[512];

	/**
	 * Takes the next tag of a running inventory from the module's buffer; null when there is none.
	 */
	public synchronized UHFTAGInfo readTagFromBuffer() {
		// Cleared first so that bytes left from an earlier, longer record cannot be read as part
		// of this one.
		for (int i = 0; i < uhfdata.length; i++) {
			uhfdata[i] = (char) 0x00;
		}
		int n = getDeviceAPI().UHFGetReceived_EX2(uhfdata);
		// -1 or a nonzero status byte means no tag.
		if (n == -1 || uhfdata[0] != 0x00) {
			return null;
		}
		return parseTag(uhfdata, false);
	}

	/**
	 * Reads one tag in the field; null when none answers.
	 */
	public synchronized UHFTAGInfo inventorySingleTag() {
		char[] data = getDeviceAPI().UHFInventorySingleEPCTIDUSER();
		if (data == null || data[0] != 0x00) {
			return null;
		}
		return parseTag(data, true);
	}

	/**
	 * A record is: status, one byte not read here, PC+EPC length, PC+EPC, then 2 RSSI bytes and
	 * the antenna; the tag part from PC on goes to the frame parser.
	 */
	private UHFTAGInfo parseTag(char[] record, boolean isInventorySingle) {
		// Example: a PC+EPC length of 14 gives end 20 and 17 tag bytes (14, plus 2 RSSI bytes,
		// plus the antenna); the single-read path adds one byte, giving 18.
		int end = 3 + record[2] + 3 + (isInventorySingle ? 1 : 0);
		// A zero length, or a record shorter than end, yields null instead of an out-of-range
		// read.
		if (record[2] == 0 || end > record.length) {
			return null;
		}
		byte[] tag = new byte[end - 3];
		for (int i = 0; i < tag.length; i++) {
			tag[i] = (byte) record[3 + i];
		}
		return UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(tag, isInventorySingle);
	}
}
