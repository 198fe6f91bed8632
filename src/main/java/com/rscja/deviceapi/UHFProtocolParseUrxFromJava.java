/*
 * Builds and parses reader frames with the inherited makeSendData(command, payload) and
 * parseData(expectedReplyCommand, data). Most settings share command 0xa1 and reply 0xa2, and the
 * first payload byte picks the operation: 0x01/0x02 reader IP, 0x03/0x04 destination IP, 0x05/0x06
 * work mode, 0x08 beep status, 0x09/0x0a IO control, 0x0b/0x0c trigger parameters. Get replies
 * must echo that byte in position 0. Soft reset and antenna commands use their own command and
 * reply pairs instead. Callers share one instance obtained through getInstance.
 */
package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UhfIpConfig;
import com.rscja.deviceapi.interfaces.IUHFProtocolParseUrx;
import com.rscja.utility.LogUtility;

public class UHFProtocolParseUrxFromJava extends UHFProtocolParseFromJava implements IUHFProtocolParseUrx {
	private static UHFProtocolParseUrxFromJava single = null;

	private String TAG = "DeviceAPI_Parse_Java";
	/** 调试开关 */
	private final boolean isDebug = LogUtility.isDebug();

	
	protected UHFProtocolParseUrxFromJava() {
	}
	
	/**
	 * 获取单例
	 * @return
	 */
	public static synchronized UHFProtocolParseUrxFromJava getInstance() {
		if (single == null) {
			synchronized (UHFProtocolParseUrxFromJava.class) {
				if (single == null) {
					single = new UHFProtocolParseUrxFromJava();
				}
			}
		}
		return single;
	}


	@Override
	public byte[] setReaderIpSendData(UhfIpConfig readerIp) {
		if(readerIp.getIp() == null)
			return null;
		
		byte[] data = null;
		String[] ips = readerIp.getIp().split("\\.");
		data = makeSendData(0xa1, new byte[]{
				0x01,
				(byte) Integer.parseInt(ips[0]),
				(byte) Integer.parseInt(ips[1]),
				(byte) Integer.parseInt(ips[2]),
				(byte) Integer.parseInt(ips[3]),
				(byte) ((readerIp.getPort() >> 8) & 0xff),
				(byte) (readerIp.getPort() & 0xff)
				});
		return data;
	}

