/*
 * Declares the client side of a Bluetooth LE reader, from init with an Android Context to free.
 * Tag memory methods mostly come as two overloads: one without a filter, and one that adds epc,
 * filterBank, filterPtr and filterLen to pick the tag. Continuous inventory runs as a sequence:
 * startInventoryTag, then repeated reads from the buffer with isWorking telling whether inventory
 * runs, then stopInventory. Connection state and trigger presses reach the caller through the two
 * callbacks set near the end.
 */
package com.rscja.deviceapi.interfaces;

import android.content.Context;

import com.rscja.deviceapi.entity.UHFTAGInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A UHF reader reached over Bluetooth LE: connection, inventory, tag memory and reader settings.
 */
public interface IUhfBle {
	boolean init(Context context);

	int getBattery();

	boolean free();

	String getVersion();

	UHFTAGInfo inventorySingleTag();

	/**
	 * Memory is read by bank, start address and count and comes back as a String; writeData takes
	 * its data as hex text in dataHexStr.
	 */
	String readData(String accessPassword, int enumBank, int startAddr, int dataCnt);

	String readData(String epc, int filterBank, int filterPtr, int filterLen, String accessPassword, int enumBank, int startAddr, int dataCnt);

	boolean writeData(String accessPassword, int enumBank, int startAddr, int dataCnt, String dataHexStr);

	boolean writeData(String epc, int filterBank, int filterPtr, int filterLen, String accessPassword, int enumBank, int startAddr, int dataCnt, String dataHexStr);

	boolean startInventoryTag();

	boolean isWorking();

	UHFTAGInfo readTagFromBuffer();

	List<UHFTAGInfo> readTagFromBufferList();

	List<UHFTAGInfo> readTagFromBufferList_EpcTidUser();

	boolean stopInventory();

	int getPower();

	boolean setPower(int power);

	boolean killTag(String accessPassword);

	boolean killTag(String epc, int filterBank, int filterPtr, int filterLen, String accessPassword);

	boolean setProtocol(int protocol);

	int getProtocol();

	boolean setFreHop(float hopTable);

	boolean setTagFocus(boolean en);

	boolean setFastID(boolean isOpen);

	String generateLockCode(ArrayList<Integer> lockWhichData, int lockType);

	boolean setEPCMode();

	boolean setEPCAndTIDMode();

	boolean setEPCAndTIDUserMode(int startAddr, int len);

	boolean setEPCAndTIDUserModeEx(int tidStartAddr, int tidLen, int userStartAddr, int userLen, int reserveStartAddr);

	byte[] getEPCAndTIDUserMode();

	/**
	 * The four int arrays act as out parameters. Java cannot pass an int by reference, so the
	 * implementation can hand values back only by writing into the arrays the caller passes.
	 */
	int getEPCAndTIDUserModeEx(int[] startAddr, int[] tidLen, int[] userLen, int[] reserveStartAddr);

	int getTemperature();

	boolean setGen2(int qValue, int session, int target, int mANTABypass, int logicalAnd, int div, int tari, int blf, int rtcalOff, int cycleInventory, int linkFrequency, int downFrequency, int radarEnabled, int addLightValue);

	char[] getGen2();

	/**
	 * The update methods read as a sequence: jump to boot, uhfStartUpdate, uhfUpdating once per
	 * chunk of bytes, then uhfStopUpdate.
	 */
	boolean uhfJump2BootSTM32();

	boolean uhfJump2Boot();

	boolean uhfStartUpdate();

	boolean uhfUpdating(byte[] bytes);

	boolean uhfStopUpdate();

	/**
	 * Stored tags are counted, fetched as a list and cleared through the three flash methods.
	 */
	int getAllTagTotalFromFlash();

	boolean deleteAllTagToFlash();

	List<UHFTAGInfo> getTagDataFromFlash();

	boolean setReaderAwaitSleepTime(int sec);

	int getReaderAwaitSleepTime();

	boolean setR6Workmode(int workMode);

	boolean setCW(int value);

	int getCW();

	String scanBarcode();

	boolean setFilter(int enumBank, int startAddr, int bitCnt, String dataHexStr);

	int getFrequencyMode();

	boolean setFrequencyMode(int value);

	boolean eraseData(String epc, int filterBank, int filterPtr, int filterLen, String accessPassword, int enumBank, int startAddr, int dataCnt);

	boolean eraseData(String accessPassword, int enumBank, int startAddr, int dataCnt);

	boolean lockMem(String epc, int lockWhichData, int lockType, int lockMask, String accessPassword, String dataHexStr);

	boolean lockMem(String accessPassword, String dataHexStr);

	boolean blockWriteData(String epc, int enumBank, int startAddr, int dataCnt, String dataHexStr, int enumBank2, int addr, int length, String dataHexStr2);

	boolean uhfBlockPermalock(String epc, int filterBank, int filterPrt, int filterLen, String s, int readLockType, int altenPtr, int blockRange, int maskBit, byte[] maskData);

	boolean uhfGBTagLock(String password, int lockBank, int lockType, int lockTarget);

	boolean uhfGBTagLock(String epc, int filterBank, int filterPrt, int filterLen, String password, int lockBank, int lockType, int lockTarget);

	boolean setQTPara(boolean isOpen);

	int[] getQTPara();

	int[] getPwm();

	boolean setPwm(int i, int i1);

	boolean setBeep(boolean isOpened);

	byte[] scanBarcodeToBytes();

	/**
	 * getConnectStatus returns the current state directly, while setConnectionStatusCallback
	 * delivers later changes.
	 */
	ConnectionStatus getConnectStatus();

	void setKeyEventCallback(KeyEventCallback keyEventCallback);

	void setConnectionStatusCallback(ConnectionStatusCallback<Object> callback);

	String getSTM32Version();

	boolean setRFLink(int i);

	int getRFLink();
}
