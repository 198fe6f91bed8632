/*
 * Drives a UHF RFID reader over a Bluetooth link by pairing each operation with a protocol-parse
 * object. The parser builds the command bytes, getBTReceiveData sends them through the shared
 * static IBluetoothData and waits for the reply, and the parser then turns that reply into the
 * return value. One instance is created lazily by getInstance, and the parser it uses is fixed
 * once, at construction, from the static parseFlag. A continuous inventory is begun with
 * startInventoryTag, drained with readTagFromBuffer or the list readers, and ended with
 * stopInventory. The isRuning flag tracks that state and is also cleared when the connection
 * callback reports a disconnect.
 */
package com.rscja.deviceapi.ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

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

/**
 * Implements the reader interface and also listens for connection status changes, so that losing
 * the link ends the inventory state reported by isWorking.
 */
public class RFIDWithUHFBLEN51 implements IUhfBle, ConnectionStatusCallback {
    /**
     * The lazily created instance, assigned inside the double-checked lock in getInstance.
     */
    private static RFIDWithUHFBLEN51 single = null;
    private int isSupportRssiFlag;
    /**
     * Holds tags parsed from the last buffer read that readTagFromBuffer has not yet handed out.
     * It is reset to null when an inventory starts, so tags left over from an earlier run are not
     * returned.
     */
    private List<UHFTAGInfo> TempTagList = null;
    private final String TAG = "RFIDWithUHFBLEN51";
    /**
     * Static, so setBluetoothReader replaces the link for every caller at once. While it is null,
     * every command gets a null reply, and each method falls back to its failure value.
     */
    static IBluetoothData bluetoothReader;
    /**
     * Wait passed to sendAndReceive for buffer reads during an inventory; startInventoryTag passes
     * a fortieth of it, 400 / 40 = 10.
     */
    protected final int InventoryTimeOut = 400;
    protected IUHFProtocolParse uhfProtocolParse = null;
    /**
     * Wait passed to sendAndReceive for every ordinary command.
     */
    protected final int TimeOut = 1000;
    /**
     * Set true only after the start command got a non-empty reply. It is set false by
     * stopInventory or by a DISCONNECTED status, and isWorking returns it.
     */
    private boolean isRuning = false;

    /**
     * Private, so the only way to construct the class is through getInstance.
     */
    private RFIDWithUHFBLEN51() {

        isSupportRssiFlag = -1;


        // parseFlag is read only here, so changing it after the first getInstance call has no
        // effect on the existing instance; it must be set beforehand.
        if (parseFlag == 1) {//使用java层解析数据
            uhfProtocolParse = UHFProtocolParseFromJava.getInstance();
        } else {//使用c++层解析数据
            uhfProtocolParse = UHFProtocolParseFromC.getInstance();
        }
    }


    /**
     * A static int defaults to 0, so unless it is assigned, the C++ parser is chosen. Any value
     * other than 1 also selects it.
     */
    public static int parseFlag;//0:使用c++层解析，1：使用java层解析

    /**
     * Must be called before any command, otherwise getBTReceiveData has no link and returns null.
     */
    public void setBluetoothReader(IBluetoothData bluetoothReader) {
        RFIDWithUHFBLEN51.bluetoothReader = bluetoothReader;
    }

    /**
     * The first null check avoids locking once the instance exists. The second check, made inside
     * the lock, stops two threads racing on the first call from both running the constructor.
     */
    public static RFIDWithUHFBLEN51 getInstance() {
        if (single == null) {
            synchronized (RFIDWithUHFBLEN51.class) {
                if (single == null) {
                    single = new RFIDWithUHFBLEN51();
                }
            }
        }
        return single;
    }

    /**
     * Every command in this class goes through here. Callers treat a null result and an empty
     * array alike as "no reply".
     */
    protected byte[] getBTReceiveData(byte[] data, int time) {
        if (bluetoothReader != null) {
            return bluetoothReader.sendAndReceive(data, time);
        } else {
            return null;
        }
    }

    /**
     * Sends nothing and reports false; the link is supplied through setBluetoothReader instead.
     */
    @Override
    public boolean init(Context context) {
        return false;
    }

    @Override
    public int getBattery() {
        return 0;
    }

