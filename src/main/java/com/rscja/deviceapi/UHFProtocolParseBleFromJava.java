/*
 * Singleton BLE parser that builds the read-tag request carrying a 16-bit timeout, framed by the
 * inherited makeSendData.
 */
package com.rscja.deviceapi;

public class UHFProtocolParseBleFromJava extends UHFProtocolParseFromJava {

	private static UHFProtocolParseBleFromJava single = null;
	String TAG = "UHFProtocolParseBleFromJava";

	protected UHFProtocolParseBleFromJava() {
	};

	/**
	 * 返回单实例UHFProtocolParseBleFromJava对象
	 */
	public static UHFProtocolParseBleFromJava getInstance() {
		synchronized (UHFProtocolParseBleFromJava.class) {
			if (single == null) {
				synchronized (UHFProtocolParseBleFromJava.class) {
					if (single == null) {
						single = new UHFProtocolParseBleFromJava();
					}
				}
			}
			return single;
		}
	}

	/**
	 * Big-endian, e.g. 1000 gives 0x03 0xE8; bits above 16 are dropped.
	 */
	public byte[] getReadTagSendData(int timeout) {
		byte[] dataBytes = new byte[2];
		dataBytes[0] = (byte) ((timeout >> 8) & 0xFF);
		dataBytes[1] = (byte) (timeout & 0xFF);
		return makeSendData(0xE0, dataBytes);
	}

}
