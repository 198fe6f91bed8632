/*
 * Holds a power flag that subclasses set through the protected setter and that callers can only
 * read.
 */
package com.rscja.deviceapi;

/**
 * Base of the device modules: keeps whether the module is powered.
 */
public abstract class Device {
	private boolean powerOn = false;

	protected void setPowerOn(boolean powerOn) {
		this.powerOn = powerOn;
	}

	public boolean isPowerOn() {
		return powerOn;
	}
}