    @Override
    public boolean free() {
        return false;
    }

    /**
     * Same shape as most commands below: build the frame, send it with TimeOut, and parse a
     * non-empty reply. Null is returned when nothing comes back.
     */
    @Override
    public String getVersion() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getVersionSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseVersionData(data);
        }
        return null;
    }

    @Override
    public UHFTAGInfo inventorySingleTag() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getInventorySingleTagSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseInventorySingleTagData(data);
        }
        return null;
    }

    @Override
    public String readData(String accessPassword, int enumBank, int startAddr,
                           int dataCnt) {
        // Short form that delegates to the eight-argument overload with zero filter pointer and
        // filter length.
        return this.readData(accessPassword, 0, 0, 0, "00", enumBank, startAddr,
                dataCnt);
    }

    @Override
    public String readData(String epc, int filterBank, int filterPtr, int filterLen,
                           String accessPassword, int enumBank, int startAddr, int dataCnt) {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getReadSendData(epc, filterBank, filterPtr, filterLen, accessPassword, enumBank, startAddr, dataCnt), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseReadData(data);
        }
        return null;
    }

    @Override
    public boolean writeData(String accessPassword, int enumBank, int startAddr,
                             int dataCnt, String dataHexStr) {
        return this.writeData(accessPassword, 0, 0, 0, "00", enumBank, startAddr,
                dataCnt, dataHexStr);
    }

    @Override
    public boolean writeData(String epc, int filterBank, int filterPtr, int filterLen,
                             String accessPassword, int enumBank, int startAddr, int dataCnt,
                             String dataHexStr) {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getWriteSendData(epc, filterBank, filterPtr, filterLen, accessPassword, enumBank,
                startAddr, dataCnt, dataHexStr), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseWriteData(data);
        }
        return false;
    }

    @Override
    public boolean startInventoryTag() {
        // Clears any tags buffered from a previous inventory before the new one starts.
        TempTagList = null;
        byte[] data = null;

        // A missing or empty reply means nothing started, so the method reports failure and
        // leaves isRuning unset.
        data = getBTReceiveData(uhfProtocolParse.getStartInventoryTagSendData(), InventoryTimeOut / 40);
        if (data == null || data.length == 0) {
            return false;
        }
        try {
            // Pauses 100 after the reply before marking the inventory as running. An interrupt is
            // only printed, and the method still returns true.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        isRuning = true;
        return true;
    }

    @Override
    public boolean isWorking() {
        return isRuning;
    }

    /**
     * Serves tags from TempTagList first and reads from the reader only when that list is empty.
     * For example, a batch of 3 tags makes the first call return tag 1 and keep 2; the next two
     * calls return from memory with no Bluetooth traffic, and the fourth call fetches a new batch.
     * It is synchronized together with the list readers, so a refill cannot interleave with
     * another read.
     */
    @Override
    public synchronized UHFTAGInfo readTagFromBuffer() {

        if (TempTagList != null && TempTagList.size() > 0) {
            UHFTAGInfo data = TempTagList.get(0);
            TempTagList.remove(0);
            return data;
        }
        // The list is replaced by the new batch. If that batch is null, TempTagList becomes null
        // and the method returns null.
        TempTagList = readTagFromBufferList();
        if (TempTagList != null && TempTagList.size() > 0) {
            UHFTAGInfo data = TempTagList.get(0);
            TempTagList.remove(0);
            return data;
        }

        return null;
    }

    @Override
    public synchronized List<UHFTAGInfo> readTagFromBufferList() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getReadTagSendData(), InventoryTimeOut);
        List<UHFTAGInfo> datas = null;
        if (data == null) {
            return null;
        }
        if (data != null && data.length > 0) {
            // The raw reply is dumped as hex only when debug logging is on.
            if (LogUtility.isDebug()) {
                Log.e(TAG, "readTagFromBufferList,原始数据:" + StringUtility.bytes2HexString2(data, data.length));
            }
            datas = uhfProtocolParse.parseReadTagData_EPC(data);
            if (datas == null || datas.size() == 0) {
                if (LogUtility.isDebug()) {
                    Log.e(TAG, "readTagFromBufferList 解析数据失败");
                }
                return null;
            } else {
                if (LogUtility.isDebug()) {
                    LogUtility.myLogDebug(TAG, "readTagFromBufferList list.size" + datas.size());
                }

                // Only the first element's EPC is checked. An empty EPC there discards the whole
                // batch, while later entries with an empty EPC are passed through.
                if (TextUtils.isEmpty(datas.get(0).getEPC())) {
                    if (LogUtility.isDebug()) {
                        LogUtility.myLogDebug(TAG, "EPC is null");
                    }
                    return null;
                }
            }
        }

        return datas;
    }

    @Override
    public synchronized List<UHFTAGInfo> readTagFromBufferList_EpcTidUser() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getReadTagSendData(), InventoryTimeOut);
        List<UHFTAGInfo> datas = null;
        if (data == null) {
            return null;
        }
        if (data != null && data.length > 0) {
            datas = uhfProtocolParse.parseReadTagDataEPC_TID_USER(data);
            if (datas == null || datas.size() == 0) {
                if (LogUtility.isDebug()) {
                    Log.e(TAG, "readTagFromBufferList_EpcTidUser 解析数据失败," + "原始数据:" + StringUtility.bytes2HexString2(data, data.length));
                }
                return null;
            } else {
                if (LogUtility.isDebug()) {
                    LogUtility.myLogDebug(TAG, "readTagFromBufferList list.size" + datas.size());
                }

                if (TextUtils.isEmpty(datas.get(0).getEPC())) {
                    if (LogUtility.isDebug()) {
                        LogUtility.myLogDebug(TAG, "EPC is null");
                    }
                    return null;
                }
            }
        }

        return datas;
    }

    @Override
    public synchronized boolean stopInventory() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getStopInventorySendData(), TimeOut);
        if (data != null && data.length > 0) {

        }
        isRuning = false;

        return true;
    }

    /**
     * Returns the parsed power, or -1 when no reply arrives.
     */
    @Override
    public int getPower() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getPowerSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseGetPowerData(data);
        }

        return -1;
    }

    @Override
    public boolean setPower(int power) {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.setPowerSendData(power), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetPowerData(data);
        }

        return false;
    }

    @Override
    public boolean killTag(String accessPassword) {
        return this.killTag(accessPassword, 0, 0, 0, "00");
    }

    @Override
    public boolean killTag(String epc, int filterBank, int filterPtr, int filterLen,
                           String accessPassword) {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getKillSendData(epc, filterBank, filterPtr, filterLen, accessPassword), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseKillData(data);
        }
        return false;
    }

    @Override
    public boolean setProtocol(int protocol) {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.setProtocolSendData(protocol), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetProtocolData(data);
        }
        return false;
    }

    @Override
    public int getProtocol() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getProtocolSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseGetProtocolData(data);
        }

        return -1;
    }

    @Override
    public boolean setFreHop(float hopTable) {
        byte[] data = null;
        // The float is scaled by 1000 and truncated toward zero before it is sent; for example,
        // 915.25 becomes 915250.
        data = getBTReceiveData(uhfProtocolParse.setJumpFrequencySendData((int) (hopTable * 1000)), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetJumpFrequencyData(data);
        }
        return false;
    }

    @Override
    public boolean setTagFocus(boolean en) {
        // The boolean is sent as the char 1 or 0.
        byte[] data = getBTReceiveData(uhfProtocolParse.setTagfocusSendData(en ? (char) 0x01 : (char) 0x00), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetTagfocusData(data);
        }
        return false;
    }

    @Override
    public boolean setFastID(boolean isOpen) {
        return false;
    }

    @Override
    public String generateLockCode(ArrayList<Integer> lockWhichData, int lockType) {
        // Computed entirely by the parser, with no Bluetooth traffic.
        return uhfProtocolParse.generateLockCode(lockWhichData, lockType);
    }

    @Override
    public boolean setEPCMode() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.setEPCModeSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetEPCModeData(data);
        }

        return false;
    }

    @Override
    public boolean setEPCAndTIDMode() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.setEPCAndTIDModeSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetEPCAndTIDModeData(data);
        }

        return false;
    }

    @Override
    public boolean setEPCAndTIDUserMode(int startAddr, int len) {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.setEPCAndTIDUserModeSendData(startAddr, len), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetEPCAndTIDUserModeData(data);
        }

        return false;
    }

    @Override
    public boolean setEPCAndTIDUserModeEx(int tidStartAddr, int tidLen, int userStartAddr, int userLen, int reserveStartAddr) {
        return false;
    }

    @Override
    public byte[] getEPCAndTIDUserMode() {
        byte[] data = null;

        // Both arguments to the request builder are fixed at zero.
        data = getBTReceiveData(uhfProtocolParse.getEPCTIDModeSendData((char) 0x00, (char) 0x00), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseGetEPCTIDModeData(data);
        }

        return null;
    }

    @Override
    public int getEPCAndTIDUserModeEx(int[] startAddr, int[] tidLen, int[] userLen, int[] reserveStartAddr) {
        return 0;
    }

    @Override
    public int getTemperature() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getTemperatureSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseTemperatureData(data);
        }

        return -1;
    }

    @Override
    public boolean setGen2(int qValue, int session, int target, int mANTABypass, int logicalAnd, int div,
                           int tari, int blf, int rtcalOff, int cycleInventory, int linkFrequency, int downFrequency,
                           int radarEnabled, int addLightValue) {
        byte[] data = null;

        // Each int is narrowed to char, so only its low 16 bits reach the parser; for example,
        // 65537 becomes 1 and -1 becomes 0xFFFF.
        data = getBTReceiveData(uhfProtocolParse.setGen2SendData((char) qValue, (char) session, (char) target, (char) mANTABypass,
                (char) logicalAnd, (char) div, (char) tari, (char) blf, (char) rtcalOff, (char) cycleInventory,
                (char) linkFrequency, (char) downFrequency, (char) radarEnabled, (char) addLightValue), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetGen2Data(data);
        }

        return false;
    }

    @Override
    public char[] getGen2() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getGen2SendData(), TimeOut);
        byte[] datas;
        if (data != null && data.length > 0) {
            // The parsed bytes are converted to chars by StringUtility. Null is returned if the
            // reply is missing or parses to nothing.
            datas = uhfProtocolParse.parseGetGen2Data(data);
            if (datas != null && datas.length > 0) {
                return StringUtility.bytesTochars(datas, datas.length);
            }
        }

        return null;
    }

    @Override
    public boolean uhfJump2BootSTM32() {
        byte[] data = null;
        // Differs from uhfJump2Boot only in the argument, 0x00 here and 0x01 there. Both replies
        // go through the same parser.
        data = getBTReceiveData(uhfProtocolParse.uhfJump2BootSendData((char) 0x00), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseUHFJump2BootData(data);
        }

        return false;
    }

    @Override
    public boolean uhfJump2Boot() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.uhfJump2BootSendData((char) 0x01), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseUHFJump2BootData(data);

        }
        return false;
    }

    @Override
    public boolean uhfStartUpdate() {
        // This class keeps no state across uhfStartUpdate, uhfUpdating and uhfStopUpdate, so
        // putting these calls in the right order is left to the caller.
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.uhfStartUpdateSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseUHFStartUpdateData(data);
        }
        return false;
    }

    @Override
    public boolean uhfUpdating(byte[] bytes) {
        byte[] data = null;
        // Sends the given chunk in one command and waits TimeOut for the acknowledgement.
        data = getBTReceiveData(uhfProtocolParse.uhfUpdatingSendData(bytes), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseUHFUpdatingData(data);
        }
        return false;
    }

    @Override
    public boolean uhfStopUpdate() {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.UHFStopUpdateSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseUHFStopUpdateData(data);
        }
        return false;
    }

    @Override
    public int getAllTagTotalFromFlash() {
        byte[] data = null;

        // Returns the parsed tag count, or -1 when no reply arrives.
        data = getBTReceiveData(uhfProtocolParse.btGetAllTagNumFromFlashSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseBtGetAllTagNumFromFlashData(data);
        }

        return -1;
    }

    @Override
    public boolean deleteAllTagToFlash() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.btDeleteAllTagToFlashSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseBtDeleteAllTagToFlashData(data);
        }

        return false;
    }

    @Override
    public List<UHFTAGInfo> getTagDataFromFlash() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.btGetTagDataFromFlashSendData(), TimeOut);
        if (data != null && data.length > 0) {
            byte[] tagData = uhfProtocolParse.parseBtGetTagDataFromFlashData(data);
            if (tagData != null && tagData.length > 0) {
                ArrayList<UHFTAGInfo> list = new ArrayList<>();
                // first byte: tag count; then per tag one length byte followed by the EPC bytes
                int count = tagData[0] & 0xff;
                int index = 1;
                // Worked example: tagData {2, 2, AA, BB, 1, CC} gives count 2, and index moves 1 →
                // 4 → 6 as the two EPCs are extracted. A length byte that claims more bytes than
                // remain stops the loop, and the tags parsed so far are kept. A count of 0 yields
                // an empty list, not null.
                for (int k = 0; k < count; k++) {
                    if (index >= tagData.length) {
                        break;
                    }
                    int epcLen = tagData[index] & 0xff;
                    int start = index + 1;
                    if (start + epcLen > tagData.length) {
                        break;
                    }
                    UHFTAGInfo info = new UHFTAGInfo();
                    index = start + epcLen;
                    byte[] epc = Arrays.copyOfRange(tagData, start, index);
                    info.setEPC(StringUtility.bytes2HexString2(epc, epc.length));
                    list.add(info);
                }
                return list;
            }
        }

        return null;
    }

    @Override
    public boolean setReaderAwaitSleepTime(int sec) {
        // Only 0 to 254 is accepted, and anything else throws before any traffic. The value
        // therefore fits a single byte once it is cast to char.
        if (sec < 0 || sec >= 255) {
            throw new IllegalArgumentException();
        }
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.setReaderAwaitSleepTimeSendData((char) sec), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetReaderAwaitSleepTimeData(data);
        }

        return false;
    }

    @Override
    public int getReaderAwaitSleepTime() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getReaderAwaitSleepTimeSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseGetReaderAwaitSleepTimeData(data);
        }

        return -1;
    }

    @Override
    public synchronized boolean setR6Workmode(int workMode) {
        // Only modes 0 and 1 are accepted; any other value throws before anything is sent.
        if (workMode != 0 && workMode != 1) {
            throw new IllegalArgumentException();
        }
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.setR6WorkmodeSendData((char) workMode), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetR6WorkModeData(data);
        }

        return false;
    }

    @Override
    public boolean setCW(int value) {
        byte[] data = null;

        // The value is narrowed to char before it is sent.
        data = getBTReceiveData(uhfProtocolParse.setCWSendData((char) value), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetCWData(data);
        }
        return false;
    }

    @Override
    public int getCW() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getCWSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseGetCWData(data);
        }

        return -1;
    }

    @Override
    public String scanBarcode() {
        return null;
    }

    @Override
    public boolean setFilter(int enumBank, int startAddr, int bitCnt, String dataHexStr) {
        byte[] data = null;
        // Only enumBank is narrowed to char; the address, bit count and hex data are passed on
        // unchanged.
        data = getBTReceiveData(uhfProtocolParse.setFilterSendData((char) enumBank, startAddr, bitCnt, dataHexStr), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetFilterData(data);
        }
        return false;
    }

    @Override
    public int getFrequencyMode() {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.getFrequencyModeSendData(), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseGetFrequencyModeData(data);
        }

        return -1;
    }

    @Override
    public boolean setFrequencyMode(int value) {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.setFrequencyModeSendData(value), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseSetFrequencyModeData(data);
        }

        return false;
    }

    @Override
    public boolean eraseData(String epc, int filterBank, int filterPtr, int filterLen,
                             String accessPassword, int enumBank, int startAddr, int dataCnt) {
        byte[] data = null;
        // filterBank, enumBank and dataCnt are narrowed to char; the other arguments pass through
        // unchanged.
        data = getBTReceiveData(uhfProtocolParse.blockEraseDataSendData(epc, (char) filterBank, filterPtr, filterLen, accessPassword, (char) enumBank, startAddr, (char) dataCnt), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseBlockEraseDataData(data);
        }
        return false;
    }

    @Override
    public boolean eraseData(String accessPassword, int enumBank, int startAddr, int dataCnt) {
        // Short form that passes filterBank 1 with zero filter pointer and filter length. The
        // other short overloads in this class pass 0 as the second argument.
        return eraseData(accessPassword, 1, 0, 0, "00", enumBank, startAddr, dataCnt);
    }

    @Override
    public boolean lockMem(String epc, int lockWhichData, int lockType, int lockMask,
                           String accessPassword, String dataHexStr) {
        byte[] data = null;
        data = getBTReceiveData(uhfProtocolParse.getLockSendData(epc, lockWhichData, lockType, lockMask, accessPassword, dataHexStr), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseLockData(data);
        }
        return false;
    }

    @Override
    public boolean lockMem(String accessPassword, String dataHexStr) {
        // Short form that delegates with zero lockWhichData, lockType and lockMask.
        return lockMem(accessPassword, 0, 0, 0, "00", dataHexStr);
    }

    @Override
    public boolean blockWriteData(String epc, int enumBank, int startAddr, int dataCnt,
                                  String dataHexStr, int enumBank2, int addr, int length, String dataHexStr2) {
        byte[] data = null;
        // enumBank, enumBank2 and length are narrowed to char; the addresses and hex strings are
        // passed as is.
        data = getBTReceiveData(uhfProtocolParse.blockWriteDataSendData(epc, (char) enumBank, startAddr, dataCnt, dataHexStr, (char) enumBank2, addr, (char) length, dataHexStr2), TimeOut);
        if (data != null && data.length > 0) {
            return uhfProtocolParse.parseBlockWriteData(data);
        }
        return false;
    }

    @Override
    public boolean uhfBlockPermalock(String epc, int filterBank, int filterPrt, int filterLen, String s, int readLockType, int altenPtr, int blockRange, int maskBit, byte[] maskData) {
        return false;
    }

    @Override
    public boolean uhfGBTagLock(String password, int lockBank, int lockType, int lockTarget) {
        return uhfGBTagLock(password, 0, 0, 0, "00", lockBank, lockType, lockTarget);
    }

    @Override
    public boolean uhfGBTagLock(String epc, int filterBank, int filterPrt, int filterLen, String password,
                                int lockBank, int lockType, int lockTarget) {
        byte[] data = null;

        data = getBTReceiveData(uhfProtocolParse.GBTagLockSendData(epc, (char) filterBank, filterPrt, filterLen, password, (char) lockBank, (char) lockType, (char) lockTarget), TimeOut);

        if (data != null && data.length > 0) {
            // The reply is parsed with parseLockData, the same parser used by lockMem.
            return uhfProtocolParse.parseLockData(data);
        }
        return false;
    }

    @Override
    public boolean setQTPara(boolean isOpen) {
        return false;
    }

    @Override
    public int[] getQTPara() {
        return null;
    }

    @Override
    public int[] getPwm() {
        return null;
    }

    @Override
    public boolean setPwm(int i, int i1) {
        return false;
    }

    @Override
    public boolean setBeep(boolean isOpened) {
        return false;
    }

    @Override
    public byte[] scanBarcodeToBytes() {
        // Returns an empty array rather than null, unlike scanBarcode.
        return new byte[0];
    }

    @Override
    public ConnectionStatus getConnectStatus() {
        // Always returns null; apart from isRuning, connection state is not tracked in this class.
        return null;
    }

    /**
     * The callback is ignored and not stored.
     */
    @Override
    public void setKeyEventCallback(KeyEventCallback keyEventCallback) {

    }

    @Override
    public void setConnectionStatusCallback(ConnectionStatusCallback<Object> callback) {

    }

    /**
     * Only DISCONNECTED changes anything: it clears isRuning so that isWorking stops reporting an
     * inventory after the link drops. Every other status is only logged.
     */
    @Override
    public void getStatus(ConnectionStatus connectionStatus, Object device) {
        LogUtility.myLogDebug(TAG,"getStatus  status="+connectionStatus);
        if (connectionStatus == ConnectionStatus.DISCONNECTED) {
            isRuning = false;
        }
    }

    @Override
    public String getSTM32Version() {
        return null;
    }

    @Override
    public boolean setRFLink(int i) {
        return false;
    }

    @Override
    public int getRFLink() {
        // Always 0, with no command sent to the reader.
        return 0;
    }
}
