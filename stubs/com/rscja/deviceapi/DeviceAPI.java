/*
 * A single shared DeviceAPI is created lazily, and all of its methods return fixed values without
 * touching any port: each int method answers -1, each array or String method answers null, and
 * only UHFGetANT differs, returning a one-element array holding 0xFF.
 */
package com.rscja.deviceapi;

/**
 * Stand-in for the terminal's native device library (JNI bridge to the UHF module's serial
 * port, the printer port, GPIO and LED lines). No such hardware is here: every call answers as
 * the library does when the device does not respond (-1 or null).
 */
public class DeviceAPI {
	private static final int NO_DEVICE = -1;
	private static DeviceAPI single = null;

	private DeviceAPI() {
	}

	/**
	 * The method is synchronized, so threads racing on the first call still create only one
	 * instance and all of them share it.
	 */
	public static synchronized DeviceAPI getInstance() {
		if (single == null) {
			single = new DeviceAPI();
		}
		return single;
	}

	// UHF module over the serial port
	public int UHFInit(String deviceName) { return NO_DEVICE; }
	public int UHFOpenAndConnect(String uart) { return NO_DEVICE; }
	public int UHFFree(String deviceName) { return NO_DEVICE; }
	public int UHFSetEPCUserMode(char mode, char userPtr, char userLen, char reserve) { return NO_DEVICE; }
	public int UHFGetReceived_EX2(char[] out) { return NO_DEVICE; }
	public char[] UHFInventorySingleEPCTIDUSER() { return null; }
	/**
	 * A new array is built on each call, so a caller that changes the returned array does not
	 * change what later calls return.
	 */
	public char[] UHFGetANT() { return new char[]{(char) 0xFF}; }
	public int UHFSetANT(int saveFlag, char[] ant) { return NO_DEVICE; }
	public int UHFLedOnOff(String deviceName, int led, int on) { return NO_DEVICE; }

	// temperature sensor tags
	public char[] UHFGetSensorCode(char[] accPwd, char ptr, char[] power) { return null; }
	public char[] UHFGetCalibrationData(char[] accPwd, char ptr, char[] power) { return null; }
	public char[] UHFGetOnChipRSSI(char[] accPwd, char ptr, char[] power) { return null; }
	public char[] UHFGetTempertureCode(char[] accPwd, char ptr, char[] power) { return null; }
	public char[] UHFGetOnChipRSSIAndTempCode(char[] accPwd, char ptr, char[] power) { return null; }
	public int UHFInventoryTempTag(char ptr, char[] power) { return NO_DEVICE; }
	public int UHFInventoryTempTag2(char ptr, char[] power) { return NO_DEVICE; }
	public int UHFGetTempTagReceived(char[] out) { return NO_DEVICE; }
	public int UHFGetTempTagReceived2(char[] out) { return NO_DEVICE; }
	public int UHFWriteCalibrationData(char[] accPwd, char ptr, char[] power, char[] data) { return NO_DEVICE; }

	// A4/A8 outputs
	public int A8UhfOutput3On(String deviceName) { return NO_DEVICE; }
	public int A8UhfOutput3Off(String deviceName) { return NO_DEVICE; }
	public int A8UhfOutput4On(String deviceName) { return NO_DEVICE; }
	public int A8UhfOutput4Off(String deviceName) { return NO_DEVICE; }
	public int A4OptoCoupler3On(String deviceName) { return NO_DEVICE; }
	public int A4OptoCoupler3Off(String deviceName) { return NO_DEVICE; }
	public int A4OptoCoupler4On(String deviceName) { return NO_DEVICE; }
	public int A4OptoCoupler4Off(String deviceName) { return NO_DEVICE; }
	public int A4WgData0On(String deviceName) { return NO_DEVICE; }
	public int A4WgData0Off(String deviceName) { return NO_DEVICE; }
	public int A4WgData1On(String deviceName) { return NO_DEVICE; }
	public int A4WgData1Off(String deviceName) { return NO_DEVICE; }

