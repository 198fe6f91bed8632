/*
 * Drives a UHF RFID reader through the shared native DeviceAPI and adds light, buzzer, antenna and
 * digital I/O control to the UART-based superclass. init opens the reader, then lights the
 * indicator and one light for each enabled antenna. setANT keeps those antenna lights in step with
 * the mask it writes, and free switches them all off before the superclass release. successNotify
 * feeds a lazily started background thread that pulses the buzzer and scan light; the two share
 * timing fields and a run flag. Input states come from a sysfs file whose path depends on the
 * device model, and each output method returns true only when its native call returns 0.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.deviceapi.exception.ConfigurationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * A4 RFID UHF的API
 * 
 */
public class RFIDWithUHFA4 extends RFIDWithUHFUART {
	private static String TAG = "DeviceAPI_RFIDWithUHFA8";
	private final int ON = 1;
	private final int OFF = 0;

	/**
	 * These are light ids for UHFLedOnOff. Antenna lights use ids 1 to 8, so these ids sit outside
	 * that range.
	 */
	private final int LED_SCAN = 101;
	private final int BUZZER = 102;
	private final int SNIFF = 103;
	private static RFIDWithUHFA4 single;

	protected RFIDWithUHFA4() throws ConfigurationException {

	}

	public static synchronized RFIDWithUHFA4 getInstance() throws ConfigurationException {
		if (single == null) {
			synchronized (RFIDWithUHFA4.class) {
				if (single == null) {
					single = new RFIDWithUHFA4();
				}
			}
		}
		return single;
	}

	public synchronized boolean init() {
		// A negative result from either native call means failure. The port is opened only after
		// UHFInit succeeds, and initLed runs after both because it reads the antenna mask over the
		// open link.
		int result = getDeviceAPI().UHFInit(config.getDeviceName());
		if (result > -1) {
			int temp = getDeviceAPI().UHFOpenAndConnect(config.getUart());
			Log.i(TAG, "init() Uart = " + config.getUart());
			if (temp > -1) {
				// 打开成功提示
				initLed();

				setPowerOn(true);
			} else
				return false;
		} else {
			Log.e(TAG, "init() err UHFInit result:" + result);

			return false;
		}

		return true;
	}

	public synchronized boolean free() {
		// Stops the notify thread and switches every light off before the superclass release is
		// called.
		freeSuccessNotify();

		return super.free();
	}

	public synchronized int[] getANT() {
		char[] ant = DeviceAPI.getInstance().UHFGetANT();
		// Status byte 0 means success. Bytes 1 and 2 form a 16-bit mask, of which only the low 8
		// bits become antenna flags; for example {0, 0x00, 0x05} gives temp 5 and the array
		// {1,0,1,0,0,0,0,0}.
		if (ant[0] == (char) 0) {
			int temp = (ant[1] & 0xFF) << 8 | ant[2] & 0xFF;
			int[] antArr = new int[8];
			antArr[0] = temp & 0x01;
			antArr[1] = (temp & 0x02) > 0 ? 1 : 0;
			antArr[2] = (temp & 0x04) > 0 ? 1 : 0;
			antArr[3] = (temp & 0x08) > 0 ? 1 : 0;
			antArr[4] = (temp & 0x10) > 0 ? 1 : 0;
			antArr[5] = (temp & 0x20) > 0 ? 1 : 0;
			antArr[6] = (temp & 0x40) > 0 ? 1 : 0;
			antArr[7] = (temp & 0x80) > 0 ? 1 : 0;
			Log.i(TAG,
					"getANT() ant=" + temp + "  ," + "antArray[0]=" + antArr[0] + ",antArray[1]=" + antArr[1] + ",antArray[2]=" + antArr[2] + ",antArray[3]=" + antArr[3] + ",antArray[4]=" + antArr[4]
							+ ",antArray[5]=" + antArr[5] + ",antArray[6]=" + antArr[6] + ",antArray[7]=" + antArr[7]);
			return antArr;
		}

		// Any nonzero status returns null, which initLed treats as nothing to light.
		Log.i(TAG, "getANT() err:" + ant[0]);

		return null;
	}

	public synchronized boolean setANT(int[] antArrays) {

		if (antArrays == null || antArrays.length == 0)
			return false;

		int temp = 0x00;
		// Entries past index 15 are ignored so the mask fits in two bytes.
		int arrSize = 16;// 最多处理16根天线
		if (antArrays.length <= 16)
			arrSize = antArrays.length;

		for (int i = 0; i < arrSize; i++) {
			if (antArrays[i] == 1) {
				// Index i sets bit i, since 0x02 << (i-1) equals 1 << i. For example, {1,0,1}
				// gives 0x01 | 0x04 = 5, which is sent as high byte 0 and low byte 5.
				if (i == 0) {
					temp = temp | 0x01;
				} else if (i == 1) {
					temp = temp | 0x02;
				} else {
					temp = temp | 0x02 << (i - 1);
				}
			}
		}

		Log.i(TAG, "SetANT() temp=" + temp);
		char[] ANT = new char[2];
		ANT[0] = (char) ((temp >> 8) & 0xFF);
		ANT[1] = (char) (temp & 0xFF);

		// A native result of 0 means the mask was accepted. Only then are the lights updated, one
		// per entry, and antLedSwitch skips numbers above 8.
		if (DeviceAPI.getInstance().UHFSetANT(1, ANT) == 0) {

			for (int i = 0; i < antArrays.length; i++) {
				antLedSwitch(i + 1, antArrays[i] == 1);
			}

			return true;

		} else {
			return false;
		}

	}