	@Override
	public boolean parseSetReaderIpData(byte[] data) {
		byte[] d = parseData(0xa2, data);
		// A set reply succeeds only when its first payload byte is 0x01, which is the same test
		// every set parser in this class uses.
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

	@Override
	public byte[] getReaderIpSendData() {
		return makeSendData(0xa1, new byte[]{0x02});
	}

	@Override
	public UhfIpConfig parseGetReaderIpData(byte[] data) {
		byte[] d = parseData(0xa2, data);
		// The reply must echo 0x02 and hold at least seven bytes: the echo, four octets and a
		// two-byte port.
		if (d == null || d.length < 7 || d[0] != 0x02)
			return null;
		int iv1 = d[1] & 0xff;
		int iv2 = d[2] & 0xff;
		int iv3 = d[3] & 0xff;
		int iv4 = d[4] & 0xff;
		int port = ((d[5] & 0xff) << 8) | (d[6] & 0xff);
		return new UhfIpConfig("" + iv1 + "." + iv2 + "." + iv3 + "." + iv4, port);
	}

	@Override
	public byte[] setReaderDestIpSendData(UhfIpConfig readerIp) {
		if(readerIp.getIp() == null)
			return null;
		
		byte[] data = null;
		String[] ips = readerIp.getIp().split("\\.");
		// The layout matches the reader-IP frame but uses sub-command 0x03.
		data = makeSendData(0xa1, new byte[]{
				0x03,
				(byte) Integer.parseInt(ips[0]),
				(byte) Integer.parseInt(ips[1]),
				(byte) Integer.parseInt(ips[2]),
				(byte) Integer.parseInt(ips[3]),
				(byte) ((readerIp.getPort() >> 8) & 0xff),
				(byte) (readerIp.getPort() & 0xff)
				});
		return data;
	}

	@Override
	public boolean parseSetReaderDestIpData(byte[] data) {
		byte[] d = parseData(0xa2, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

	@Override
	public byte[] getReaderDestIpSendData() {
		return makeSendData(0xa1, new byte[]{0x04});
	}

	@Override
	public UhfIpConfig parseGetReaderDestIpData(byte[] data) {
		byte[] d = parseData(0xa2, data);
		// After checking for the 0x04 echo, the bytes are decoded the same way as in
		// parseGetReaderIpData.
		if (d == null || d.length < 7 || d[0] != 0x04)
			return null;
		int iv1 = d[1] & 0xff;
		int iv2 = d[2] & 0xff;
		int iv3 = d[3] & 0xff;
		int iv4 = d[4] & 0xff;
		int port = ((d[5] & 0xff) << 8) | (d[6] & 0xff);
		return new UhfIpConfig(iv1 + "." + iv2 + "." + iv3 + "." + iv4, port);
	}
	
	@Override
	public byte[] getReaderBeepStatusSendData() {
		return makeSendData(0xa1, new byte[]{0x08});
	}

	@Override
	public int parseGetReaderBeepStatusData(byte[] data) {
		byte[] d = parseData(0xa2, data);
		// Gives -1 when the reply is missing, too short or does not echo 0x08, and otherwise the
		// status byte as 0..255.
		if(d == null || d.length <= 1 || d[0] != 0x08)
			return -1;
		else
			return d[1] & 0xff;
	}


	@Override
	public byte[] getSetSoftResetSendData() {
		// Soft reset uses its own command pair, 0x74 with reply 0x75, and an empty payload.
		return makeSendData((byte) 0x74, new byte[]{});
	}

	@Override
	public boolean parseSetSoftResetData(byte[] data) {
		byte[] d = parseData((byte) 0x75, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}
	
	@Override
	public byte[] setAntSendData(char ant,byte[] param) {	
		// Only param[0] and param[1] are sent, so param needs at least two bytes; the char antenna
		// value keeps its low 8 bits.
		return makeSendData((byte) 0x28, new byte[]{(byte) ant  ,
				param[0]  ,
				param[1] });
	}

	@Override
	public boolean parseSetAntData(byte[] data) {
		byte[] d = parseData((byte) 0x29, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

	@Override
	public byte[] getAntSendData() {
		return makeSendData((byte) 0x2A, new byte[]{});
	}

	@Override
	public byte[] parseGetAntData(byte[] data) {
		byte[] d = parseData((byte) 0x2B, data);
		// A reply of one byte or less gives null; otherwise the whole payload is returned
		// undecoded.
		if (d == null || d.length <= 1)
			return null;
		return d;
	}

	@Override
	public byte[] setAntWorkTimeSendData(byte ant, int worktime) {
		return makeSendData((byte) 0x4a, new byte[]{});
	}

	@Override
	public boolean parseSetAntWorkTimeReceiveData(byte[] data) {
		byte[] d = parseData((byte) 0x4b, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

	@Override
	public byte[] getAntWorkTimeSendData(byte ant) {
		return makeSendData((byte) 0x4c, new byte[]{ant,0x00});
	}

	@Override
	public int parseGetAntWorkTimeReceiveData(byte[] data) {
		byte[] d = parseData((byte) 0x4d, data);
		// Byte 0 must be 0x01, and the work time is bytes 2 and 3 big-endian, so
		// [0x01,0x02,0x03,0xE8] gives 1000; any failure gives -1.
		if(d == null || d.length < 4 || d[0] != 0x01){
			return -1;
		}else{
			byte ant = d[1];
			return ((d[2] & 0xff) << 8) | (d[3] & 0xff);
		}
	}

	@Override
	public byte[] getWorkModeSendData() {
		return makeSendData(0xa1, new byte[]{0x06});
	}

	@Override
	public int parseGetWorkModeReceiveData(byte[] data) {
		byte[] d = parseData(0xa2, data);
		// Needs the 0x06 echo plus a mode byte, which is returned as 0..255; otherwise -1.
		if (d == null || d.length < 2 || d[0] != 0x06)
			return -1;
		return d[1] & 0xff;
	}

	@Override
	public byte[] setWorkModeSendData(int state) {
		// The mode is narrowed to one byte after sub-command 0x05.
		return makeSendData(0xa1, new byte[]{0x05,(byte)state});
	}

	@Override
	public boolean parseSetWorkModeReceiveData(byte[] data) {
		byte[] d = parseData(0xa2, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

	@Override
	public byte[] setTriggerWorkModeParaSendData(int mode, int dect_sus_sta, int complex_ant_time, int button_persec) {
		// The eight-byte payload is sub-command 0x0b, the mode, two 16-bit big-endian values, the
		// per-second byte and a trailing 0x00. The 16-bit values keep only their low 16 bits, so
		// 300 is sent as 0x01,0x2C.
		byte[] param = new byte[]{
				0x0b,
				(byte)mode,
				(byte) ((dect_sus_sta >> 8) & 0xff), (byte) (dect_sus_sta & 0xff),
				(byte) ((complex_ant_time >> 8) & 0xff), (byte) (complex_ant_time & 0xff),
				(byte) button_persec,
				0x00
		};
		return this.makeSendData(0xa1, param);
	}

	@Override
	public boolean parseSetTriggerWorkModeParaReceiveData(byte[] data) {
		byte[] d = this.parseData(0xa2, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

	@Override
	public byte[] getTriggerWorkModeParaSendData() {
		return this.makeSendData(0xa1, new byte[]{0x0c});
	}

	@Override
	public int[] parseGetTriggerWorkModeParaReceiveData(byte[] data) {
		byte[] d = this.parseData(0xa2, data);
		if (d == null || d.length < 7 || d[0] != 0x0c)
			return null;
		// The two 16-bit fields come back unsigned, but d[1] and d[6] are widened without masking,
		// so a byte 0xC8 returns as -56.
		return new int[]{d[1], ((d[2] & 0xff) << 8) | (d[3] & 0xff), ((d[4] & 0xff) << 8) | (d[5] & 0xff), d[6]};
	}

	@Override
	public byte[] getIOControlSendData() {
		return this.makeSendData(0xa1, new byte[]{0x0a});
	}

	@Override
	public byte[] parseGetIOControlReceiveData(byte[] data) {
		byte[] d = this.parseData(0xa2, data);
		if (d == null || d.length < 3 || d[0] != 0x0a)
			return null;
		// Returns the two bytes after the 0x0a echo exactly as received.
		return new byte[]{d[1], d[2]};
	}

	@Override
	public byte[] setIOControlSendData(byte ant, byte ioFun, byte ioState) {
		// The payload is sub-command 0x09 followed by the antenna, function and state bytes
		// unchanged.
		return this.makeSendData(0xa1, new byte[]{0x09, ant, ioFun, ioState});
	}

	@Override
	public boolean parseSetIOControlReceiveData(byte[] data) {
		byte[] d = this.parseData(0xa2, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

	@Override
	public byte[] getBeepSendData(boolean isOpen) {
		return this.makeSendData(0xa1, new byte[]{});
	}

	@Override
	public boolean parseBeepData(byte[] data) {
		byte[] d = this.parseData(0xa2, data);
		return (d != null && d.length > 0 && d[0] == 0x01);
	}

}