	// GPIO
	public int ModuleIoctlGpio(int gpio, int high) { return NO_DEVICE; }

	// printer
	public int PrinterInit(String deviceName, String uart, int baudrate, int printer) { return NO_DEVICE; }
	public int PrinterSerialPortOpen(String deviceName, String uart, int baudrate) { return NO_DEVICE; }
	public int PrinterFree(String deviceName) { return NO_DEVICE; }
	public int PrinterSend(byte[] data, int len) { return NO_DEVICE; }
	public int PrinterReceive(byte[] data, int len) { return NO_DEVICE; }
	public int PrinterSendAndReceive(byte[] send, int sendLen, byte[] recv, int recvLen, int timeout) { return NO_DEVICE; }

	// frame builders and parsers of the UHF protocol in the native library
	public byte[] UHFUSBGetTagsDataRecvData(byte[] data, int len) { return null; }
	public byte[] UHFInventorySingleRecvData(byte[] data, int len) { return null; }

	// UHF protocol frames built and parsed by the native library (UHFProtocolParseFromC)
	public byte[] UHFGetBeepSendData(boolean isOn) { return null; }
	public int UHFParseBeepData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetScanBarcodeSendData() { return null; }
	public byte[] UHFParseBarcodeData(byte[] data, int len) { return null; }
	public byte[] UHFGetBatterySendData() { return null; }
	public int UHFParseBatteryData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetWriteSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len, String databuf) { return null; }
	public int UHFParseWriteData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetReadSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len) { return null; }
	public String UHFParseReadData(byte[] data, int len) { return null; }
	public byte[] UHFGetLockSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData, String databuf) { return null; }
	public int UHFParseLockData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetKillSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData) { return null; }
	public int UHFParseKillData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetInventorySingleTagSendData() { return null; }
	public byte[] UHFParseInventorySingleTagData(byte[] data, int len) { return null; }
	public byte[] UHFParseContinuousInventoryTagData(byte[] data, int len) { return null; }
	public byte[] UHFGetStartInventoryTagSendData() { return null; }
	public int UHFParseStartInventoryTagData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetStopInventorySendData() { return null; }
	public int UHFParseStopInventoryData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetReadTagSendData() { return null; }
	public byte[] UHFParseReadTagData_EPC(byte[] data, int len) { return null; }
	public byte[] UHFParseReadTagDataEPC_TID_USER(byte[] data, int len) { return null; }
	public byte[] UHFSetPowerSendData(int dbm) { return null; }
	public int UHFParseSetPowerData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetPowerSendData() { return null; }
	public int UHFParseGetPowerData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetVersionSendData() { return null; }
	public String UHFParseVersionData(byte[] data, int len) { return null; }
	public byte[] UHFGetTemperatureSendData() { return null; }
	public int UHFParseTemperatureData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetEPCModeSendData() { return null; }
	public int UHFParseSetEPCModeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetEPCAndTIDModeSendData() { return null; }
	public int UHFParseSetEPCAndTIDModeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetEPCAndTIDUserModeSendData(int tidLen, int userLen) { return null; }
	public int UHFParseSetEPCAndTIDUserModeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetEPCTIDModeSendData(char option, char segAddr) { return null; }
	public byte[] UHFParseGetEPCTIDModeData(byte[] data, int len) { return null; }
	public byte[] UHFSetFilterSendData(char ufBank, int ufPtr, int ufLen, String databuf) { return null; }
	public int UHFParseSetFilterData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetSTM32VersionSendData() { return null; }
	public String UHFParseSTM32VersionData(byte[] data, int len) { return null; }
	public byte[] UHFSetProtocolSendData(int value) { return null; }
	public int UHFParseSetProtocolData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetProtocolSendData() { return null; }
	public int UHFParseGetProtocolData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetFrequencyModeSendData() { return null; }
	public int UHFParseGetFrequencyModeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetFrequencyModeSendData(int value) { return null; }
	public int UHFParseSetFrequencyModeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetGen2SendData(char Q, char target, char S, char DRC, char M, char LFmode, char LFMBlf, char TR_EXT, char Sel, char BLF, char DelimiterDIV, char FrequencyMode, char TextGap, char addressingMode) { return null; }
	public int UHFParseSetGen2Data(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetGen2SendData() { return null; }
	public byte[] UHFParseGetGen2Data(byte[] data, int len) { return null; }
	public byte[] UHFSetRFLinkSendData(int mode) { return null; }
	public int UHFParseSetRFLinkData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetRFLinkSendData() { return null; }
	public int UHFParseGetRFLinkData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetFastIdSendData(int flag) { return null; }
	public int UHFParseFastIdData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetFastIDSendData() { return null; }
	public int UHFParseGetFastIdData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFBlockWriteDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len, String databuf) { return null; }
	public int UHFParseBlockWriteData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFBlockEraseDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len) { return null; }
	public int UHFParseBlockEraseDataData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetCWSendData(char flag) { return null; }
	public int UHFParseSetCWData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetCWSendData() { return null; }
	public int UHFParseGetCWData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetJumpFrequencySendData(int value) { return null; }
	public int UHFParseSetJumpFrequencyData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFBtDeleteAllTagToFlashSendData() { return null; }
	public int UHFParseBtDeleteAllTagToFlashData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFBtGetAllTagNumFromFlashSendData() { return null; }
	public int UHFParseBtGetAllTagNumFromFlashData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFBtGetTagDataFromFlashSendData() { return null; }
	public byte[] UHFParseBtGetTagDataFromFlashData(byte[] data, int len) { return null; }
	public byte[] UHFSetR6WorkmodeSendData(char workMode) { return null; }
	public int UHFParseSetR6WorkModeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFUhfJump2BootSendData(char type) { return null; }
	public int UHFParseUHFJump2BootData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFUhfStartUpdateSendData() { return null; }
	public int UHFParseUHFStartUpdateData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFUhfUpdatingSendData(byte[] data) { return null; }
	public int UHFParseUHFUpdatingData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFUHFStopUpdateSendData() { return null; }
	public int UHFParseUHFStopUpdateData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetReaderAwaitSleepTimeSendData(char time) { return null; }
	public int UHFParseSetReaderAwaitSleepTimeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetReaderAwaitSleepTimeSendData() { return null; }
	public int UHFParseGetReaderAwaitSleepTimeData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetTagfocusSendData(char value) { return null; }
	public int UHFParseSetTagfocusData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetTagfocusSendData() { return null; }
	public int UHFParseGetTagfocusData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGBTagLockSendData(String accessPassword, char filterBank, int filterPtr, int filterCnt, String filterData, char lockType, char killLockType, char storeType) { return null; }
	public int UHFParseGBTagLockData(byte[] data, int len) { return NO_DEVICE; }

	// network (URx) readers
	public byte[] UHFSetReaderBeepSendData(char on) { return null; }
	public int UHFSetReaderBeepRecvData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetReaderBeepSendData() { return null; }
	public int UHFGetReaderBeepRecvData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFTCPTagsDataParseRecvData(byte[] data, int len) { return null; }
	public byte[] UHFSetIpSendData(byte[] ip, byte[] port) { return null; }
	public int UHFSetIpRecvData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetIpSendData() { return null; }
	public byte[] UHFGetIpRecvData(byte[] data, int len) { return null; }
	public byte[] UHFSetSoftResetSendData() { return null; }
	public int UHFSetSoftResetRecvData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFSetANTSendData(char saveFlag, byte[] param, int len) { return null; }
	public int UHFSetANTRecvData(byte[] data, int len) { return NO_DEVICE; }
	public byte[] UHFGetANTSendData() { return null; }
	public byte[] UHFGetANTRecvData(byte[] data, int len) { return null; }
}