	/**
	 * 断开OUTPUT4
	 */
	public boolean output4Off() {
		return DeviceAPI.getInstance().A8UhfOutput4Off(config.getDeviceName()) == 0;
	}

	/**
	 * 导通OUTPUT4
	 */
	public boolean output4On() {
		return DeviceAPI.getInstance().A8UhfOutput4On(config.getDeviceName()) == 0;
	}

	/**
	 * 断开OUTPUT3
	 */
	public boolean output3Off() {
		return DeviceAPI.getInstance().A8UhfOutput3Off(config.getDeviceName()) == 0;
	}

	/**
	 * 导通OUTPUT3
	 */
	public boolean output3On() {
		return DeviceAPI.getInstance().A8UhfOutput3On(config.getDeviceName()) == 0;
	}

	/**
	 * 读取各路输入状态
	 * 
	 * @return 异常时返回null, 否则为长度为4的int[]数组
	 */
	public int[] inputStatus() {
		String stauts;
		int temp = 0x00;
		if(DeviceConfiguration.getModel().equals(DeviceConfiguration.A8_8909)){
			stauts = ReadStatus("/sys/devices/soc.0/msmgpio_ctrl.71/optoc_status");
		}else{
			stauts = ReadStatus("sys/devices/platform/soc/soc:msmgpio_ctrl/optoc_status");
		}
		 
		// The first line is parsed as a decimal integer whose bits 0 to 3 are the four inputs, so
		// "5" gives {1,0,1,0}. A missing file yields an empty string and a null result, while
		// non-numeric text makes parseInt throw NumberFormatException.
		if (stauts != null && !stauts.isEmpty()) {
			temp = Integer.parseInt(stauts);
			int[] buff = new int[4];
			buff[0] = temp & 0x01;  //optoc1
			buff[1] = (temp >> 1) & 0x01;  //optoc2
			buff[2] = (temp >> 2) & 0x01;
			buff[3] = (temp >> 3) & 0x01;
			return buff;
		}
		return null;
	}

	/**
	 * 导通光耦OUTPUT3
	 */
	public boolean outputOptoCoupler3On() {
		return DeviceAPI.getInstance().A4OptoCoupler3On(config.getDeviceName()) == 0;
	}

	/**
	 * 断开光耦OUTPUT3
	 */
	public boolean outputOptoCoupler3Off() {
		return DeviceAPI.getInstance().A4OptoCoupler3Off(config.getDeviceName()) == 0;
	}

	/**
	 * 导通光耦OUTPUT4
	 */
	public boolean outputOptoCoupler4On() {
		return DeviceAPI.getInstance().A4OptoCoupler4On(config.getDeviceName()) == 0;
	}

	/**
	 * 断开光耦OUTPUT4
	 */
	public boolean outputOptoCoupler4Off() {
		return DeviceAPI.getInstance().A4OptoCoupler4Off(config.getDeviceName()) == 0;
	}

	public boolean outputWgData0On() {
		return DeviceAPI.getInstance().A4WgData0On(config.getDeviceName()) == 0;
	}

	public boolean outputWgData0Off() {
		return DeviceAPI.getInstance().A4WgData0Off(config.getDeviceName()) == 0;
	}

	public boolean outputWgData1On() {
		return DeviceAPI.getInstance().A4WgData1Off(config.getDeviceName()) == 0;
	}

	public boolean outputWgData1Off() {
		return DeviceAPI.getInstance().A4WgData1On(config.getDeviceName()) == 0;
	}



	public void successNotify() {
		// Requests one 100 ms pulse of the buzzer and scan light, with at least 20 ms between
		// pulses.
		blink(100, 20);
	}

