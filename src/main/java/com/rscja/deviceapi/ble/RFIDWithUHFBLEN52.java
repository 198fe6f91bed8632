/*
 * Drives a UHF RFID reader over a Bluetooth link. Each reader operation becomes a request frame
 * built by the chosen IUHFProtocolParse, exchanged through the IBluetoothData reader and parsed,
 * with -1, false or null returned when no reply arrives. Continuous inventory works differently:
 * startInventoryTag sends a start command and launches SendThread, which requests tag packets by
 * index, and ParseTagThread, which reassembles frames from the bytes the Bluetooth listener pushes
 * into queueReceive. Parsed tag batches collect in queueUHFInfo, where readTagFromBuffer and
 * readTagFromBufferList pick them up. The parser records gaps in packet sequence numbers in
 * FailSequence and the sender asks for them again, while stopInventory waits for a fixed stop
 * reply before both threads end through the shared isRuning flag.
 */
package com.rscja.deviceapi.ble;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.rscja.deviceapi.UHFProtocolParseBleFromJava;
import com.rscja.deviceapi.UHFProtocolParseFromC;
import com.rscja.deviceapi.UHFProtocolParseFromJava;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.deviceapi.interfaces.ConnectionStatusCallback;
import com.rscja.deviceapi.interfaces.IBluetoothData;
import com.rscja.deviceapi.interfaces.IUHFProtocolParse;
import com.rscja.deviceapi.interfaces.IUhfBle;
import com.rscja.deviceapi.interfaces.KeyEventCallback;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Single shared instance (see getInstance) that also receives connection status callbacks, so a
 * disconnect ends any running inventory threads.
 */
public class RFIDWithUHFBLEN52 implements IUhfBle, ConnectionStatusCallback {

	private final String TAG = "RFIDWithUHFBLEN52";
	/**
	 * Created lazily in getInstance; the constructor is private, so this is the only instance.
	 */
	private static RFIDWithUHFBLEN52 single = null;
	/**
	 * Read by the constructor to pick the parser: 1 selects the Java parser, any other value the C
	 * one. getInstance writes 1 on each call.
	 */
	public static int parseFlag = 1;
	/**
	 * Holds the rest of the last batch taken from queueUHFInfo so readTagFromBuffer can hand its
	 * tags out one at a time; reset to null when inventory threads start.
	 */
	private List<UHFTAGInfo> TempTagList = null;
	@Override
	public ConnectionStatus getConnectStatus() {
		return null;
	}

	@Override
	public void setKeyEventCallback(KeyEventCallback callback) {

	}

    /**
     * 发送并接收数据的超时时间 1s
     */

	protected final int TimeOut = 1000;
	protected final int InventoryTimeOut = 400;
	/**
	 * Builds request frames and decodes replies for the command methods; the inventory threads
	 * call UHFProtocolParseBleFromJava directly instead.
	 */
	protected IUHFProtocolParse uhfProtocolParse = null;
	/**
	 * 返回唯一实例
	 *
	 * @return
	 */
	public static RFIDWithUHFBLEN52 getInstance() {
		// Both checks run inside the same class lock, so construction happens once even with
		// concurrent callers; parseFlag is set to 1 first, which steers the first construction to
		// the Java parser.
		synchronized (RFIDWithUHFBLEN52.class) {
			parseFlag = 1;
			if (single == null) {
				synchronized (RFIDWithUHFBLEN52.class) {
					if (single == null) {
						single = new RFIDWithUHFBLEN52();
					}
				}
			}
			return single;
		}
	}

	/**
	 * The parser is fixed here, at construction; changing parseFlag later does not affect the
	 * existing instance.
	 */
	private RFIDWithUHFBLEN52() {
        if (parseFlag == 1) {
            uhfProtocolParse = UHFProtocolParseFromJava.getInstance();
        } else {
            uhfProtocolParse = UHFProtocolParseFromC.getInstance();
        }
	}

	/**
	 * Transport for all traffic; must be set through setBluetoothReader before use, because
	 * startInventoryThread registers its data listener on it without a null check.
	 */
	private IBluetoothData bluetoothReader = null;

	public void setBluetoothReader(IBluetoothData bluetoothReader) {
		this.bluetoothReader = bluetoothReader;
	}

    /**
     * Blocking request/response helper shared by the command methods: returns the reply bytes, or
     * null when no reader is set; callers treat null or an empty array as failure.
     */
    protected byte[] getBTReceiveData(byte[] sendData, int timeout) {
        if (bluetoothReader != null) {
            return bluetoothReader.sendAndReceive(sendData, timeout);
        } else {
            return null;
        }
    }

    /**
     * Send without waiting, used where replies come back through the data listener (inventory
     * start and stop, tag packet requests); false when no reader is set.
     */
    protected boolean sendData(byte[] sendData) {
	    if (bluetoothReader != null) {
            return bluetoothReader.send(sendData);
        } else {
	        return false;
        }
    }

	/**
	 * @return
	 * @hide
	 */
	public boolean init(Context c) {
		return false;
	}

	/**
	 * @return
	 * @hide
	 */
	public boolean isWorking() {
		// True from startInventoryThread until stopInventoryThread; both worker threads loop on
		// this flag.
		return isRuning;
	}

