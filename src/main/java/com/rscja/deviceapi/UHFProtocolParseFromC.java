/*
 * Implements IUHFProtocolParse by handing each frame to the native DeviceAPI. Each send method
 * returns the natively built frame through getValidData, so null means nothing was built. Each
 * parse method rejects a null or empty reply with IllegalArgumentException before the native call.
 * It then returns one of three things: a boolean that is true only for a native result of 0, the
 * native int or string unchanged, or a payload unwrapped by getReceiveData. Tag payloads then go
 * on to UHFProtocolParseBase.
 */
package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.interfaces.IUHFProtocolParse;
import com.rscja.utility.StringUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The UHF protocol as the native device library builds and parses it: each command frame comes
 * from DeviceAPI, each reply is handed to DeviceAPI, which answers with the parsed value, or with
 * status, length and payload bytes that the tag parsers of UHFProtocolParseBase read.
 */
public class UHFProtocolParseFromC implements IUHFProtocolParse {
	/**
	 * Created lazily in getInstance; the constructor stays protected so that subclasses can extend
	 * this class.
	 */
	private static UHFProtocolParseFromC single = null;
	/**
	 * Gates both PrintLog overloads and starts false.
	 */
	private static boolean isDebug = false;
	private static String TAG = "UHFProtocolParseFromC";

	protected UHFProtocolParseFromC() {
	}

	public static synchronized UHFProtocolParseFromC getInstance() {
		if (single == null) {
			single = new UHFProtocolParseFromC();
		}
		return single;
	}

	/**
	 * Overridable hook; every native call in this class goes through it.
	 */
	protected DeviceAPI getDeviceAPI() {
		return DeviceAPI.getInstance();
	}

	/**
	 * A frame the native library built; null when it built none.
	 */
	protected byte[] getValidData(byte[] data) {
		// An empty frame is folded into null, so callers test only one case.
		if (data == null || data.length == 0)
			return null;
		return data;
	}

	/**
	 * The payload of a native reply laid out as status, length, payload; null unless status is 0.
	 */
	public byte[] getReceiveData(byte[] data) {
		// The status byte must be 0, and both the status and length bytes must be present.
		if (data == null || data.length < 2 || data[0] != 0)
			return null;
		// The length is read unsigned: a length byte of 0xC8 means 200, not -56.
		int len = data[1] & 0xFF;
		// A reply shorter than its declared payload gives null, and extra bytes after the payload
		// are ignored. Example: {0, 3, a, b, c, d} yields {a, b, c}, while {0, 5, a, b} yields
		// null.
		if (data.length < len + 2)
			return null;
		return Arrays.copyOfRange(data, 2, len + 2);
	}

	/**
	 * Logs the bytes as hex only while debugging is on; a null buffer is skipped.
	 */
	protected static void PrintLog(byte[] buff) {
		if (isDebug && buff != null)
			PrintLog(StringUtility.bytes2HexString2(buff, buff.length));
	}

	/**
	 * A null message is dropped even while debugging is on.
	 */
	protected static void PrintLog(String msg) {
		if (isDebug && msg != null)
			android.util.Log.d(TAG, msg);
	}

	/**
	 * The on/off choice is encoded by the native builder, not here.
	 */
	@Override
	public byte[] getBeepSendData(boolean isOn) {
		return getValidData(getDeviceAPI().UHFGetBeepSendData(isOn));
	}

