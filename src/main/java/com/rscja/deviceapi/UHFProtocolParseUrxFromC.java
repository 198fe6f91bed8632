/*
 * Builds outgoing command frames and decodes reader replies for beep, reader IP, soft reset,
 * antenna settings and tag data. Each step is handed to the object from getDeviceAPI(). Send
 * methods pass the device API's frame through the inherited getValidData. Parse methods give the
 * received bytes and their length to the matching receive call and turn its integer into a result.
 * Several decoded replies start with a status byte and a length byte, which getReceiveData strips
 * off. Callers share one instance obtained through getInstance.
 */
package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.entity.UhfIpConfig;
import com.rscja.deviceapi.interfaces.IUHFProtocolParseUrx;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.util.Arrays;

public class UHFProtocolParseUrxFromC extends UHFProtocolParseFromC implements IUHFProtocolParseUrx {
	/**
	 * Created lazily by getInstance; because the constructor is protected, outside callers go
	 * through getInstance to reach this instance.
	 */
	private static UHFProtocolParseUrxFromC single = null;
	
	/** 日志 */
	private String TAG = "";

	/** 调试开关 */
	private final boolean isDebug = LogUtility.isDebug();

	protected UHFProtocolParseUrxFromC() {
	}

	/**
	 * 获取单例
	 * @return
	 */
	public static synchronized UHFProtocolParseUrxFromC getInstance() {
		// The field is checked once outside the class lock and again inside it, so only the first
		// call constructs the instance.
		if (single == null) {
			synchronized (UHFProtocolParseUrxFromC.class) {
				if (single == null) {
					single = new UHFProtocolParseUrxFromC();
				}
			}
		}
		return single;
	}

	/* (non-Javadoc)
	 * @see com.rscja.deviceapi.interfaces.IUHFProtocolParseUrx#getBeepSendData(boolean)
	 */
	@Override
	public byte[] getBeepSendData(boolean isOpen) {
		// The flag is sent to the device API as char 1 for open and 0 for closed.
		return getValidData(getDeviceAPI().UHFSetReaderBeepSendData((char) (isOpen ? 1 : 0)));
	}

	/* (non-Javadoc)
	 * @see com.rscja.deviceapi.interfaces.IUHFProtocolParseUrx#parseBeepData(byte[])
	 */
	@Override
	public boolean parseBeepData(byte[] data) {
		if (data == null)
			return false;
		// Here a result of 1 means success, while the IP, reset and antenna parsers below treat 0
		// as success.
		int re = getDeviceAPI().UHFSetReaderBeepRecvData(data, data.length);
		return re == 1;
	}
	

	/**
	 * 解析返回的标签数据
	 * 
	 * @param data
	 *            返回的标签数据
	 * @return
	 */
	public UHFTAGInfo parserUhfTagBuff_EPC_TID_USER(byte[] data) {
		if (data == null || data.length == 0)
			return null;
		
		if (isDebug)
			System.out.println("" + StringUtility.bytes2HexString(data));
		
		// Raw received bytes are decoded by the device API first, then getReceiveData drops the
		// status and length bytes before the length check and the shared tag parser run.
		data = getDeviceAPI().UHFTCPTagsDataParseRecvData(data, data.length);
		
		if (data != null) {
			if (isDebug)
				System.out.println("" + StringUtility.bytes2HexString2(data, data.length));
		}else{
			if (isDebug)
				System.out.println("");
		}
		
		data = getReceiveData(data);
		
		// A payload of six bytes or fewer is rejected before it reaches the tag parser.
		if (data == null || data.length <= 6)
			return null;
		
		UHFTAGInfo tag = UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(data,true);
		if(tag!= null){
			if (isDebug) {
				System.out.println("" + tag.getEPC());
				System.out.println("" + tag.getRssi());
				System.out.println("" + tag.getTid());
				System.out.println("" + tag.getAnt());
			}
		}else{
			if (isDebug)
				System.out.println("");
		}
		
		return tag;
	}

	@Override
	public byte[] getReaderBeepStatusSendData() {
		return getValidData(getDeviceAPI().UHFGetReaderBeepSendData());
	}

	@Override
	public int parseGetReaderBeepStatusData(byte[] data) {
		// The device API's integer result is returned unchanged.
		return getDeviceAPI().UHFGetReaderBeepRecvData(data, data.length);
	}

	public byte[] setReaderIpSendData(UhfIpConfig readerIp) {
		String ip = readerIp.getIp();
		// The split uses literal dots, so "192.168.1" (three parts) or "192.168.1.x" (a part that
		// is not decimal) gives null.
		String[] ips = ip.split("\\.");
		if (ips.length != 4)
			return null;
		if (!StringUtility.isDecimal(ips[0]) || !StringUtility.isDecimal(ips[1]) || !StringUtility.isDecimal(ips[2])
				|| !StringUtility.isDecimal(ips[3]))
			return null;
		byte[] rip = new byte[4];
		// Each octet is narrowed to a byte, so 192 is stored as 0xC0; values above 255 keep only
		// their low 8 bits.
		rip[0] = (byte) Integer.parseInt(ips[0]);
		rip[1] = (byte) Integer.parseInt(ips[1]);
		rip[2] = (byte) Integer.parseInt(ips[2]);
		rip[3] = (byte) Integer.parseInt(ips[3]);

		byte[] port = new byte[2];
		// The port goes high byte first, so 8080 is sent as 0x1F then 0x90.
		port[0] = (byte) ((readerIp.getPort() >> 8) & 0xff);
		port[1] = (byte) (readerIp.getPort() & 0xff);

		byte[] d = getDeviceAPI().UHFSetIpSendData(rip, port);
		return getValidData(d);
	}