	/**
	 * 获取模块版本号
	 *
	 */
	@Override
	public String getVersion() {
        // Same pattern as the command methods below: build the frame, exchange it with a 1000 ms
        // wait, parse only a non-empty reply, else return the failure value.
        byte[] sendData = uhfProtocolParse.getVersionSendData();
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseVersionData(receiveData);
        }
		return null;
	}

	/**
	 * 获取输出功率
	 *
	 * @return 输出功率值，当值为-1时，功率值获取失败
	 */
	@Override
	public int getPower() {
        byte[] sendData = uhfProtocolParse.getPowerSendData();
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseGetPowerData(receiveData);
        }
		return (-1);
	}

	/**
	 * 设置输出功率
	 *
	 * @param power 功率值
	 * @return
	 */
	@Override
	public boolean setPower(int power) {
        byte[] sendData = uhfProtocolParse.setPowerSendData(power);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetPowerData(receiveData);
        }
		return false;
	}

	/**
	 * 获取模块频率区域
	 *
	 * @return 频率区域，当值为-1时，获取失败
	 */
	@Override
	public int getFrequencyMode() {
        byte[] sendData = uhfProtocolParse.getFrequencyModeSendData();
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseGetFrequencyModeData(receiveData);
        }
		return -1;
	}

	/**
	 * 设置频率区域
	 *
	 * @param band 频率区域
	 * @return
	 */
	@Override
	public boolean setFrequencyMode(int band) {
        byte[] sendData = uhfProtocolParse.setFrequencyModeSendData(band);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetFrequencyModeData(receiveData);
        }
		return false;
	}

	public boolean startInventoryTag() {
        LogUtility.myLogDebug(TAG,  "startInventoryTag being");
        byte[] sendData = uhfProtocolParse.getStartInventoryTagSendData();
        // The send result is ignored, so this method returns true even when no reader is set or
        // the send fails.
        sendData(sendData);
        try {
            // Waits 100 ms after the start command before the worker threads begin requesting
            // packets; an interrupt cuts the wait short and is otherwise ignored.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        startInventoryThread();
		return true;
	}

	@Override
	public synchronized UHFTAGInfo readTagFromBuffer() {
		// Tags from the leftover batch are served first; only when it is empty is the next batch
		// taken from the queue, so tags come out in arrival order. Null when both are empty.
		if(TempTagList!=null && TempTagList.size()>0){
			UHFTAGInfo info =TempTagList.get(0);
			TempTagList.remove(0);
			return info;
		}
		else{
			// Calls the synchronized list reader on the same monitor, which Java permits because
			// intrinsic locks are reentrant.
			TempTagList = readTagFromBufferList();
			if(TempTagList!=null && TempTagList.size()>0){
				UHFTAGInfo info =TempTagList.get(0);
				TempTagList.remove(0);
				return info;
			}
			else{
				return null;
			}
		}
	}

	@Override
	public synchronized List<UHFTAGInfo> readTagFromBufferList() {
		try {
			// Waits at most 1 ms, so callers poll; each element is the batch of tags from one
			// parsed frame. An interrupt is swallowed and yields null.
			return queueUHFInfo.poll(1, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}
		return null;
	}

	@Override
	public synchronized List<UHFTAGInfo> readTagFromBufferList_EpcTidUser() {
		try {
			// Same queue and behaviour as readTagFromBufferList; batches are not separated by mode
			// here.
			return queueUHFInfo.poll(1, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}
		return null;
	}

	@Override
	public synchronized boolean stopInventory() {
		// Stopping when nothing runs counts as success.
		if (isRuning == false) {
			LogUtility.myLogErr(TAG, "stopInventory() isRuning=false");
			return true;
		}
		LogUtility.myLogDebug(TAG, "stopInventory");
		// Cleared before sending so that only a stop reply seen from now on, matched by
		// parseStopInventoryData in the data listener, ends the wait.
		isStopReceiveData = false;
		int count = 0;
		byte[] send = uhfProtocolParse.getStopInventorySendData();
		sendData(send);
		int sendCount = 1;
		// Waits up to 100 rounds of 20 ms, about 2 s. The stop frame goes out once before the loop
		// and again at count 0, 25, 50 and 75, so up to five times if no reply comes.
		while (!isStopReceiveData && count < 100) {
			// 未收到停止应答时每25次循环重发一次停止命令
			if(count%25 == 0) {
				LogUtility.myLogDebug(TAG, "发送停止命令!==========>"+sendCount);
				sendData(send);
				sendCount++;
			}
			count++;
			SystemClock.sleep(20);
		}
		// The worker threads still run during these 300 ms, so frames arriving now are still
		// parsed and queued. The method returns true whether or not a stop reply was seen.
		SystemClock.sleep(300);
		LogUtility.myLogDebug(TAG, "stopInventory 准备停止线程!");
		stopInventoryThread(); // 停止解析线程
		return true;
	}

	/**
	 * 生成锁对应的Data
	 *
	 * @param lockArr
	 *            锁操作的数值
	 * @param type
	 *            锁操作的类型
	 */
	public String generateLockCode(ArrayList<Integer> lockArr, int type) {
		return uhfProtocolParse.generateLockCode(lockArr, type);
	}

	public boolean lockMem(String accessPassword, String lockCode) {
		// Fills the mask arguments with memBank 0, pointer 0, maskLen 0 and mask "00", then
		// delegates to the full form.
		return lockMem(accessPassword, 0, 0, 0, "00", lockCode);
	}

	/**
	 * 对标签的锁定与解锁
	 *
	 * @param accessPassword
	 *            密码
	 * @param lockCode
	 *            锁定码
	 * @return 锁定解锁结果
	 */
	public boolean lockMem(String accessPassword, int bank, int offset, int len, String filter, String lockCode) {
        byte[] sendData = uhfProtocolParse.getLockSendData(accessPassword, bank, offset, len, filter, lockCode);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseLockData(receiveData);
        }
		return false;
	}

	public boolean uhfGBTagLock(String accessPassword, int lockType, int lockBank, int pointer) {
		// Fills the mask arguments with 0, 0, 0 and "00", then delegates to the full form.
		return uhfGBTagLock(accessPassword, 0, 0, 0, "00", lockType, lockBank, pointer);
	}

	/**
	 * lock GB tag
	 * @param password access password
	 * @param memBank mask data area
	 * @param pointer mask data address
	 * @param maskLen mask data length
	 * @param maskData mask data
	 * @param lockType lock type
	 * @param lockBank lock data area
	 * @param pointer2 lock data address
	 * @return
	 */
	public boolean uhfGBTagLock(String password, int memBank, int pointer, int maskLen, String maskData, int lockType, int lockBank, int pointer2) {
        // The int arguments are cast to char, keeping only their low 16 bits; -1, for example,
        // becomes 0xFFFF.
        byte[] sendData = uhfProtocolParse.GBTagLockSendData(password, (char) memBank, pointer, maskLen, maskData,
                (char) lockType, (char) lockBank, (char) pointer2);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseLockData(receiveData);
        }
		return false;
	}

	public boolean uhfBlockPermalock(String accessPassword, int memBank, int startAddr, int maskWordCnt, String maskData, int readLock, int bank, int blockPtr, int blockRange, byte[] mask) {
		return false;
	}

	/**
	 * 寻到单个标签，并取得标签数据
	 */
	public UHFTAGInfo inventorySingleTag() {
        byte[] sendData = uhfProtocolParse.getInventorySingleTagSendData();
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseInventorySingleTagData(receiveData);
        }
		return null;
	}

	/**
	 * 标签读取
	 *
	 * @param accessPassword
	 *            密码
	 * @param bank
	 *            要读取的区域
	 * @param offset
	 *            字开始地址
	 * @param wordCount
	 *            长度word
	 * @return 读取到的数据
	 */
	public String readData(String accessPassword, int bank, int offset, int wordCount) {
		// Fills memBank 0, pointer 0, maskLen 0 and mask "00", then delegates to the full
		// readData.
		return readData(accessPassword, 0, 0, 0, "00", bank, offset, wordCount);
	}

	@Override
	public String readData(String password, int memBank, int pointer, int maskLen, String maskData, int bank,
						   int offset, int wordCount) {
        byte[] sendData = uhfProtocolParse.getReadSendData(password, memBank, pointer, maskLen, maskData, bank, offset, wordCount);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseReadData(receiveData);
        }
		return null;
	}

	@Override
	public boolean writeData(String accessPassword, int bank, int offset, int wordCount,
							 String writeData) {
		// Fills memBank 0, pointer 0, maskLen 0 and mask "00", then delegates to the full
		// writeData.
		return writeData(accessPassword, 0, 0, 0, "00", bank, offset, wordCount, writeData);
	}

	public boolean writeData(String password, int memBank, int pointer, int maskLen, String maskData, int bank,
							 int offset, int wordCount, String writeData) {
        byte[] sendData = uhfProtocolParse.getWriteSendData(password, memBank, pointer, maskLen, maskData, bank, offset, wordCount, writeData);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseWriteData(receiveData);
        }
		return false;
	}

	public boolean blockWriteData(String password, int memBank, int pointer, int maskLen, String maskData, int bank, int offset, int wordCount, String writeData) {
        // memBank, bank and wordCount are narrowed to char as in uhfGBTagLock, while pointer and
        // offset pass through as int.
        byte[] sendData = uhfProtocolParse.blockWriteDataSendData(password, (char) memBank, pointer, maskLen, maskData,
                (char) bank, offset, (char) wordCount, writeData);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseBlockWriteData(receiveData);
        }
		return false;
	}

	/**
	 * 标签擦除
	 *
	 * @param password
	 * @param memBank
	 * @param pointer
	 * @param maskLen
	 * @param maskData
	 * @param bank
	 * @param offset
	 * @param wordCount
	 * @return
	 */
	public boolean eraseData(String password, int memBank, int pointer, int maskLen, String maskData, int bank, int offset, int wordCount) {
        byte[] sendData = uhfProtocolParse.blockEraseDataSendData(password, (char) memBank, pointer, maskLen, maskData,
                (char) bank, offset, (char) wordCount);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseBlockEraseDataData(receiveData);
        }
		return false;
	}

	public boolean eraseData(String accessPassowrd, int bank, int offset, int wordCount) {
		// Fills memBank 1, pointer 0, maskLen 0 and mask "00", then delegates to the full
		// eraseData.
		return eraseData(accessPassowrd, 1, 0, 0, "00", bank, offset, wordCount);
	}

	/**
	 * 过滤
	 *
	 * @param dataArea
	 *            内存区域
	 * @param offset
	 *            位偏移
	 * @param bitLen
	 *            位长度
	 * @param data
	 *            hex string
	 * @return
	 */
	public boolean setFilter(int dataArea, int offset, int bitLen, String data) {
        // dataArea is narrowed to char; offset and bitLen pass through as int.
        byte[] sendData = uhfProtocolParse.setFilterSendData((char) dataArea, offset, bitLen, data);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetFilterData(receiveData);
        }
		return false;
	}

	/**
	 * 摧毁标签
	 *
	 * @param password
	 * @return
	 */
	public boolean killTag(String password) {
		// Fills memBank 0, pointer 0, maskLen 0 and mask "00", then delegates.
		return killTag(password, 0, 0, 0, "00");
	}

	/**
	 * 摧毁标签
	 *
	 * @param password
	 * @param memBank
	 * @param pointer
	 * @param maskLen
	 * @param maskData
	 * @return
	 */
	public boolean killTag(String password, int memBank, int pointer, int maskLen, String maskData) {
        byte[] sendData = uhfProtocolParse.getKillSendData(password, memBank, pointer, maskLen, maskData);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseKillData(receiveData);
        }
		return false;
	}

	/**
	 * 设置协议类型
	 *
	 * @param protocol
	 *            协议类型
	 * @return
	 */
	public boolean setProtocol(int protocol) {
        byte[] sendData = uhfProtocolParse.setProtocolSendData(protocol);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetProtocolData(receiveData);
        }
		return false;
	}

	/**
	 * 获取设备的协议版本
	 *
	 * @return
	 */
	public int getProtocol() {
        byte[] sendData = uhfProtocolParse.getProtocolSendData();
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseGetProtocolData(receiveData);
        }
		return -1;
	}

	/**
	 * 设置频率跳频
	 *
	 * @param frequency
	 * @return
	 */
	public boolean setFreHop(float frequency) {
		// Scales by 1000 and truncates toward zero: 920.125 becomes 920125, and digits past the
		// third decimal are dropped.
		int frequency_int = (int) (frequency * 1000);
        byte[] sendData = uhfProtocolParse.setJumpFrequencySendData(frequency_int);
		byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetJumpFrequencyData(receiveData);
        }
		return false;
	}

	/**
	 * 设置TAG Focus
	 *
	 * @param isopen
	 * @return
	 */
	public boolean setTagFocus(boolean isopen) {
        // true is sent as 1, false as 0.
        byte[] sendData = uhfProtocolParse.setTagfocusSendData((char) (isopen ? 1 : 0));
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetTagfocusData(receiveData);
        }
        return false;
	}

	/**
	 * 设置TAG EPC模式
	 *
	 * @return
	 */
	public boolean setEPCMode() {
        byte[] sendData = uhfProtocolParse.setEPCModeSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetEPCModeData(receiveData);
        }
        return false;
	}

	/**
	 * 设置TAG EPC+TID模式
	 *
	 * @return
	 */
	public boolean setEPCAndTIDMode() {
        byte[] sendData = uhfProtocolParse.setEPCAndTIDModeSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetEPCAndTIDModeData(receiveData);
        }
        return false;
	}

	/**
	 * 设置TAG EPC+TID+USER模式
	 *
	 * @return
	 */
	public boolean setEPCAndTIDUserMode(int startAddr, int len) {
        byte[] sendData = uhfProtocolParse.setEPCAndTIDUserModeSendData(startAddr, len);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetEPCAndTIDUserModeData(receiveData);
        }
        return false;
	}

	/**
	 * 获取读写器芯片的温度
	 *
	 * @return 返回的值为温度值，当值为-1时，获取失败
	 */
	public int getTemperature() {
        byte[] sendData = uhfProtocolParse.getTemperatureSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseTemperatureData(receiveData);
        }
        return (-1);
	}

	/**
	 * 设置Gen2参数
	 */
	public boolean setGen2(int session, int inventoryMode, int q, int startQ, int endQ, int tagFocus,
						   int fastID, int accessEPCMatch, int EPCLength, int rep_Pw_Tag, int qValue2, int scanTime,
						   int antennaPower_Miniums, int read_killTime) {
        // All fourteen parameters are narrowed to char in declaration order; the frame layout is
        // up to the parser.
        byte[] sendData = uhfProtocolParse.setGen2SendData((char) session, (char) inventoryMode, (char) q,
                (char) startQ, (char) endQ, (char) tagFocus, (char) fastID, (char) accessEPCMatch,
                (char) EPCLength, (char) rep_Pw_Tag, (char) qValue2, (char) scanTime,
                (char) antennaPower_Miniums, (char) read_killTime);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetGen2Data(receiveData);
        }
        return false;
	}

	/**
	 * 获取Gen2参数
	 *
	 * @return Gen2参数，获取失败返回null
	 */
	public char[] getGen2() {
        byte[] sendData = uhfProtocolParse.getGen2SendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            // The parsed bytes become a char array of the same length through StringUtility; null
            // when there is no reply or the parse yields nothing.
            byte[] parseData = uhfProtocolParse.parseGetGen2Data(receiveData);
            if (parseData != null && parseData.length > 0) {
                return StringUtility.bytesTochars(parseData, parseData.length);
            }
        }
        return null;
	}

	public boolean setCW(int value) {
    	byte[] sendData = uhfProtocolParse.setCWSendData((char) value);
    	byte[] receiveData =  getBTReceiveData(sendData, TimeOut);
    	if(receiveData != null && receiveData.length > 0) {
    		return uhfProtocolParse.parseSetCWData(receiveData);
    	}
    	return false;
	}

	public int getCW() {
    	byte[] sendData = uhfProtocolParse.getCWSendData();
    	byte[] receiveData =  getBTReceiveData(sendData, TimeOut);
    	if(receiveData != null && receiveData.length > 0) {
    		return uhfProtocolParse.parseGetCWData(receiveData);
    	}
    	return -1;
	}


    /**
     * UHF模块跳转到BOOT
     *
     * @return true 调用成功，false 调用失败
     */
    public boolean uhfJump2BootSTM32() {
        // Differs from uhfJump2Boot only in the argument: 0 here, 1 there.
        byte[] sendData = uhfProtocolParse.uhfJump2BootSendData((char) 0);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseUHFJump2BootData(receiveData);
        }
        return false;
    }

    /**
     * UHF模块跳转到BOOT
     *
     * @return true 调用成功，false 调用失败
     */
    public boolean uhfJump2Boot() {
        byte[] sendData = uhfProtocolParse.uhfJump2BootSendData((char) 1);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseUHFJump2BootData(receiveData);
        }
        return false;
    }

    /**
     * 更新开始
     *
     * @return true 调用成功，false 调用失败
     */
    public boolean uhfStartUpdate() {

        byte[] sendData = uhfProtocolParse.uhfStartUpdateSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseUHFStartUpdateData(receiveData);
        }
        return false;
    }

    /**
     * 更新中
     *
     * @param data
     * @return true 调用成功，false 调用失败
     */
    public boolean uhfUpdating(byte[] data) {
        // Each call carries one chunk in one frame and waits up to 1000 ms for its
        // acknowledgement.
        byte[] sendData = uhfProtocolParse.uhfUpdatingSendData(data);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseUHFUpdatingData(receiveData);
        }
        return false;
    }

    /**
     * 更新结束
     *
     * @return true 调用成功，false 调用失败
     */
    public boolean uhfStopUpdate() {
        byte[] sendData = uhfProtocolParse.UHFStopUpdateSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseUHFStopUpdateData(receiveData);
        }
        return false;
    }

    public synchronized boolean setR6Workmode(int mode) {
        // Only 0 and 1 are accepted; anything else throws before a frame is sent.
        if (mode != 0 && mode != 1) {
            throw new IllegalArgumentException();
        }
        byte[] sendData = uhfProtocolParse.setR6WorkmodeSendData((char) mode);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetR6WorkModeData(receiveData);
        }
        return false;
    }

    public byte[] getEPCAndTIDUserMode() {
        // Requests with both arguments 0 and returns the parser's result bytes as they are.
        byte[] sendData = uhfProtocolParse.getEPCTIDModeSendData((char) 0, (char) 0);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseGetEPCTIDModeData(receiveData);
        }
        return null;
    }

    public int getAllTagTotalFromFlash() {
        byte[] sendData = uhfProtocolParse.btGetAllTagNumFromFlashSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseBtGetAllTagNumFromFlashData(receiveData);
        }
        return -1;
    }

    public boolean deleteAllTagToFlash() {
        byte[] sendData = uhfProtocolParse.btDeleteAllTagToFlashSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);

        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseBtDeleteAllTagToFlashData(receiveData);
        }
        return false;
    }

    public List<UHFTAGInfo> getTagDataFromFlash() {
        byte[] sendData = uhfProtocolParse.btGetTagDataFromFlashSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            byte[] data = uhfProtocolParse.parseBtGetTagDataFromFlashData(receiveData);
            if (data != null && data.length > 0) {
                List<UHFTAGInfo> tagInfoList = new ArrayList<>();
                // 第一个字节为标签数量，之后每个标签为：长度字节 + EPC数据
                int tagCount = (data[0]) & 0xff;
                int from = 1;
                // Example: data 02 03 AA BB CC 02 DD EE gives count 2; the first tag starts at 1
                // with length 3, so to = 5 and bytes 2..4 form EPC AABBCC; the next starts at 5
                // with length 2, to = 8, giving DDEE.
                for (int i = 0; i < tagCount; i++) {
                    // Stops early rather than failing when the count promises more tags than the
                    // data holds, returning the tags decoded so far.
                    if (from >= data.length) {
                        break;
                    }
                    int to = from + 1 + (data[from] & 0xff);
                    // A length byte that runs past the end also ends decoding; to may equal
                    // data.length because copyOfRange excludes its end index.
                    if (to > data.length) {
                        break;
                    }
                    UHFTAGInfo info = new UHFTAGInfo();
                    byte[] range = Arrays.copyOfRange(data, from + 1, to);
                    info.setEPC(StringUtility.bytes2HexString2(range, range.length));
                    tagInfoList.add(info);
                    from = to;
                }
                // An empty list means the reply parsed but held zero tags; null means no reply or
                // no parsed data.
                return tagInfoList;
            }
        }
        return null;
    }

    public boolean setReaderAwaitSleepTime(int sleepTime) {
        // Accepts 0 to 254; negatives and 255 and above throw before anything is sent.
        if (sleepTime < 0 || sleepTime >= 255) {
            throw new IllegalArgumentException();
        }
        byte[] sendData = uhfProtocolParse.setReaderAwaitSleepTimeSendData((char) sleepTime);
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseSetReaderAwaitSleepTimeData(receiveData);
        }
        return false;
    }

    public int getReaderAwaitSleepTime() {
        byte[] sendData = uhfProtocolParse.getReaderAwaitSleepTimeSendData();
        byte[] receiveData = getBTReceiveData(sendData, TimeOut);
        if (receiveData != null && receiveData.length > 0) {
            return uhfProtocolParse.parseGetReaderAwaitSleepTimeData(receiveData);
        }
        return -1;
    }

	/**
	 * Raw bytes from the Bluetooth listener, consumed by ParseTagThread; recreated with room for
	 * 10240 bytes at each start and nulled on stop, after which the listener stops buffering.
	 */
	private LinkedBlockingQueue<Byte> queueReceive = null;
	/**
	 * Parsed tag batches waiting for the readTagFromBuffer methods; capacity 10240 batches, and
	 * offer drops a batch without error when full. Cleared at each start.
	 */
	private LinkedBlockingQueue<List<UHFTAGInfo>> queueUHFInfo = new LinkedBlockingQueue<List<UHFTAGInfo>>(10240);
	private boolean isRuning = false;
	/**
	 * Running count of bytes received, reset at each start and only reported in debug logs.
	 */
	private long temp = 0;
	/**
	 * SendThread's request index goes back to 1 after this value, so indices run 1 to 10000.
	 */
	private int TagMaxIndex = 10000;
	/**
	 * Sliding window for parseStopInventoryData, sized to the nine-byte stop reply; index is its
	 * fill position. Both persist across listener calls, so a reply split over two notifications
	 * still matches.
	 */
	private byte[] receiveData = new byte[9];
	private int index = 0;
	private boolean isStopReceiveData = false;
	private ParseTagThread parseTagThread = null;
	private SendThread sendThread = null;
	/**
	 * Ring of sequence numbers to request again, written by ParseTagThread and read by SendThread;
	 * 0 marks a free slot. Zeroed at each start.
	 */
	private int FailSequence[] = new int[100];
	/**
	 * Pacing unit in ms for SendThread: 5 of these (25 ms at the default) between packet requests
	 * and 60 (300 ms) before the first.
	 */
	private int intervalTime = 5;
	public void startInventoryThread() {

		// Threads and queues are set up only when no parser thread exists, so a second call while
		// running starts no duplicates; the listener below is registered on each call regardless.
		if (parseTagThread == null) {
			TempTagList = null;
			LogUtility.myLogDebug(TAG, "startInventoryThread");
			Arrays.fill(FailSequence, 0);
			queueReceive = new LinkedBlockingQueue<Byte>(10240);
			// Batches left from an earlier run are dropped so readers see only this run's tags.
			queueUHFInfo.clear();
			isRuning = true;
			temp = 0;

			parseTagThread = new ParseTagThread();
			parseTagThread.start();

			sendThread = new SendThread();
			sendThread.start();
		}

		bluetoothReader.setOnBleDataChangeListener(new IBluetoothData.OnBleDataChangeListener() {
			@Override
			public void receive(byte[] data) {
				if (data != null) {
					// Each non-null chunk is first checked for the stop reply; this check does not
					// depend on queueReceive, so it still works after the threads are stopped.
					parseStopInventoryData(data);

				temp += data.length;
				// Reads the field once so that stopInventoryThread nulling it during a chunk
				// cannot affect this loop; once null, bytes are only counted, not queued.
				LinkedBlockingQueue<Byte> queue = queueReceive;
				if (queue != null) {
					for (int i = 0; i < data.length; i++) {
						// Bytes are queued one by one; LinkedBlockingQueue.add throws
						// IllegalStateException instead of blocking when 10240 bytes are already
						// waiting.
						queue.add(data[i]);
					}
					if (LogUtility.isDebug()) {
						LogUtility.myLogDebug(TAG,
								"queueReceive.size=" + queue.size());
					}
				}
			}}
		});

	}

	private void setTime(int time) {
		intervalTime = time;
	}


	/**
	 * Signals both threads through isRuning and drops the references; the threads are neither
	 * joined nor interrupted, so each ends at its next check of the flag. Nulling parseTagThread
	 * lets the next startInventoryThread build fresh threads.
	 */
	public void stopInventoryThread() {
		isRuning = false;
		if (parseTagThread == null && sendThread == null) {
			return;
		}
		if (sendThread != null) {
			sendThread = null;
		}
		if (parseTagThread != null) {
			parseTagThread = null;
		}
		// With the queue gone the listener stops buffering new bytes.
		queueReceive = null;
	}

	/**
	 * Reassembles inventory frames from queueReceive byte by byte, turns each complete frame into
	 * a tag batch and tracks packet sequence numbers to find lost packets.
	 */
	private class ParseTagThread extends Thread {
		/**
		 * Poll wait in ms, so the loop re-checks isRuning at least every 10 ms when no bytes
		 * arrive.
		 */
		final int timeout = 10;
		List<Byte> list = new ArrayList<Byte>();

		public void run() {
			int lastIndex = 0;
			int fail_index = 0;
			StringBuilder sb = new StringBuilder();
			list.clear();
			// b is true once a frame header sits at the start of list; while false the list is
			// resynchronised.
			boolean b = false;
			int invalid = 0;
			int valid = 0;
			while (isRuning) {
				try {
					Byte b2 = queueReceive.poll(timeout,
							TimeUnit.MILLISECONDS);
					if (b2 != null) {
						list.add(b2);
					}

					// Nothing is examined until six bytes are buffered, enough to read header
					// bytes 0, 1 and 4.
					if (list != null && list.size() > 5) {
						if (b == false) {
							// 查找帧头 A5 5A，命令字 E1
							if ((list.get(0) & 0xFF) == 0xA5
									&& (list.get(1) & 0xFF) == 0x5A) {
								if ((list.get(4) & 0xFF) == 0xE1) {
									b = true;
								} else {
									// A matching header with a different byte 4 drops all buffered
									// bytes.
									list.clear();
								}
							} else {
								// Otherwise one leading byte is dropped at a time until the header
								// lines up.
								list.remove(0);
							}

						} else {
							// A frame ends when its last two bytes are 0D 0A.
							if (list.get(list.size() - 2) == 0x0D
									&& list.get(list.size() - 1) == 0x0A) {
								// Bytes 2 and 3 hold the frame length, high byte first: 00 1E
								// means 30. A 0D 0A that arrives before that many bytes are
								// buffered is treated as payload, and reading continues without
								// clearing.
								int index = (list.get(2) & 0xFF) << 8
										| list.get(3) & 0xFF;
								if (list.size() < index) {
									continue;
								}
								List<UHFTAGInfo> tagDatas = null;
								// The parser is chosen by the mainboard version the reader
								// reports, queried again for each frame.
								if (isSupportRssi()) {
									tagDatas = UHFProtocolParseBleFromJava.getInstance().parseReadTagDataEPC_TID_USER(listToArray(list, list.size()));
								} else {
									tagDatas = UHFProtocolParseBleFromJava.getInstance().parseReadTagData_EPC(listToArray(list, list.size()));
								}

								if (tagDatas != null && tagDatas.size() > 0) {
									// A batch whose first tag has an empty EPC is not queued,
									// though its sequence numbers are still tracked below.
									if(!TextUtils.isEmpty(tagDatas.get(0).getEPC())){
										queueUHFInfo.offer(tagDatas);
									}
									valid += list.size();
									if (LogUtility.isDebug()) {
										sb = new StringBuilder();
										sb.setLength(0);
										sb.append("接收的数据长度:" + temp);
										sb.append("解析总长度:" + (valid + invalid));
										sb.append(", 有效长度:" + valid);
										sb.append(", 无效的长度:" + invalid);
										sb.append(",  解析数据成功,接收到的原始数据:");
										sb.append(StringUtility.bytes2HexString(
												listToArray(list,
														list.size()),
												list.size()));
										sb.append("   ===>");
										sb.append("标签数量:" + tagDatas.size());
										sb.append(", 标签信息:");
									}
									for (int i = 0; i < tagDatas.size(); i++) {
										UHFTAGInfo tag = tagDatas.get(i);
										int tmp = tag.getIndex();
										if (tmp - lastIndex > 1) {
											Log.i(TAG, "receive seq:" + tmp + ",last seq:" + lastIndex);
										}
										// 根据包序号检测丢包，记录需要补发的序号
										if (lastIndex != 0) {
											// Example with lastIndex 100: tag 103 gives step 3, so
											// 101 and 102 are recorded as missing and lastIndex
											// becomes 103; a later tag 101 gives step
											// 101+10000-103 = 9998, which reaches the last branch
											// and clears 101; tag 180 after 103 gives step 77,
											// moving lastIndex to 180 without recording anything.
											int step = tmp > lastIndex ?
													(tmp-lastIndex) :
													((tmp+MAX_SEQ_NUM)-lastIndex);
											// Gaps of MAX_FAIL_STEP or more, and repeats or older
											// numbers, are not recorded as losses; a forward gap of
											// less than half the ring moves lastIndex on, and any
											// other tag is taken as a resent packet and cleared
											// from FailSequence.
											if (step > 0 && step < MAX_FAIL_STEP) {
												for (int k=1; k<step; k++) {
													LogUtility.myLogErr(TAG, "补发*****************add package:"+(lastIndex+k));
													// Numbers are stored modulo MAX_SEQ_NUM, and the
													// write position wraps after 100 entries,
													// overwriting the oldest.
													FailSequence[fail_index++] = (lastIndex+k)%MAX_SEQ_NUM;
													if (fail_index >= FailSequence.length) {
														fail_index = 0;
													}
												}
												lastIndex  = tmp;
											} else if (step < MAX_SEQ_NUM / 2) {
												lastIndex = tmp;
											} else {
												// 收到补发的包，从待补发列表中移除
												for (int j = 0; j < FailSequence.length; j++) {
													if (tmp == FailSequence[j]) {
														FailSequence[j] = 0;
													}
												}
											}
										} else {
											// The first tag of a run only sets the baseline.
											lastIndex = tmp;
										}
										if (LogUtility.isDebug()) {
											sb.append(" 索引:");
											sb.append(tag.getIndex());
											sb.append(" epc:");
											sb.append(tag.getEPC());
											sb.append(",");
											sb.append(" ");
										}
									}
									if (LogUtility.isDebug()) {
										LogUtility.myLogDebug(TAG, sb.toString());
									}
								} else {
									invalid += list.size();
									String sr = StringUtility.bytes2HexString(
											listToArray(list,
													list.size()), list.size());
									// One fixed frame, compared by its hex text, is not logged as
									// a parse error.
									if (!"A55A000AE10000EB0D0A".equals(sr)) {
										LogUtility
												.myLogErr(
														TAG,
														"解析错误，接收到的原始数据："
																+ sr);
									}
								}
								// After a complete frame, parsed or not, the buffer is emptied and
								// the header search starts again.
								list.clear();
								b = false;

							} else {
								// A frame that grows past 10240 bytes without a valid end is
								// discarded.
								if (list.size() > 10240) {
									invalid += list.size();
									if (LogUtility.isDebug())
										LogUtility
												.myLogDebug(TAG,
														"接收到的原始数据 ParseTagRunnable  list.size()>1024  clear()");
									list.clear();
									b = false;
								}
							}
						}
					}
				} catch (InterruptedException e) {
					// An interrupt is only logged; the loop continues while isRuning holds.
					if (LogUtility.isDebug())
						LogUtility
								.myLogDebug(TAG, "ParseTagRunnable  InterruptedException ="
										+ e.toString());
				}
			}

		}


	}

	/**
	 * Keeps the reader sending tag packets by requesting them by index about every 25 ms, and at
	 * most once per 80 ms also asks again for one packet listed in FailSequence.
	 */
	private class SendThread extends Thread {
		public void run() {
			long lastTime = SystemClock.uptimeMillis();
			int index = 0;
			int failPos = 0;
			// Initial delay of 60 intervals, 300 ms at the default, cut short on stop.
			for (int i = 0; i < 60; i++) {
				SystemClock.sleep(intervalTime);
				if (!isRuning)
					break;
			}
			while (isRuning) {
				try {
					// About 25 ms between requests at the default interval.
					for (int i = 0; i < 5; i++) {
						Thread.sleep(intervalTime);
						if (!isRuning) {
							break;
						}
					}
					// 每隔80ms补发一个丢失的序号
					if (SystemClock.uptimeMillis() - lastTime > 80) {
						lastTime = SystemClock.uptimeMillis();
						// Scans the ring from failPos so entries are retried in turn; the chosen
						// entry is not cleared here, only by ParseTagThread when its packet
						// arrives, so it is asked for again on a later pass.
						for (int n = 0; n < FailSequence.length; n++) {
							int i = (failPos + n) % FailSequence.length;
							if (FailSequence[i] != 0) {
								// The next scan starts after this slot; i + 1 may equal the ring
								// length, which the modulo above folds back to 0.
								failPos = i + 1;
								LogUtility.myLogErr(TAG,  "补发 sendThread  index =" + FailSequence[i]);
								byte[] cmds = UHFProtocolParseBleFromJava.getInstance().getReadTagSendData(FailSequence[i]);
								sendData(cmds);
								for (int j = 0; j < 5; j++) {
									Thread.sleep(intervalTime);
									if (!isRuning) {
										break;
									}
								}
								break;
							} else {
								// While scanning empty slots, a stop ends the thread at once.
								if (!isRuning) {
									LogUtility.myLogDebug(TAG, "跳出发送线程222");
									return;
								}
							}
						}
					}
					index++;
					int curIndex;
					// Keeps index in 1..TagMaxIndex: after 10000 the next request uses 1.
					if (index <= 0 || index > TagMaxIndex) {
						index = 1;
					}

					curIndex = index;

					byte[] cmds = UHFProtocolParseBleFromJava.getInstance().getReadTagSendData(curIndex);
					sendData(cmds);

				} catch (InterruptedException e) {
					if (LogUtility.isDebug())
						LogUtility.myLogErr(TAG,  "sendThread  InterruptedException =" + e.toString());
				}

			}
			LogUtility.myLogDebug(TAG, "跳出发送线程111");
		}

	}

	// 用9字节滑动窗口匹配停止盘点的应答帧
	private void parseStopInventoryData(byte[] data) {
		if (data == null || data.length <= 0)
			return;
		// Example: after the ninth byte the window is full, index is pinned at 8 and the nine
		// bytes are compared with the fixed stop frame; the shift then frees slot 8 for the tenth
		// byte, so each comparison covers the latest nine bytes received.
		for (int i = 0; i < data.length; i++) {
			receiveData[index++] = data[i];
			if (index >= receiveData.length) {
				index = receiveData.length - 1;
				// Only sets the flag; stopInventory clears it before each stop attempt.
				if ((receiveData[0] & 0xFF) == 0xA5 && (receiveData[1] & 0xFF) == 0x5A && (receiveData[2] & 0xFF) == 0 && (receiveData[3] & 0xFF) == 9 && (receiveData[4] & 0xFF) == 141 && (receiveData[5] & 0xFF) == 1 && (receiveData[6] & 0xFF) == 133 && (receiveData[7] & 0xFF) == 13 && (receiveData[8] & 0xFF) == 10) {
					isStopReceiveData = true;
				}
				for (int j= 0; j < receiveData.length - 1; j++) {
					receiveData[j] = receiveData[j + 1];
				}
			}
		}
	}

	/**
	 * Sequence numbers run modulo 10000; a forward gap below half of this is taken as moving on,
	 * not as a resent packet.
	 */
	private static final int MAX_SEQ_NUM = 10000;
	/**
	 * Only gaps shorter than this record missing packets, at most 48 per tag.
	 */
	private static final int MAX_FAIL_STEP = 50;

	/**
	 * Copies the first size elements into a new array; null if the list is shorter, which the
	 * callers here avoid by passing list.size().
	 */
	private byte[] listToArray(List<Byte> bytes, int size) {
		if (bytes == null || bytes.size() < size) {
			return null;
		}
		byte[] data = new byte[size];
		for (int i = 0; i < size; i++) {
			data[i] = bytes.get(i);
		}
		return data;
	}



	@Override
	public boolean free() {
		return false;
	}


	@Override
	public byte[] scanBarcodeToBytes() {
		return new byte[0];
	}

	public String getSTM32Version() {
		byte[] send = uhfProtocolParse.getSTM32VersionSendData();
		// Uses a 300 ms wait instead of TimeOut.
		byte[] receive = getBTReceiveData(send, 300);
		if (receive != null && receive.length > 0) {
			return uhfProtocolParse.parseSTM32VersionData(receive);
		}
		return null;
	}

	public boolean setBeep(boolean sound_on) {
		return false;
	}

	public boolean setFastID(boolean on) {
		return false;
	}

	public boolean setQTPara(boolean isQt) {
		return false;
	}

	public boolean setRFLink(int rfLink) {
		return false;
	}

	public int[] getPwm() {
		return null;
	}

	public boolean setPwm(int cw, int pwmdelay) {
		return false;
	}

	public int[] getQTPara() {
		return null;
	}

	public int getRFLink() {
		return 0;
	}

	public int getBattery() {
		return 0;
	}

	public String scanBarcode() {
		return null;
	}

	@Override
	public void setConnectionStatusCallback(ConnectionStatusCallback<Object> callback) {

	}

	@Override
	public boolean setEPCAndTIDUserModeEx(int namedata, int datalen, int mlen, int species, int datarate) {
		return false;
	}

	@Override
	public int getEPCAndTIDUserModeEx(int[] namedata, int[] mlen, int[] species, int[] datarate) {
		return 0;
	}

	@Override
	public void getStatus(ConnectionStatus cs, Object handle) {
		LogUtility.myLogDebug(TAG, "getStatus  status="+cs);
		// On DISCONNECTED the inventory threads are told to stop; other statuses are only logged.
		if(cs == ConnectionStatus.DISCONNECTED){
			stopInventoryThread();
		}
	}

	/**
	 * True only when the reported mainboard version has a first element of at least 2 and a second
	 * of at least 0x14; false with no reader or no version array.
	 */
	private boolean isSupportRssi() {
		if (bluetoothReader != null) {
			int[] versions = bluetoothReader.getMainboardVersion();
			if (null != versions) {
				if (versions[0] >= 2 && versions[1] >= 0x14) {
					return true;
				}
			}
		}
		return false;
	}
}