	private void openSuccessNotify() {
		Log.d(TAG, "--openSuccessNotify--");
		DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), BUZZER, ON);
		scanLed(true);
	}

	private void closeSuccessNotify() {
		Log.d(TAG, "--closeSuccessNotify--");
		DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), BUZZER, OFF);
		scanLed(false);
	}

	// 监测灯
	private void sniffLed(boolean isOn) {
		Log.d(TAG, "--sniffLed--");
		// The same indicator uses a different light id for each model: SNIFF on A8_8909 and
		// LED_SCAN on A8_8953_90, the reverse of scanLed. Other models get no command.
		if(DeviceConfiguration.getModel().equals(DeviceConfiguration.A8_8909)){
			if (isOn)
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), SNIFF, ON);
			else
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), SNIFF, OFF);
		}else if(DeviceConfiguration.getModel().equals(DeviceConfiguration.A8_8953_90)){
			if (isOn)
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), LED_SCAN, ON);
			else
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), LED_SCAN, OFF);
		}

	}

	private void scanLed(boolean isOn) {

		if(DeviceConfiguration.getModel().equals(DeviceConfiguration.A8_8909)) {
			if (isOn)
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), LED_SCAN, ON);
			else
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), LED_SCAN, OFF);
		}else if(DeviceConfiguration.getModel().equals(DeviceConfiguration.A8_8953_90)) {
			if (isOn)
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), SNIFF, ON);
			else
				DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), SNIFF, OFF);
		}
	}

	private void freeSuccessNotify() {

		// Stops the pulse thread first so that no new pulse starts after the lights below are
		// switched off.
		if (this.notifyThread != null) {
			this.notifyThread.stopThread();
			this.notifyThread = null;
		}

		sniffLed(false);

		closeSuccessNotify();

		for (int i = 1; i <= 8; i++) {
			antLedSwitch(i, false);
		}

	}

	private void antLedSwitch(int ant, boolean isOn) {
		Log.i(TAG, "SetANT() ant=" + ant + ",isOn=" + isOn + "  " + config.getDeviceName());

		// Out-of-range numbers are only logged, so callers may pass arrays of any length.
		if (ant >= 1 && ant <= 8) {
			DeviceAPI.getInstance().UHFLedOnOff(config.getDeviceName(), ant, isOn ? ON : OFF);
		}
	}

	private NotifyThread notifyThread = null;
	private boolean isRun = false;

	/**
	 * These are the pulse length and minimum gap in ms; blink writes them and NotifyThread reads
	 * them on every loop.
	 */
	private int notifyTime = 50;
	private int interval = 50;

	private void blink(int time, int interval) {

		// Both values are clamped to at least 20 ms, so blink(5, 0) acts as blink(20, 20).
		if (interval < 20)
			interval = 20;

		if (time < 20)
			time = 20;

		this.notifyTime = time;
		this.interval = interval;

		Log.d(TAG, "blink  notifyTime=" + notifyTime + "  interval=" + interval);

		// The thread is created on first use and then reused. Calls made while a pulse is still
		// pending only set the same flag again, so they merge into one pulse.
		if (notifyThread == null) {
			Log.d(TAG, "--notifyThread.start()----");

			isRun = true;
			notifyThread = new NotifyThread();
			notifyThread.start();
		}

		notifyThread.activatorNotify();

	}

	/**
	 * Polls every 10 ms. When a pulse is requested and the gap since the last one has passed, it
	 * holds the buzzer and scan light on for notifyTime ms, then records the end time; with
	 * interval 20, a request made 5 ms after a pulse ends waits about 15 ms more.
	 */
	private class NotifyThread extends Thread {
		private long endtime = 0l;
		private Object object = new Object();
		private boolean isPlay = false;

		@Override
		public void run() {
			while (isRun) {

				try {

					if (isPlay && System.currentTimeMillis() - endtime >= interval) {

						openSuccessNotify();
						Thread.sleep(notifyTime);
						closeSuccessNotify();
						endtime = System.currentTimeMillis();
						isPlay = false;
					}

					synchronized (object) {
						// The timed wait paces the poll loop, and stopThread's notifyAll wakes it
						// early so the loop sees isRun false at once.
						object.wait(10);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		public void activatorNotify() {
			isPlay = true;
		}

		public void stopThread() {
			isPlay = false;
			isRun = false;
			synchronized (object) {
				object.notifyAll();
			}
		}
	}

	private void initLed() {
		// Lights the indicator, then mirrors the reader's current antenna mask onto lights 1 to 8.
		// If getANT fails, the antenna lights are left as they are.
		sniffLed(true);

		int[] antArray = getANT();

		if (antArray != null) {
			for (int i = 0; i < antArray.length; i++) {
				if (antArray[i] == 1) {
					antLedSwitch(i + 1, true);
				} else {
					antLedSwitch(i + 1, false);
				}

			}
		}

	}

	/**
	 * Returns only the first line of the file. It gives an empty string if the file is missing or
	 * cannot be opened, and null if the file has no lines; errors while closing are ignored.
	 */
	public static String ReadStatus(String filePath) {
		FileInputStream inSt = null;
		InputStreamReader inStR = null;
		BufferedReader buffer = null;
		String data = "";

		try {
			File file = new File(filePath);
			if (file.exists()) {
				inSt = new FileInputStream(file);
				inStR = new InputStreamReader(inSt);
				buffer = new BufferedReader(inStR, 4096);
				data = buffer.readLine();
				Log.i(TAG, "ReadStatus:" + data);
			}
		} catch (Exception ex) {
			Log.i(TAG, "-------ReadStatus----------" + "ex=" + ex.getMessage());
		} finally {
			try {
				if (inSt != null)
					inSt.close();
				if (inSt != null)
					inStR.close();
				if (inSt != null)
					buffer.close();
			} catch (Exception e) {

			}
		}

		return data;
	}

}
