/*
 * Declares paired operations for the network readers. Each method ending in SendData returns the
 * bytes of a request. The parse method of the same name takes the reader's reply bytes and returns
 * a success flag, a number, a UhfIpConfig or raw bytes. The expected order is to build a request,
 * send it over whatever link the caller holds, then pass the reply to the matching parse method.
 */
package com.rscja.deviceapi.interfaces;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.entity.UhfIpConfig;

/**
 * Frames of the network (URx) UHF readers: IP, antennas, work modes, IO and beeper.
 */
public interface IUHFProtocolParseUrx extends IUHFProtocolParse {
	byte[] setReaderIpSendData(UhfIpConfig readerIp);

	boolean parseSetReaderIpData(byte[] data);

	byte[] getReaderIpSendData();

	UhfIpConfig parseGetReaderIpData(byte[] data);

	byte[] setReaderDestIpSendData(UhfIpConfig readerIp);

	boolean parseSetReaderDestIpData(byte[] data);

	byte[] getReaderDestIpSendData();

	UhfIpConfig parseGetReaderDestIpData(byte[] data);

	byte[] getReaderBeepStatusSendData();

	int parseGetReaderBeepStatusData(byte[] data);

	byte[] getSetSoftResetSendData();

	boolean parseSetSoftResetData(byte[] data);

	/**
	 * The antenna goes in as a char and its settings as raw bytes; the matching get returns raw
	 * bytes, leaving their layout to the caller.
	 */
	byte[] setAntSendData(char ant,byte[] param);

	boolean parseSetAntData(byte[] data);

	byte[] getAntSendData();

	byte[] parseGetAntData(byte[] data);

	byte[] setAntWorkTimeSendData(byte ant, int worktime);

	boolean parseSetAntWorkTimeReceiveData(byte[] data);

	byte[] getAntWorkTimeSendData(byte ant);

	int parseGetAntWorkTimeReceiveData(byte[] data);

	byte[] getWorkModeSendData();

	int parseGetWorkModeReceiveData(byte[] data);

	byte[] setWorkModeSendData(int state);

	boolean parseSetWorkModeReceiveData(byte[] data);

	byte[] setTriggerWorkModeParaSendData(int mode, int dect_sus_sta, int complex_ant_time, int button_persec);

	boolean parseSetTriggerWorkModeParaReceiveData(byte[] data);

	byte[] getTriggerWorkModeParaSendData();

	int[] parseGetTriggerWorkModeParaReceiveData(byte[] data);

	byte[] getIOControlSendData();

	byte[] parseGetIOControlReceiveData(byte[] data);

	byte[] setIOControlSendData(byte ant, byte ioFun, byte ioState);

	boolean parseSetIOControlReceiveData(byte[] data);

	byte[] getBeepSendData(boolean isOpen);

	boolean parseBeepData(byte[] data);
}
