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
}
