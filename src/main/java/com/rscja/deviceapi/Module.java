/*
 * Singleton wrapper that passes GPIO writes to DeviceAPI.
 */
package com.rscja.deviceapi;

/**
 * The terminal's module GPIO lines.
 */
public class Module {
	private static Module single = null;

	private Module() {
	}

	public static synchronized Module getInstance() {
		if (single == null) {
			single = new Module();
		}
		return single;
	}

	/** Drives a GPIO line high or low; true when the driver accepted it. */
	public boolean ioctl_gpio(int gpio, boolean high) {
		// high maps to 1 and low to 0; any nonzero driver result reads as false.
		return DeviceAPI.getInstance().ModuleIoctlGpio(gpio, high ? 1 : 0) == 0;
	}
}
