/*
 * Immutable port settings. The private constructor is reached only through the static builders,
 * each of which fixes a serial path and baud rate and records the current model name.
 */
package com.rscja.deviceapi;

import android.os.Build;

import com.rscja.deviceapi.exception.ConfigurationException;

/**
 * Where a device module sits on this terminal: the terminal model it is driven for, the serial
 * port and the baud rate.
 */
public class DeviceConfiguration {
	public static final String A8_8909 = "A8_8909";
	public static final String A8_8953_90 = "A8_8953_90";

	/** Whether the decoders load their native engines; false keeps them from loading any. */
	public static boolean isLoadLibrary = true;

	private final String deviceName;
	private final String uart;
	private final int baudrate;

	private DeviceConfiguration(String deviceName, String uart, int baudrate) {
		this.deviceName = deviceName;
		this.uart = uart;
		this.baudrate = baudrate;
	}

	/** The terminal's model name. */
	public static String getModel() {
		// A null Build.MODEL becomes an empty string, so getDeviceName never returns null.
		return Build.MODEL == null ? "" : Build.MODEL;
	}

	public static DeviceConfiguration builderUHFConfiguration() throws ConfigurationException {
		// The UHF reader always uses /dev/ttyS1 at 115200 baud, whatever the model.
		return new DeviceConfiguration(getModel(), "/dev/ttyS1", 115200);
	}

	public static DeviceConfiguration builderPrinterConfiguration() throws ConfigurationException {
		// The printer uses /dev/ttyS3 at the same baud rate.
		return new DeviceConfiguration(getModel(), "/dev/ttyS3", 115200);
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getUart() {
		return uart;
	}

	public int getBaudrate() {
		return baudrate;
	}
}