	/**
	 * Only a native result of exactly 0 counts as success; any other value, negative or positive,
	 * gives false.
	 */
	@Override
	public boolean parseBeepData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseBeepData(receiveData, receiveData.length) == 0;
	}

	/**
	 * Takes no arguments; a null return means the native layer built no frame and there is nothing
	 * to send.
	 */
	@Override
	public byte[] getScanBarcodeSendData() {
		return getValidData(getDeviceAPI().UHFGetScanBarcodeSendData());
	}

	/**
	 * The barcode bytes are the payload from getReceiveData, or null when the native status is
	 * nonzero.
	 */
	@Override
	public byte[] parseBarcodeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getReceiveData(getDeviceAPI().UHFParseBarcodeData(receiveData, receiveData.length));
	}

	@Override
	public byte[] getBatterySendData() {
		return getValidData(getDeviceAPI().UHFGetBatterySendData());
	}

	/**
	 * Returns the native number unchanged; no value is set aside here to mean failure.
	 */
	@Override
	public int parseBatteryData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseBatteryData(receiveData, receiveData.length);
	}

	/**
	 * All nine arguments reach the native builder in the same order and unchecked; the strings are
	 * not validated here.
	 */
	@Override
	public byte[] getWriteSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len, String databuf) {
		return getValidData(getDeviceAPI().UHFGetWriteSendData(accessPassword, ufBank, ufPtr, ufLen, ufData, bank, ptr, len, databuf));
	}

	/**
	 * The reply is passed to the native parser with its full length; only a result of 0 means the
	 * write succeeded.
	 */
	@Override
	public boolean parseWriteData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseWriteData(inDataBuf, inDataBuf.length) == 0;
	}

	/**
	 * Same argument order as the write frame, without databuf.
	 */
	@Override
	public byte[] getReadSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len) {
		return getValidData(getDeviceAPI().UHFGetReadSendData(accessPassword, ufBank, ufPtr, ufLen, ufData, bank, ptr, len));
	}

	/**
	 * Returns the native string exactly as the parser produced it.
	 */
	@Override
	public String parseReadData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseReadData(inDataBuf, inDataBuf.length);
	}

	/**
	 * The six arguments pass to the native lock builder unchanged.
	 */
	@Override
	public byte[] getLockSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData, String databuf) {
		return getValidData(getDeviceAPI().UHFGetLockSendData(accessPwd, ufBank, ufPtr, ufLen, ufData, databuf));
	}

	@Override
	public boolean parseLockData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseLockData(inDataBuf, inDataBuf.length) == 0;
	}

	/**
	 * Pure Java, with no native call: same result as UHFProtocolParseBase.generateLockCode for the
	 * same inputs.
	 */
	@Override
	public String generateLockCode(ArrayList<Integer> KillpwdLock, int UsrMemLock) {
		return UHFProtocolParseBase.generateLockCode(KillpwdLock, UsrMemLock);
	}

	/**
	 * Five arguments, matching the first five of the write and read frames, pass through
	 * unchanged.
	 */
	@Override
	public byte[] getKillSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData) {
		return getValidData(getDeviceAPI().UHFGetKillSendData(accessPwd, ufBank, ufPtr, ufLen, ufData));
	}

	@Override
	public boolean parseKillData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseKillData(inDataBuf, inDataBuf.length) == 0;
	}

	/**
	 * Pairs with parseInventorySingleTagData below.
	 */
	@Override
	public byte[] getInventorySingleTagSendData() {
		return getValidData(getDeviceAPI().UHFGetInventorySingleTagSendData());
	}

	/**
	 * An empty payload is treated like a failed status and gives null; otherwise the tag bytes are
	 * parsed with the single-inventory flag set.
	 */
	@Override
	public UHFTAGInfo parseInventorySingleTagData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		byte[] tag = getReceiveData(getDeviceAPI().UHFParseInventorySingleTagData(inDataBuf, inDataBuf.length));
		return tag == null || tag.length == 0 ? null : UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(tag, true);
	}

	/**
	 * Unwrapped and parsed exactly like the single-tag reply, including passing true as the
	 * single-inventory flag.
	 */
	@Override
	public UHFTAGInfo parseContinuousInventoryTagData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		byte[] tag = getReceiveData(getDeviceAPI().UHFParseContinuousInventoryTagData(inDataBuf, inDataBuf.length));
		return tag == null || tag.length == 0 ? null : UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(tag, true);
	}

	@Override
	public byte[] getStartInventoryTagSendData() {
		return getValidData(getDeviceAPI().UHFGetStartInventoryTagSendData());
	}

	@Override
	public boolean parseStartInventoryTagData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseStartInventoryTagData(inDataBuf, inDataBuf.length) == 0;
	}

	@Override
	public byte[] getStopInventorySendData() {
		return getValidData(getDeviceAPI().UHFGetStopInventorySendData());
	}

	@Override
	public boolean parseStopInventoryData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseStopInventoryData(inDataBuf, inDataBuf.length) == 0;
	}

	@Override
	public byte[] getReadTagSendData() {
		return getValidData(getDeviceAPI().UHFGetReadTagSendData());
	}

	/**
	 * The unwrapped payload, null when the native status is nonzero, goes straight to
	 * UHFProtocolParseBase, which builds the list.
	 */
	@Override
	public List<UHFTAGInfo> parseReadTagData_EPC(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return UHFProtocolParseBase.parseReadTagData_EPC(getReceiveData(getDeviceAPI().UHFParseReadTagData_EPC(receiveData, receiveData.length)));
	}

	/**
	 * Same path as parseReadTagData_EPC, using the native EPC, TID and USER parser.
	 */
	@Override
	public List<UHFTAGInfo> parseReadTagDataEPC_TID_USER(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return UHFProtocolParseBase.parseReadTagDataEPC_TID_USER(getReceiveData(getDeviceAPI().UHFParseReadTagDataEPC_TID_USER(receiveData, receiveData.length)));
	}

	/**
	 * dbm goes to the native builder unchecked; any range limit is left to the module.
	 */
	@Override
	public byte[] setPowerSendData(int dbm) {
		return getValidData(getDeviceAPI().UHFSetPowerSendData(dbm));
	}

	@Override
	public boolean parseSetPowerData(byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetPowerData(inDataBuf, inDataBuf.length) == 0;
	}

	@Override
	public byte[] getPowerSendData() {
		return getValidData(getDeviceAPI().UHFGetPowerSendData());
	}

	/**
	 * The native int is returned as the power value with no conversion.
	 */
	@Override
	public int parseGetPowerData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGetPowerData(receiveData, receiveData.length);
	}

	/**
	 * Uses a different native builder from getSTM32VersionSendData, and its reply goes to a
	 * different native parser.
	 */
	@Override
	public byte[] getVersionSendData() {
		return getValidData(getDeviceAPI().UHFGetVersionSendData());
	}

	/**
	 * The version string is built natively and returned as is.
	 */
	@Override
	public String parseVersionData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseVersionData(receiveData, receiveData.length);
	}

	@Override
	public byte[] getTemperatureSendData() {
		return getValidData(getDeviceAPI().UHFGetTemperatureSendData());
	}

	/**
	 * Raw native int, with no scaling here.
	 */
	@Override
	public int parseTemperatureData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseTemperatureData(receiveData, receiveData.length);
	}

	/**
	 * No arguments; the native builder fixes the whole frame.
	 */
	@Override
	public byte[] setEPCModeSendData() {
		return getValidData(getDeviceAPI().UHFSetEPCModeSendData());
	}

	@Override
	public boolean parseSetEPCModeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetEPCModeData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] setEPCAndTIDModeSendData() {
		return getValidData(getDeviceAPI().UHFSetEPCAndTIDModeSendData());
	}

	@Override
	public boolean parseSetEPCAndTIDModeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetEPCAndTIDModeData(receiveData, receiveData.length) == 0;
	}

	/**
	 * Both lengths pass through as ints, with no bounds check here.
	 */
	@Override
	public byte[] setEPCAndTIDUserModeSendData(int tidLen, int userLen) {
		return getValidData(getDeviceAPI().UHFSetEPCAndTIDUserModeSendData(tidLen, userLen));
	}

	@Override
	public boolean parseSetEPCAndTIDUserModeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetEPCAndTIDUserModeData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getEPCTIDModeSendData(char option, char segAddr) {
		return getValidData(getDeviceAPI().UHFGetEPCTIDModeSendData(option, segAddr));
	}

	/**
	 * Returns the raw payload rather than a decoded mode; callers read its bytes themselves.
	 */
	@Override
	public byte[] parseGetEPCTIDModeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getReceiveData(getDeviceAPI().UHFParseGetEPCTIDModeData(receiveData, receiveData.length));
	}

	@Override
	public byte[] setFilterSendData(char ufBank, int ufPtr, int ufLen, String databuf) {
		return getValidData(getDeviceAPI().UHFSetFilterSendData(ufBank, ufPtr, ufLen, databuf));
	}

	@Override
	public boolean parseSetFilterData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetFilterData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getSTM32VersionSendData() {
		return getValidData(getDeviceAPI().UHFGetSTM32VersionSendData());
	}

	/**
	 * Version text from the native parser, returned unchanged.
	 */
	@Override
	public String parseSTM32VersionData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSTM32VersionData(receiveData, receiveData.length);
	}

	/**
	 * value reaches the native builder without being checked against known protocols.
	 */
	@Override
	public byte[] setProtocolSendData(int value) {
		return getValidData(getDeviceAPI().UHFSetProtocolSendData(value));
	}

	@Override
	public boolean parseSetProtocolData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetProtocolData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getProtocolSendData() {
		return getValidData(getDeviceAPI().UHFGetProtocolSendData());
	}

	/**
	 * Returns the native int unchanged; its values are defined by the native layer.
	 */
	@Override
	public int parseGetProtocolData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGetProtocolData(receiveData, receiveData.length);
	}

	@Override
	public byte[] getFrequencyModeSendData() {
		return getValidData(getDeviceAPI().UHFGetFrequencyModeSendData());
	}

	/**
	 * The native int is narrowed to a byte, keeping its low 8 bits: 0x104 becomes 0x04, and -1
	 * stays -1.
	 */
	@Override
	public byte parseGetFrequencyModeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return (byte) getDeviceAPI().UHFParseGetFrequencyModeData(receiveData, receiveData.length);
	}

	/**
	 * Sent as an int here, although parseGetFrequencyModeData reads the mode back as a byte.
	 */
	@Override
	public byte[] setFrequencyModeSendData(int value) {
		return getValidData(getDeviceAPI().UHFSetFrequencyModeSendData(value));
	}

	@Override
	public boolean parseSetFrequencyModeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetFrequencyModeData(receiveData, receiveData.length) == 0;
	}

	/**
	 * Fourteen chars reach the native builder in declaration order; swapping two of them would
	 * still compile, so keep the order aligned with the interface.
	 */
	@Override
	public byte[] setGen2SendData(char Q, char target, char S, char DRC, char M, char LFmode, char LFMBlf, char TR_EXT, char Sel, char BLF, char DelimiterDIV, char FrequencyMode, char TextGap, char addressingMode) {
		return getValidData(getDeviceAPI().UHFSetGen2SendData(Q, target, S, DRC, M, LFmode, LFMBlf, TR_EXT, Sel, BLF, DelimiterDIV, FrequencyMode, TextGap, addressingMode));
	}

	@Override
	public boolean parseSetGen2Data(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetGen2Data(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getGen2SendData() {
		return getValidData(getDeviceAPI().UHFGetGen2SendData());
	}

	/**
	 * Returns the raw payload; positions of the fields inside it are set by the native layer.
	 */
	@Override
	public byte[] parseGetGen2Data(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getReceiveData(getDeviceAPI().UHFParseGetGen2Data(receiveData, receiveData.length));
	}

	/**
	 * mode is passed as an int, unchecked.
	 */
	@Override
	public byte[] setRFLinkSendData(int mode) {
		return getValidData(getDeviceAPI().UHFSetRFLinkSendData(mode));
	}

	@Override
	public boolean parseSetRFLinkData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetRFLinkData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getRFLinkSendData() {
		return getValidData(getDeviceAPI().UHFGetRFLinkSendData());
	}

	/**
	 * Returns the native int unchanged.
	 */
	@Override
	public int parseGetRFLinkData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGetRFLinkData(receiveData, receiveData.length);
	}

	/**
	 * flag is an int, forwarded unchanged.
	 */
	@Override
	public byte[] setFastIdSendData(int flag) {
		return getValidData(getDeviceAPI().UHFSetFastIdSendData(flag));
	}

	@Override
	public boolean parseFastIdData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseFastIdData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getFastIDSendData() {
		return getValidData(getDeviceAPI().UHFGetFastIDSendData());
	}

	/**
	 * True exactly when the native parser returns 0; the method gives no other detail.
	 */
	@Override
	public boolean parseGetFastIdData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGetFastIdData(receiveData, receiveData.length) == 0;
	}

	/**
	 * bank and len are chars, while ptr and ufLen are ints; all are passed through unchanged in
	 * declaration order.
	 */
	@Override
	public byte[] blockWriteDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len, String databuf) {
		return getValidData(getDeviceAPI().UHFBlockWriteDataSendData(accessPassword, ufBank, ufPtr, ufLen, ufData, bank, ptr, len, databuf));
	}

	@Override
	public boolean parseBlockWriteData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseBlockWriteData(receiveData, receiveData.length) == 0;
	}

	/**
	 * Same layout as blockWriteDataSendData, without databuf.
	 */
	@Override
	public byte[] blockEraseDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len) {
		return getValidData(getDeviceAPI().UHFBlockEraseDataSendData(accessPassword, ufBank, ufPtr, ufLen, ufData, bank, ptr, len));
	}

	@Override
	public boolean parseBlockEraseDataData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseBlockEraseDataData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] setCWSendData(char flag) {
		return getValidData(getDeviceAPI().UHFSetCWSendData(flag));
	}

	@Override
	public boolean parseSetCWData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetCWData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getCWSendData() {
		return getValidData(getDeviceAPI().UHFGetCWSendData());
	}

	@Override
	public int parseGetCWData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGetCWData(receiveData, receiveData.length);
	}

	/**
	 * value is forwarded as an int with no range check.
	 */
	@Override
	public byte[] setJumpFrequencySendData(int value) {
		return getValidData(getDeviceAPI().UHFSetJumpFrequencySendData(value));
	}

	@Override
	public boolean parseSetJumpFrequencyData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetJumpFrequencyData(receiveData, receiveData.length) == 0;
	}

	/**
	 * No arguments; the native builder makes the whole frame.
	 */
	@Override
	public byte[] btDeleteAllTagToFlashSendData() {
		return getValidData(getDeviceAPI().UHFBtDeleteAllTagToFlashSendData());
	}

	@Override
	public boolean parseBtDeleteAllTagToFlashData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseBtDeleteAllTagToFlashData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] btGetAllTagNumFromFlashSendData() {
		return getValidData(getDeviceAPI().UHFBtGetAllTagNumFromFlashSendData());
	}

	/**
	 * The count comes back as the native int, unchanged.
	 */
	@Override
	public int parseBtGetAllTagNumFromFlashData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseBtGetAllTagNumFromFlashData(receiveData, receiveData.length);
	}

	@Override
	public byte[] btGetTagDataFromFlashSendData() {
		return getValidData(getDeviceAPI().UHFBtGetTagDataFromFlashSendData());
	}

	/**
	 * Flash tag data is returned as the unwrapped payload and is not parsed into UHFTAGInfo.
	 */
	@Override
	public byte[] parseBtGetTagDataFromFlashData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getReceiveData(getDeviceAPI().UHFParseBtGetTagDataFromFlashData(receiveData, receiveData.length));
	}

	/**
	 * workMode is a char passed through unchanged.
	 */
	@Override
	public byte[] setR6WorkmodeSendData(char workMode) {
		return getValidData(getDeviceAPI().UHFSetR6WorkmodeSendData(workMode));
	}

	@Override
	public boolean parseSetR6WorkModeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetR6WorkModeData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] uhfJump2BootSendData(char type) {
		return getValidData(getDeviceAPI().UHFUhfJump2BootSendData(type));
	}

	@Override
	public boolean parseUHFJump2BootData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseUHFJump2BootData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] uhfStartUpdateSendData() {
		return getValidData(getDeviceAPI().UHFUhfStartUpdateSendData());
	}

	@Override
	public boolean parseUHFStartUpdateData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseUHFStartUpdateData(receiveData, receiveData.length) == 0;
	}

	/**
	 * Wraps one data chunk: the caller's array goes to the native builder, and an empty result
	 * becomes null.
	 */
	@Override
	public byte[] uhfUpdatingSendData(byte[] data) {
		return getValidData(getDeviceAPI().UHFUhfUpdatingSendData(data));
	}

	@Override
	public boolean parseUHFUpdatingData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseUHFUpdatingData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] UHFStopUpdateSendData() {
		return getValidData(getDeviceAPI().UHFUHFStopUpdateSendData());
	}

	@Override
	public boolean parseUHFStopUpdateData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseUHFStopUpdateData(receiveData, receiveData.length) == 0;
	}

	/**
	 * time is a char, so it is limited to 0 to 65535, with no further check here.
	 */
	@Override
	public byte[] setReaderAwaitSleepTimeSendData(char time) {
		return getValidData(getDeviceAPI().UHFSetReaderAwaitSleepTimeSendData(time));
	}

	@Override
	public boolean parseSetReaderAwaitSleepTimeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetReaderAwaitSleepTimeData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getReaderAwaitSleepTimeSendData() {
		return getValidData(getDeviceAPI().UHFGetReaderAwaitSleepTimeSendData());
	}

	/**
	 * Returns the native int, not narrowed to the char width the setter takes.
	 */
	@Override
	public int parseGetReaderAwaitSleepTimeData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGetReaderAwaitSleepTimeData(receiveData, receiveData.length);
	}

	/**
	 * value is a char; there is no check here.
	 */
	@Override
	public byte[] setTagfocusSendData(char value) {
		return getValidData(getDeviceAPI().UHFSetTagfocusSendData(value));
	}

	@Override
	public boolean parseSetTagfocusData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseSetTagfocusData(receiveData, receiveData.length) == 0;
	}

	@Override
	public byte[] getTagfocusSendData() {
		return getValidData(getDeviceAPI().UHFGetTagfocusSendData());
	}

	/**
	 * Returns the native int unchanged, unlike the set parser's boolean.
	 */
	@Override
	public int parseGetTagfocusData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGetTagfocusData(receiveData, receiveData.length);
	}

	/**
	 * Eight arguments are forwarded in order; lockType, killLockType and storeType are chars
	 * passed unchanged.
	 */
	@Override
	public byte[] GBTagLockSendData(String accessPassword, char filterBank, int filterPtr, int filterCnt, String filterData, char lockType, char killLockType, char storeType) {
		return getValidData(getDeviceAPI().UHFGBTagLockSendData(accessPassword, filterBank, filterPtr, filterCnt, filterData, lockType, killLockType, storeType));
	}

	/**
	 * Same rule as the other boolean parsers: true only when the native result is 0.
	 */
	@Override
	public boolean parseGBTagLockData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0)
			throw new IllegalArgumentException();
		return getDeviceAPI().UHFParseGBTagLockData(receiveData, receiveData.length) == 0;
	}
}
