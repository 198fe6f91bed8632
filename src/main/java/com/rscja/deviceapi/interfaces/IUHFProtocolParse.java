/*
 * Turns each reader command into a byte frame and each reply back into a Java value, with no
 * transport of its own. Methods come in pairs: a ...SendData method builds the frame, and the
 * parse method for the same command reads the reply to that frame. A caller sends the frame over
 * its link and hands the reply to the matching parser. The types do not stop a parser from being
 * given another command's reply, since every reply is a plain byte array.
 */
package com.rscja.deviceapi.interfaces;

import com.rscja.deviceapi.entity.UHFTAGInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the UHF reader's command frames (get...SendData) and parses its replies (parse...Data).
 */
public interface IUHFProtocolParse {
	byte[] getBeepSendData(boolean isOn);

	boolean parseBeepData(byte[] receiveData);

	byte[] getScanBarcodeSendData();

	byte[] parseBarcodeData(byte[] receiveData);

	byte[] getBatterySendData();

	int parseBatteryData(byte[] receiveData);

	/**
	 * The four uf arguments sit where GBTagLockSendData has filterBank, filterPtr, filterCnt and
	 * filterData, so they pick the tag to act on; bank, ptr and len then place the data written
	 * from databuf.
	 */
	byte[] getWriteSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len, String databuf);

	boolean parseWriteData(byte[] inDataBuf);

	byte[] getReadSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len);

	String parseReadData(byte[] inDataBuf);

	/**
	 * databuf is a String, the same type that generateLockCode returns.
	 */
	byte[] getLockSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData, String databuf);

	boolean parseLockData(byte[] inDataBuf);

	String generateLockCode(ArrayList<Integer> KillpwdLock, int UsrMemLock);

	byte[] getKillSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData);

	boolean parseKillData(byte[] inDataBuf);

	byte[] getInventorySingleTagSendData();

	UHFTAGInfo parseInventorySingleTagData(byte[] inDataBuf);

	/**
	 * Reads the frames the reader sends between the start and stop inventory commands, one tag per
	 * call.
	 */
	UHFTAGInfo parseContinuousInventoryTagData(byte[] inDataBuf);

	byte[] getStartInventoryTagSendData();

	boolean parseStartInventoryTagData(byte[] inDataBuf);

	byte[] getStopInventorySendData();

	boolean parseStopInventoryData(byte[] inDataBuf);

	byte[] getReadTagSendData();

	/**
	 * One reply can carry several tags, which is why these return a List; the two parsers differ
	 * in which banks they expect in each tag.
	 */
	List<UHFTAGInfo> parseReadTagData_EPC(byte[] receiveData);

	List<UHFTAGInfo> parseReadTagDataEPC_TID_USER(byte[] receiveData);

	byte[] setPowerSendData(int dbm);

	boolean parseSetPowerData(byte[] inDataBuf);

	byte[] getPowerSendData();

	int parseGetPowerData(byte[] receiveData);

	byte[] getVersionSendData();

	String parseVersionData(byte[] receiveData);

	byte[] getTemperatureSendData();

	int parseTemperatureData(byte[] receiveData);

	byte[] setEPCModeSendData();

	boolean parseSetEPCModeData(byte[] receiveData);

	byte[] setEPCAndTIDModeSendData();

	boolean parseSetEPCAndTIDModeData(byte[] receiveData);

	byte[] setEPCAndTIDUserModeSendData(int tidLen, int userLen);

	boolean parseSetEPCAndTIDUserModeData(byte[] receiveData);

	/**
	 * Java char is unsigned 16-bit, so every char argument in this interface carries a number from
	 * 0 to 65535.
	 */
	byte[] getEPCTIDModeSendData(char option, char segAddr);

	byte[] parseGetEPCTIDModeData(byte[] receiveData);

	byte[] setFilterSendData(char ufBank, int ufPtr, int ufLen, String databuf);

	boolean parseSetFilterData(byte[] receiveData);

	byte[] getSTM32VersionSendData();

	String parseSTM32VersionData(byte[] receiveData);

	byte[] setProtocolSendData(int value);

	boolean parseSetProtocolData(byte[] receiveData);

	byte[] getProtocolSendData();

	int parseGetProtocolData(byte[] receiveData);

	byte[] getFrequencyModeSendData();

	/**
	 * Returns byte, which Java treats as signed, so codes above 127 arrive negative; mask the
	 * value with 0xFF to read it as 0 to 255.
	 */
	byte parseGetFrequencyModeData(byte[] receiveData);

	byte[] setFrequencyModeSendData(int value);

	boolean parseSetFrequencyModeData(byte[] receiveData);

	/**
	 * All fourteen settings share the type char, so two arguments passed in the wrong order still
	 * compile; keep the order shown here.
	 */
	byte[] setGen2SendData(char Q, char target, char S, char DRC, char M, char LFmode, char LFMBlf, char TR_EXT, char Sel, char BLF, char DelimiterDIV, char FrequencyMode, char TextGap, char addressingMode);

	boolean parseSetGen2Data(byte[] receiveData);

	byte[] getGen2SendData();

	/**
	 * Returns the Gen2 settings as raw bytes, which the caller must split.
	 */
	byte[] parseGetGen2Data(byte[] receiveData);

	byte[] setRFLinkSendData(int mode);

	boolean parseSetRFLinkData(byte[] receiveData);

	byte[] getRFLinkSendData();

	int parseGetRFLinkData(byte[] receiveData);

	byte[] setFastIdSendData(int flag);

	boolean parseFastIdData(byte[] receiveData);

	byte[] getFastIDSendData();

	boolean parseGetFastIdData(byte[] receiveData);

	byte[] blockWriteDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len, String databuf);

	boolean parseBlockWriteData(byte[] receiveData);

	byte[] blockEraseDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len);

	boolean parseBlockEraseDataData(byte[] receiveData);

	byte[] setCWSendData(char flag);

	boolean parseSetCWData(byte[] receiveData);

	byte[] getCWSendData();

	int parseGetCWData(byte[] receiveData);

	byte[] setJumpFrequencySendData(int value);

	boolean parseSetJumpFrequencyData(byte[] receiveData);

	/**
	 * Tags stored in the reader's flash are handled by three commands: delete all, count, and
	 * fetch, whose parser returns raw bytes.
	 */
	byte[] btDeleteAllTagToFlashSendData();

	boolean parseBtDeleteAllTagToFlashData(byte[] receiveData);

	byte[] btGetAllTagNumFromFlashSendData();

	int parseBtGetAllTagNumFromFlashData(byte[] receiveData);

	byte[] btGetTagDataFromFlashSendData();

	byte[] parseBtGetTagDataFromFlashData(byte[] receiveData);

	byte[] setR6WorkmodeSendData(char workMode);

	boolean parseSetR6WorkModeData(byte[] receiveData);

	/**
	 * The update frames form a sequence: jump to boot, start, one updating frame per data block,
	 * then stop. Check each reply with its parser before sending the next step.
	 */
	byte[] uhfJump2BootSendData(char type);

	boolean parseUHFJump2BootData(byte[] receiveData);

	byte[] uhfStartUpdateSendData();

	boolean parseUHFStartUpdateData(byte[] receiveData);

	byte[] uhfUpdatingSendData(byte[] data);

	boolean parseUHFUpdatingData(byte[] receiveData);

	byte[] UHFStopUpdateSendData();

	boolean parseUHFStopUpdateData(byte[] receiveData);

	byte[] setReaderAwaitSleepTimeSendData(char time);

	boolean parseSetReaderAwaitSleepTimeData(byte[] receiveData);

	byte[] getReaderAwaitSleepTimeSendData();

	int parseGetReaderAwaitSleepTimeData(byte[] receiveData);

	byte[] setTagfocusSendData(char value);

	boolean parseSetTagfocusData(byte[] receiveData);

	byte[] getTagfocusSendData();

	int parseGetTagfocusData(byte[] receiveData);

	/**
	 * Takes its own filter group, like the write, read, lock and kill builders, plus three char
	 * lock settings.
	 */
	byte[] GBTagLockSendData(String accessPassword, char filterBank, int filterPtr, int filterCnt, String filterData, char lockType, char killLockType, char storeType);

	boolean parseGBTagLockData(byte[] receiveData);
}