	public boolean parseSetReaderIpData(byte[] data) {
		// A null or empty reply throws here instead of returning false, as in the reset and
		// antenna parsers below.
		if (data == null || data.length == 0)
			throw new IllegalArgumentException();
		int re = getDeviceAPI().UHFSetIpRecvData(data, data.length);
		return re == 0;
	}

	public byte[] getReaderIpSendData() {
		byte[] data = getDeviceAPI().UHFGetIpSendData();
		return getValidData(data);
	}

	public UhfIpConfig parseGetReaderIpData(byte[] data) {
		if (data == null || data.length == 0)
			throw new IllegalArgumentException();
		byte[] d = getDeviceAPI().UHFGetIpRecvData(data, data.length);
		if (d == null || d[0] != 0)
			return null;
		d = Arrays.copyOfRange(d, 2, (d[1] & 0xff) + 2);
		for (int i = 0; i < d.length; i++) {
		}
		int iv1 = d[0] & 0xff;
		int iv2 = d[1] & 0xff;
		int iv3 = d[2] & 0xff;
		int iv4 = d[3] & 0xff;
		// The port is rebuilt big-endian from payload bytes 4 and 5, each masked to 0..255.
		int port = ((d[4] & 0xff) << 8) | (d[5] & 0xff);
		return new UhfIpConfig("" + iv1 + "." + iv2 + "." + iv3 + "." + iv4, port);
	}

	public byte[] getSetSoftResetSendData() {
		return getValidData(getDeviceAPI().UHFSetSoftResetSendData());
	}

	public boolean parseSetSoftResetData(byte[] data) {
		if (data == null || data.length == 0)
			throw new IllegalArgumentException();
		int re = getDeviceAPI().UHFSetSoftResetRecvData(data, data.length);
		return re == 0;
	}

	public byte[] getReceiveData(byte[] data) {
		// Only a leading status of 0 is accepted, and byte 1 is the payload length, so
		// [0x00,0x03,a,b,c] returns [a,b,c]; Arrays.copyOfRange pads with zeros if that length
		// runs past the end of the array.
		if (data == null || data[0] != 0)
			return null;

		return Arrays.copyOfRange(data, 2, (data[1] & 0xff) + 2);
	}
	
	public byte[] setAntSendData(char qvlue, byte[] param) {
		// param's length is read here, so param must be non-null.
		return getValidData(getDeviceAPI().UHFSetANTSendData(qvlue,param, param.length));
	}

	public boolean parseSetAntData(byte[] data) {
		if (data == null || data.length == 0)
			throw new IllegalArgumentException();
		int re = getDeviceAPI().UHFSetANTRecvData(data, data.length);
		return re == 0;
	}

	public byte[] getAntSendData() {
		byte[] data = getDeviceAPI().UHFGetANTSendData();
		return getValidData(data);
	}

	public byte[] parseGetAntData(byte[] data) {
		if (data == null || data.length == 0)
			throw new IllegalArgumentException();
		data = getDeviceAPI().UHFGetANTRecvData(data, data.length);
		// A device-API result whose first byte is 0 is passed through getValidData; a null result
		// or any other first byte yields null.
		if (data != null && data[0] == 0x00)
			return getValidData(data);
		return null;
	}

	@Override
	public byte[] setAntWorkTimeSendData(byte ant, int time) {
		return null;
	}

	@Override
	public boolean parseSetAntWorkTimeReceiveData(byte[] data) {
		return false;
	}

	@Override
	public byte[] getAntWorkTimeSendData(byte ant) {
		return null;
	}

	@Override
	public int parseGetAntWorkTimeReceiveData(byte[] data) {
		return 0;
	}

	@Override
	public byte[] getWorkModeSendData() {
		return null;
	}

	@Override
	public int parseGetWorkModeReceiveData(byte[] data) {
		return 0;
	}

	@Override
	public byte[] setWorkModeSendData(int state) {
		return null;
	}

	@Override
	public boolean parseSetWorkModeReceiveData(byte[] data) {
		return false;
	}

	@Override
	public byte[] setTriggerWorkModeParaSendData(int mode, int dect_sus_sta, int complex_ant_time, int button_persec) {
		return null;
	}

	@Override
	public boolean parseSetTriggerWorkModeParaReceiveData(byte[] data) {
		return false;
	}

	@Override
	public byte[] getTriggerWorkModeParaSendData() {
		return null;
	}

	@Override
	public int[] parseGetTriggerWorkModeParaReceiveData(byte[] data) {
		return null;
	}

	@Override
	public byte[] getIOControlSendData() {
		return null;
	}

	@Override
	public byte[] parseGetIOControlReceiveData(byte[] data) {
		return null;
	}

	@Override
	public byte[] setIOControlSendData(byte ant, byte ioFun, byte ioState) {
		return null;
	}

	@Override
	public boolean parseSetIOControlReceiveData(byte[] data) {
		return false;
	}

	@Override
	public byte[] setReaderDestIpSendData(UhfIpConfig readerIp) {
		return null;
	}

	@Override
	public boolean parseSetReaderDestIpData(byte[] data) {
		return false;
	}

	@Override
	public UhfIpConfig parseGetReaderDestIpData(byte[] data) {
		return null;
	}

	@Override
	public byte[] getReaderDestIpSendData() {
		return null;
	}

}
