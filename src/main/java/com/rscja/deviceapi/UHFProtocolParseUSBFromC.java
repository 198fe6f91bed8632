/*
 * Singleton USB parser whose read-tag request is a fixed frame. Replies are first unwrapped
 * through DeviceAPI and then checked for a 0x00 status and a length byte. Each tag record is then
 * handed to UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER.
 */
package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.utility.StringUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class UHFProtocolParseUSBFromC extends UHFProtocolParseFromC{
    private static UHFProtocolParseUSBFromC single = null;

    /**
     * Protected, so getInstance is the only route to an instance outside the package and its
     * subclasses.
     */
    protected UHFProtocolParseUSBFromC() {};

    /**
     *  返回单实例UHFProtocolParseUSBFromC对象
     */
    public static UHFProtocolParseUSBFromC getInstance() {
        synchronized (UHFProtocolParseUSBFromC.class) {
            if (single == null) {
                synchronized (UHFProtocolParseUSBFromC.class) {
                    if (single == null) {
                        single = new UHFProtocolParseUSBFromC();
                    }
                }
            }
            return single;
        }
    }

    /**
     * The frame passes checkData, since 00^08^EB = E3.
     */
    @Override
    public byte[] getReadTagSendData() {
        //A55A00 08 EBE3 0D 0A
        return StringUtility.hexString2Bytes("A55A0008EBE30D0A");
    }

    /**
     * The unwrapped reply is a status, a length and a payload. The payload holds a tag count, then
     * the first record's length byte, then records each followed by the next record's length byte.
     * For example, count 2 with first length 0x10 puts record one at [2,18), the next length at 18
     * and record two from 19. Two bytes beyond the stated length are kept in the copy.
     */
    @Override
    public ArrayList<UHFTAGInfo> parseReadTagDataEPC_TID_USER(byte[] data) {
        if (data == null || data.length == 0)
            throw new IllegalArgumentException();
        data = DeviceAPI.getInstance().UHFUSBGetTagsDataRecvData(data, data.length);
        
        ArrayList<UHFTAGInfo> lUhfTagInfo = new ArrayList<UHFTAGInfo>();

        if(data != null && data.length > 1 && data[0] == 0x00)
        {
            // 指令成功
            int len = (data[1] & 0xFF);
            int index = 2;
            int indexEnd = index + len;
            // A short reply returns null instead of letting copyOfRange fail.
            if(data.length < indexEnd + 2){
                return null;
            }
            data = Arrays.copyOfRange(data, index, indexEnd + 2);

            int nTagCount = (data[0] & 0xFF);// TAG个数
            int startIndex = 2;
            int endIndex = startIndex + (data[1] & 0xFF);

            PrintLog("parseReadTagDataEPC_TID_USER 标签个数：" +nTagCount);
            for (int i = 0; i < nTagCount; i++) {
                // A record running past the payload ends the loop.
                if(data.length < endIndex) break;
                byte[] tagBuff = Arrays.copyOfRange(data, startIndex, endIndex);
                UHFTAGInfo mTagInfo = UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(tagBuff, false);
                if (mTagInfo != null) {
                    lUhfTagInfo.add(mTagInfo);
                }
                startIndex = endIndex + 1;
                if (startIndex > data.length) break;
                endIndex = startIndex + (data[startIndex-1] & 0xFF);
                if (mTagInfo != null)
                    mTagInfo.getEPC();
            }
        }

        if (lUhfTagInfo.size() > 0) {
            return lUhfTagInfo;
        }
        return null;
    }

    /**
     * Unwraps a single-inventory reply with status 0x00 and a length byte, then parses one record
     * with isInventorySingle true, so the last three bytes are RSSI and antenna.
     */
    @Override
    public UHFTAGInfo parseInventorySingleTagData(byte[] data) {
        if (data == null || data.length == 0)
            throw new IllegalArgumentException();
        byte[] recvData = DeviceAPI.getInstance().UHFInventorySingleRecvData(data, data.length);
        PrintLog("解析后的数据:");
        PrintLog(data);
        if(recvData !=null && recvData.length > 1 && recvData[0] == 0x00){
            int len = (recvData[1] & 0xFF);
            int index = 2;
            int indexEnd = index + len;
            // Arrays.copyOfRange pads with zeros if the length byte exceeds the reply.
            recvData = Arrays.copyOfRange(recvData, index, indexEnd);
            return UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(recvData,true);
        }
        return null;
    }

}
