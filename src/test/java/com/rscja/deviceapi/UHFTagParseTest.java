package com.rscja.deviceapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.utility.StringUtility;

import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reader's frame and tag record rules that reading a tag rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UHFTagParseTest {

    @Test
    public void tagRecordGivesEpcRssiAndAntenna() {
        // PC 3000 (6 words of EPC), 12 EPC bytes, RSSI FC18, antenna 1
        byte[] tag = StringUtility.hexString2Bytes("3000" + "E28011700000020A1B2C3D4E" + "FC18" + "01");
        UHFTAGInfo info = UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(tag, false);
        assertEquals("3000", info.getPc());
        assertEquals("E28011700000020A1B2C3D4E", info.getEPC());
        assertEquals("-99.90", info.getRssi());
        assertEquals("1", info.getAnt());
        // PC with an EPC length of 0 gives no tag
        assertNull(UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(StringUtility.hexString2Bytes("0000FC1801"), false));
    }

    @Test
    public void builtFrameIsFoundAfterNoiseAndChecked() {
        byte[] frame = UHFProtocolParseBleFromJava.getInstance().getReadTagSendData(1000);
        assertEquals("A55A000AE003E8", StringUtility.bytes2HexString2(frame, 7));
        LinkedBlockingQueue<Byte> queue = new LinkedBlockingQueue<>();
        for (byte b : new byte[]{0x11, (byte) 0xA5}) queue.add(b);
        for (byte b : frame) queue.add(b);
        byte[] found = new UHFProtocolParseBase().getUhfvalidData(queue, 100, true);
        assertArrayEquals(frame, found);
        frame[5] ^= 1;
        assertFalse(new UHFProtocolParseBase().checkData(toList(frame)));
    }

    @Test
    public void networkReaderReplyWithLongPayloadIsRead() {
        // status 0, length 0x80: a tag record carrying long TID/USER data
        byte[] reply = new byte[130];
        reply[1] = (byte) 0x80;
        assertEquals(128, UHFProtocolParseUrxFromC.getInstance().getReceiveData(reply).length);
        // the native library gives no antenna reply: no antennas, no crash
        assertNull(UHFProtocolParseUrxFromC.getInstance().parseGetAntData(new byte[]{0x00}));
    }

    @Test
    public void fastIdStatusReplyIsRead() {
        // the reader answers get-FastID (0x5E) with 0x5F: success, FastID on
        assertTrue(UHFProtocolParseFromJava.getInstance().parseGetFastIdData(StringUtility.hexString2Bytes("A55A000A5F0101550D0A")));
    }

    @Test
    public void epcAndEpcTidModeRequestsCarryTheirModeByte() {
        UHFProtocolParseFromJava p = UHFProtocolParseFromJava.getInstance();
        // command 0x70 carries 0x00 then the mode: 0 EPC, 1 EPC+TID, 2 EPC+TID+USER
        assertEquals("A55A000A700000", StringUtility.bytes2HexString2(p.setEPCModeSendData(), 7));
        assertEquals("A55A000A700001", StringUtility.bytes2HexString2(p.setEPCAndTIDModeSendData(), 7));
        assertEquals(0x02, p.setEPCAndTIDUserModeSendData(0, 0)[6]);
        // the reader answers get-mode (0x72) with 0x73: success, mode 1, TID and USER lengths 0
        assertArrayEquals(new byte[]{0x01, 0x00, 0x00}, p.parseGetEPCTIDModeData(StringUtility.hexString2Bytes("A55A000C73010100007F0D0A")));
    }

    @Test
    public void networkReaderRequestsCarryTheirSubCommand() {
        UHFProtocolParseUrxFromJava p = UHFProtocolParseUrxFromJava.getInstance();
        // the byte after command 0xA1 names what is asked: IP, destination IP, beeper status, work mode, ...
        assertArrayEquals(new byte[]{0x02, 0x04, 0x08, 0x06, 0x0c, 0x0a},
                new byte[]{p.getReaderIpSendData()[5], p.getReaderDestIpSendData()[5], p.getReaderBeepStatusSendData()[5],
                        p.getWorkModeSendData()[5], p.getTriggerWorkModeParaSendData()[5], p.getIOControlSendData()[5]});
    }

    private static java.util.List<Byte> toList(byte[] b) {
        java.util.List<Byte> l = new java.util.ArrayList<>();
        for (byte v : b) l.add(v);
        return l;
    }
}
