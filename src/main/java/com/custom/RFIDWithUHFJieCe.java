/*
 * Extends the UART UHF reader with commands for temperature-sensing tags, reached through one
 * lazily created shared instance. Each read method converts a hex access password and a power
 * value to byte arrays and calls one device API command. When the reply's first byte is zero it
 * returns a slice of the reply as hex text, and otherwise null. Inventory methods report only
 * whether the device returned 0. A separate receive method then fetches one record and parses it
 * at fixed offsets into a TemperatureTagInfo, and each receive method parses the layout returned
 * by its own API call.
 */
package com.custom;

import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.exception.ConfigurationException;
import com.rscja.utility.StringUtility;

import java.util.Arrays;

class RFIDWithUHFJieCe extends RFIDWithUHFUART{

    private  RFIDWithUHFJieCe() throws ConfigurationException {
        super();
    }

    /**
     * Holds the shared instance; it stays null while construction keeps failing, so getInstance
     * tries again on each call.
     */
    private  static RFIDWithUHFJieCe single=null;

    /**
     * Both null checks run under the same class lock, so creation happens at most once; a
     * ConfigurationException from the constructor is printed and swallowed, and the caller gets
     * null instead of an exception.
     */
    public static RFIDWithUHFJieCe getInstance() {
        synchronized (RFIDWithUHFJieCe.class) {
            if (single == null) {
                synchronized (RFIDWithUHFJieCe.class) {
                    if (single == null) {
                        try {
                            single = new RFIDWithUHFJieCe();
                        } catch (ConfigurationException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return single;
        }
    }


    /**
     * Returns reply bytes cs[2] and cs[3] as hex text; null for an empty or unconvertible
     * password, a null reply or a non-zero status byte.
     */
    public String readSensorCode(String accessPassword , int ptr ,int punch) {
        char[] accPwd;
        char[] punched;

        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }

        // A password that hexString2Chars cannot convert returns null before any device call is
        // made.
        accPwd = StringUtility.hexString2Chars(accessPassword);
        if (accPwd == null)
            return null;

        punched = getPowerToBytes(punch);
        char[] cs = getDeviceAPI().UHFGetSensorCode(accPwd, (char) ptr, punched);
        // cs[0] is the status byte and only 0 counts as success; cs[1] is skipped and the payload
        // starts at cs[2].
        if (cs != null && cs[0] == 0x00) {
            char[] dd = new char[]{cs[2], cs[3]};
            return StringUtility.chars2HexString(dd, dd.length);
        } else {
            return null;
        }
    }

    /**
     * Same flow as readSensorCode, but copies eight bytes, cs[2] through cs[9], into the result.
     */
    public String readCalibrationData(String accessPassword , int ptr ,int punch) {
        char[] accPwd;
        char[] punched;

        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }

        accPwd = StringUtility.hexString2Chars(accessPassword);
        if (accPwd == null)
            return null;

        punched = getPowerToBytes(punch);
        char[] cs = getDeviceAPI().UHFGetCalibrationData(accPwd, (char) ptr, punched);
        if (cs != null && cs[0] == 0x00) {
            char[] dd = new char[8];
            for(int i=0;i<8;i++){
                dd[i]=cs[i+2];
            }
            return StringUtility.chars2HexString(dd, dd.length);
        } else {
            return null;
        }
    }

    /**
     * Same flow as readSensorCode with the on-chip RSSI command, returning cs[2] and cs[3].
     */
    public String readOnChipRSSI(String accessPassword , int ptr ,int punch) {
        char[] accPwd;
        char[] punched;

        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }

        accPwd = StringUtility.hexString2Chars(accessPassword);
        if (accPwd == null)
            return null;

        punched = getPowerToBytes(punch);
        char[] cs = getDeviceAPI().UHFGetOnChipRSSI(accPwd, (char) ptr, punched);
        if (cs != null && cs[0] == 0x00) {

            char[] dd = new char[]{cs[2], cs[3]};
            return StringUtility.chars2HexString(dd, dd.length);
        } else {
            return null;
        }
    }

    /**
     * Same flow as readSensorCode with the temperature code command, returning cs[2] and cs[3].
     */
    public String readTempertureCode(String accessPassword , int ptr ,int punch) {
        char[] accPwd;
        char[] punched;

        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }

        accPwd = StringUtility.hexString2Chars(accessPassword);
        if (accPwd == null)
            return null;

        punched = getPowerToBytes(punch);
        char[] cs = getDeviceAPI().UHFGetTempertureCode(accPwd, (char) ptr, punched);
        if (cs != null && cs[0] == 0x00) {
            char[] dd = new char[]{cs[2], cs[3]};
            return StringUtility.chars2HexString(dd, dd.length);
        } else {
            return null;
        }
    }

