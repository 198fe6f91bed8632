/*
 * Extends the UART UHF reader with a tag mode whose inventory replies carry user data after the
 * EPC, reached through one lazily created shared instance. A flag set by setEPCAndTamperAlarmMode,
 * and cleared by setEPCMode or free, routes readTagFromBuffer and inventorySingleTag to a local
 * parser instead of the inherited ones. Both paths need a leading status byte of zero. They then
 * read PC, EPC, user data, RSSI and antenna from offsets derived from the record's length bytes
 * into a UHFTAGInfo.
 */
package com.custom;

import android.util.Log;

import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.exception.ConfigurationException;
import com.rscja.utility.StringUtility;

import java.text.DecimalFormat;
import java.util.Arrays;

public class RFIDWithUHFUARTUAE extends RFIDWithUHFUART {

    private final static String TAG = StringUtility.TAG + "UHFUARTUAE";

    protected RFIDWithUHFUARTUAE() throws ConfigurationException {
        super();
    }

    private static RFIDWithUHFUARTUAE single = null;

    /**
     * 获取实例
     */
    public static RFIDWithUHFUARTUAE getInstance() throws ConfigurationException {
        // Creation happens at most once under the class lock; a ConfigurationException from the
        // constructor reaches the caller and leaves single null for a later attempt.
        synchronized (RFIDWithUHFUARTUAE.class) {
            if (single == null) {
                synchronized (RFIDWithUHFUARTUAE.class) {
                    if (single == null) {
                        single = new RFIDWithUHFUARTUAE();
                    }
                }
            }

            return single;
        }
    }

    /**
     * Set only after the device accepts the mode command; both read methods check it on every
     * call.
     */
    private boolean isEPCAndTamperAlarmMode=false;

    /**
     * The flag changes only when the device command succeeds, so a failed switch leaves the
     * previous mode in effect.
     */
    public synchronized boolean setEPCAndTamperAlarmMode(){
        boolean b = setEPCAndTamperAlarm();
        if(b){
            isEPCAndTamperAlarmMode = true;
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean setEPCMode(){
        boolean b = super.setEPCMode();
        if(b){
            isEPCAndTamperAlarmMode = false;
            return true;
        }
        return false;
    }

    @Override
    public  boolean free() {
        // Clears the mode before releasing, so later reads fall back to the inherited parsing
        // until the mode is set again.
        isEPCAndTamperAlarmMode = false;
        return super.free();
    }

    @Override
    public synchronized UHFTAGInfo readTagFromBuffer(){
        if(isEPCAndTamperAlarmMode){
            return readTagEPCAndTamperAlarm(false);
        }
        return super.readTagFromBuffer();
    }

    @Override
    public synchronized UHFTAGInfo inventorySingleTag(){
        if(isEPCAndTamperAlarmMode){
            return readTagEPCAndTamperAlarm(true);
        }
        return super.inventorySingleTag();
    }

    private synchronized boolean setEPCAndTamperAlarm(){
        // Any non-zero result is logged with its code and the method returns false.
        int err = getDeviceAPI().UHFSetEPCUserMode((char) 0x03, (char)32, (char)1,(char)0);
        if (err == 0) {
            return true;
        } else {
            Log.e(TAG,"setEPCAndTamperAlarm() err :"+err);
        }
        return false;
    }

    /**
     * Receive buffer reused across calls on this instance; it is zeroed before each read so bytes
     * from a longer earlier frame are not parsed as part of a shorter one.
     */
    private char[] uhfdata =new char[512];
    private UHFTAGInfo readTagEPCAndTamperAlarm(boolean isInventorySingle){
        if(isInventorySingle){
            char[] data = getDeviceAPI().UHFInventorySingleEPCTIDUSER();
            if (data != null) {
                if(data[0]!=0x00) {
                    return null;
                }else {
                    return  ParseEPCAndTamperAlarm(data);
                }
            } else {
                return null;
            }
        }else{
            for(int i=0;i<uhfdata.length;i++){
                uhfdata[i] = (char)0x00;
            }
            int n = getDeviceAPI().UHFGetReceived_EX2(uhfdata);
            // A result of -1 or a non-zero status byte means no tag, and null is returned.
            if(n != -1 && uhfdata[0]==0x00){
                return  ParseEPCAndTamperAlarm(uhfdata);
            }else{
                return null;

            }
        }
    }

    /**
     * tag[2] is the PC+EPC byte count; with tag[2] = 14, PC is at 3-4, EPC at 5-16, the user
     * length at A = 17 and user data from B = 18. A user length of 0 or 1 is treated as no user
     * data, and RSSI and antenna are read right after the length byte; otherwise they follow the
     * user bytes, two bytes each.
     */
    private UHFTAGInfo ParseEPCAndTamperAlarm(char[] tag){
        UHFTAGInfo uhftagInfo = new UHFTAGInfo();
        int A = tag[2] + 3;//end of PC+EPC, user length byte
        int B = A + 1;//user start
        int C = tag[A] + B;//user end, RSSI start
        int D;//RSSI end, ant start
        int E;//ant end

        if(C - B > 1 ){
            char[] datesTmp_user = Arrays.copyOfRange(tag,B,C);
            uhftagInfo.setUser(StringUtility.chars2HexString(datesTmp_user, datesTmp_user.length));
            D = C+2;
            E = D+2;
        }else{
            uhftagInfo.setUser("");
            D = B+2;
            E = D+2;
            C = B;
        }

        char[] datesTmp_ant = Arrays.copyOfRange(tag,D,E);
        char[] datesTmp_rssi = Arrays.copyOfRange(tag,C,D);
        char[] datesTmp_pc = Arrays.copyOfRange(tag,3,5);
        char[] datesTmp_epc = Arrays.copyOfRange(tag,5,A);

        // Antenna bytes are little-endian: the second byte is the high byte.
        String ant = ((((int) (datesTmp_ant[1]) & 0xff) << 8) | ((int) (datesTmp_ant[0]) & 0xff)) + "";
        String rssi = StringUtility.chars2HexString(datesTmp_rssi, datesTmp_rssi.length);
        String pc = StringUtility.chars2HexString(datesTmp_pc, datesTmp_pc.length);
        String epc = StringUtility.chars2HexString(datesTmp_epc, datesTmp_epc.length);

        // RSSI is 65535 minus the 16-bit value, in tenths; 0xFF9C gives 99 / 10.0 = 9.9, shown as
        // -9.90, and results not strictly between 0 and 200 become N/A.
        float irssi = (65535 - Integer.parseInt(rssi, 16)) / 10.0f;
        String formatStr1 = "##0.00";
        DecimalFormat nf1 = new DecimalFormat(formatStr1);
        if (irssi < 200 && irssi > 0) {
            rssi = "-" + nf1.format(irssi);
        } else {
            rssi = "N/A";
        }
        uhftagInfo.setAnt(ant);
        uhftagInfo.setRssi(rssi);
        uhftagInfo.setPc(pc);
        uhftagInfo.setEPC(epc);

        return  uhftagInfo;
    }
}