    /**
     * Same flow as readSensorCode, but returns four bytes, cs[2] through cs[5], from the combined
     * RSSI and temperature command.
     */
    public String readOnChipRSSIAndTempCode(String accessPassword , int ptr ,int punch) {
        char[] accPwd;
        char[] punched;

        if (accessPassword == null || accessPassword.length() == 0) {
            return null;
        }

        accPwd = StringUtility.hexString2Chars(accessPassword);
        if (accPwd == null)
            return null;

        punched = getPowerToBytes(punch);
        char[] cs = getDeviceAPI().UHFGetOnChipRSSIAndTempCode(accPwd, (char) ptr, punched);
        if (cs != null && cs[0] == 0x00) {
            char[] dd = new char[]{cs[2], cs[3],cs[4],cs[5]};
            return StringUtility.chars2HexString(dd, dd.length);
        } else {
            return null;
        }
    }

    /**
     * Gives only the status of the device call; tag records are read separately through
     * uhfGetTempTagReceived.
     */
    public boolean inventoryTempTag(int ptr ,int punch) {
        char[] punched;
        punched = getPowerToBytes(punch);
        int err = getDeviceAPI().UHFInventoryTempTag((char) ptr, punched);
        if (err == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Record layout: EPC length byte, EPC block, TID length byte, TID, one skipped byte, then 8
     * calibration, 2 sensor code, 2 RSSI code, 2 temperature code, 2 RSSI and 1 antenna byte; null
     * when the device reports no bytes (n <= 0).
     */
    public TemperatureTagInfo uhfGetTempTagReceived() {
        char[] nn=new char[150];

        int n=getDeviceAPI().UHFGetTempTagReceived(nn);
        if(n>0){
            char EPCLen=nn[0];
            int p=1;
            // A indexes the TID length byte, for example EPCLen 14 gives A = 15.
            int A =EPCLen+p;
            char TidLen=nn[A];
            // With a TID present, A moves past its length byte so the TID spans A to B. With none,
            // B equals A and C = B + 1 skips the zero length byte. For EPCLen 14 and TidLen 0 this
            // gives calibration at 16-23, sensor code at 24-25, RSSI code at 26-27, temperature
            // code at 28-29, RSSI at 30-31 and antenna at 32.
            if(TidLen>0x00){
                A=A+1;
            }
            int B =A+TidLen;
            int C=B+1;
            int D=C+8;//Calibration Data
            int E=D+2;//Sensor Code
            int F=E+2; //RSSI Code
            int G=F+2;//Temper Code
            int H=G+2;//RSSI
            int i=H+1;//ANT

            char[] msgHeadArr = new char[p];
            // EPCLen below 2 makes this size negative and throws; the copy below drops the first
            // two bytes of the EPC block and keeps nn[3] through nn[EPCLen].
            char[] EPCArr = new char[EPCLen-2];
            char[] EPCArrTmp = Arrays.copyOfRange(nn,p,A);
            EPCArr = Arrays.copyOfRange(EPCArrTmp,2,EPCArr.length+2);
            char[] TidArr = new char[TidLen];
            if(TidLen>0x00){
                TidArr = Arrays.copyOfRange(nn,A,B);
            }
            char[] CalibrationDataArr = Arrays.copyOfRange(nn,C,D);
            char[] SensorCodeArr = Arrays.copyOfRange(nn,D,E);
            char[] RSSICodeArr = Arrays.copyOfRange(nn,E,F);
            char[] TempCodeArr = Arrays.copyOfRange(nn,F,G);
            char[] RSSIArr = Arrays.copyOfRange(nn,G,H);
            char[] ANTArr = Arrays.copyOfRange(nn,H,i);

            TemperatureTagInfo temperatureTagInfo=new TemperatureTagInfo();
            temperatureTagInfo.setAnt(ANTArr[0]);
            temperatureTagInfo.setCalibrationData(StringUtility.chars2HexString(CalibrationDataArr,CalibrationDataArr.length));
            temperatureTagInfo.setEpc(StringUtility.chars2HexString(EPCArr,EPCArr.length));
            // The RSSI is a big-endian 16-bit value minus 65535, divided by 10 with integer
            // truncation; 0xFF9C gives (65436 - 65535) / 10 = -9.
            temperatureTagInfo.setRssi((((((int)(RSSIArr[0]) & 255) << 8) | ((int)(RSSIArr[1]) & 255))-65535)/10+"");
            temperatureTagInfo.setRssiCode(StringUtility.chars2HexString(RSSICodeArr,RSSICodeArr.length));
            temperatureTagInfo.setSensorCode(StringUtility.chars2HexString(SensorCodeArr,SensorCodeArr.length));
            temperatureTagInfo.setTempeCode(StringUtility.chars2HexString(TempCodeArr,TempCodeArr.length));
            return temperatureTagInfo;
        }
        return null;
    }


    /**
     * Both strings must be non-empty and convertible from hex, or false is returned before the
     * device call; true only when the device returns 0.
     */
    public boolean writeCalibrationData(String accessPassword , int ptr,int punch,String data) {
        char[] accPwd;
        char[] punched;
        char[] datas;

        if (accessPassword == null || accessPassword.length() == 0) {
            return false;
        }
        if (data == null || data.length() == 0) {
            return false;
        }

        accPwd = StringUtility.hexString2Chars(accessPassword);
        if (accPwd == null)
            return false;

        datas = StringUtility.hexString2Chars(data);
        if (datas == null)
            return false;

        punched = getPowerToBytes(punch);
        int err = getDeviceAPI().UHFWriteCalibrationData(accPwd, (char)ptr,punched,datas);
        if (err == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Status-only inventory using the second temperature command; its records are read through
     * uhfGetTempTagReceived_OnChipRSSI_TempeCode.
     */
    public boolean inventoryTempTag_OnChipRSSI_TempeCode(int ptr ,int punch) {
        char[] punched;
        punched = getPowerToBytes(punch);
        int err = getDeviceAPI().UHFInventoryTempTag2((char) ptr, punched);
        if (err == 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Shorter record than uhfGetTempTagReceived: after the TID and one skipped byte come 2 RSSI
     * code, 2 temperature code, 2 RSSI and 1 antenna byte, so calibration data and sensor code
     * stay null. For EPCLen 14 and no TID these fields start at 16, 18, 20 and 22.
     */
    public TemperatureTagInfo uhfGetTempTagReceived_OnChipRSSI_TempeCode() {
        char[] nn=new char[150];

        int n=getDeviceAPI().UHFGetTempTagReceived2(nn);
        if(n>0){
            char EPCLen=nn[0];
            int p=1;
            int A =EPCLen+p;
            char TidLen=nn[A];
            if(TidLen>0x00){
                A=A+1;
            }
            int B =A+TidLen;
            int C=B+1;
            int D=C+2;//RSSICode
            int E=D+2;//TempeCode
            int F=E+2; //RSSI

            int G=F+1;//ANT

            char[] msgHeadArr = new char[p];
            char[] EPCArr = new char[EPCLen-2];
            char[] EPCArrTmp = Arrays.copyOfRange(nn,p,A);
            EPCArr = Arrays.copyOfRange(EPCArrTmp,2,EPCArr.length+2);
            char[] TidArr = new char[TidLen];
            if(TidLen>0x00){
                TidArr = Arrays.copyOfRange(nn,A,B);
            }

            char[] RSSICodeArr = Arrays.copyOfRange(nn,C,D);
            char[] TempCodeArr = Arrays.copyOfRange(nn,D,E);
            char[] RSSIArr = Arrays.copyOfRange(nn,E,F);
            char[] ANTArr = Arrays.copyOfRange(nn,F,G);

            TemperatureTagInfo temperatureTagInfo=new TemperatureTagInfo();
            temperatureTagInfo.setEpc(StringUtility.chars2HexString(EPCArr,EPCArr.length));
            temperatureTagInfo.setRssiCode(StringUtility.chars2HexString(RSSICodeArr,RSSICodeArr.length));
            temperatureTagInfo.setTempeCode(StringUtility.chars2HexString(TempCodeArr,TempCodeArr.length));
            // Same truncating RSSI formula as in uhfGetTempTagReceived.
            temperatureTagInfo.setRssi((((((int)(RSSIArr[0]) & 255) << 8) | ((int)(RSSIArr[1]) & 255))-65535)/10+"");
            temperatureTagInfo.setAnt(ANTArr[0]);
            return temperatureTagInfo;
        }
        return null;
    }

    /**
     * Encodes power * 100 as two big-endian bytes; 30 gives 3000 = 0x0BB8, sent as {0x0B, 0xB8}.
     * Only the low 16 bits are kept, so values above 655 wrap.
     */
    private char[] getPowerToBytes(int power) {
        int iPowerTmp = power * 100;
        char[] powers = new char[2];
        powers[0] = (char) ((iPowerTmp >> 8) & 0x00FF);
        powers[1] = (char) (iPowerTmp & 0x00FF);

        return powers;
    }

    /**
     * A non-static inner class, so each instance is tied to a reader object. Byte fields hold hex
     * text, rssi holds decimal text, and any field a parser does not fill stays null.
     */
    public class TemperatureTagInfo {

        private String epc;
        private String calibrationData;
        private String sensorCode;
        private String rssiCode;
        private String tempeCode;
        private String rssi;
        private int ant;

        public String getEpc() {
            return epc;
        }

        public void setEpc(String epc) {
            this.epc = epc;
        }

        public String getCalibrationData() {
            return calibrationData;
        }

        public void setCalibrationData(String calibrationData) {
            this.calibrationData = calibrationData;
        }

        public String getSensorCode() {
            return sensorCode;
        }

        public void setSensorCode(String sensorCode) {
            this.sensorCode = sensorCode;
        }

        public String getRssiCode() {
            return rssiCode;
        }

        public void setRssiCode(String rssiCode) {
            this.rssiCode = rssiCode;
        }

        public String getTempeCode() {
            return tempeCode;
        }

        public void setTempeCode(String tempeCode) {
            this.tempeCode = tempeCode;
        }

        public String getRssi() {
            return rssi;
        }

        public void setRssi(String rssi) {
            this.rssi = rssi;
        }

        public int getAnt() {
            return ant;
        }

        public void setAnt(int ant) {
            this.ant = ant;
        }
    }

}
