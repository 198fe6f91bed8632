/*
 * Builds and parses framed command packets for a UHF RFID reader module. Each send method lays out
 * a command payload and passes it to makeSendData, which wraps it as A5 5A, a two-byte total
 * length, a command byte, the payload, an XOR check byte and 0D 0A. Each parse method hands the
 * reply bytes to parseData with the reply command it expects, often the request command plus one
 * (0x84 read, 0x85 reply). A byte-by-byte state machine there finds the first complete frame and
 * returns its payload, which the caller then tests for a status byte and reads fields from.
 * parseData also leaves that payload in the shared rbuf array, which several parsers read
 * directly, so each parse call overwrites the last one's data on the single shared instance.
 */
package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.deviceapi.interfaces.IUHFProtocolParse;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UHFProtocolParseFromJava implements IUHFProtocolParse {

	/**
	 * States of the parseData state machine, listed in the order a frame's bytes arrive: two
	 * header bytes, length high and low, command, payload, XOR check, then the two tail bytes.
	 */
	final int R_START = 0;
	final int R_5A = 1;
	final int R_LEN_H = 2;
	final int R_LEN_L = 3;
	final int R_CMD = 4;
	final int R_DATA = 5;
	final int R_XOR = 6;
	final int R_END_0D = 7;
	final int R_END_0A = 8;

	/**
	 * Frame markers that parseData matches against; makeSendData writes the same byte values as
	 * literals rather than through these fields.
	 */
	final int Head1 = 0xA5;
	final int Head2 = 0x5A;
	final int Tail1 = 0x0D;
	final int Tail2 = 0x0A;

	/**
	 * Payload scratch area shared by every parse call; parseData clears it first, and because the
	 * length check caps the payload at 2040 bytes, a payload always fits.
	 */
	final byte[] rbuf = new byte[2048];

	ArrayList<Byte> tempData = new ArrayList<Byte>();

	/**
	 * Not public, so callers outside the package and its subclasses normally reach the object
	 * through getInstance.
	 */
	protected UHFProtocolParseFromJava() {
	}

	private static UHFProtocolParseFromJava single = null;

	/**
	 * Creates the shared instance on first use; the second null check inside the class lock keeps
	 * two threads that both saw null from each building one.
	 */
	public static UHFProtocolParseFromJava getInstance() {
		if (single == null) {
			synchronized (UHFProtocolParseFromJava.class) {
				if (single == null) {
					single = new UHFProtocolParseFromJava();
				}
			}
		}
		return single;
	}

	@Override
	public byte[] getBeepSendData(boolean isOn) {
		if (isOn) {
			return StringUtility.hexString2Bytes("");
		} else {
			return StringUtility.hexString2Bytes("");
		}
	}

	@Override
	public boolean parseBeepData(byte[] receiveData) {

		log("parseBeepData!");

		// Command 0xE5 replies are shared by the beep, barcode, battery and sleep-time parsers,
		// which tell them apart only by the first payload byte they test.
		byte[] data = parseData(0xE5, receiveData);
		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] getScanBarcodeSendData() {
		return StringUtility.hexString2Bytes("");
	}

	@Override
	public byte[] parseBarcodeData(byte[] receiveData) {
		log("parseBarcodeData!");
		byte[] data = parseData(0xE5, receiveData);
		if (data != null && data.length > 1 && data[0] == 0x02) {
			// Drops only the last payload byte and keeps the leading 0x02 marker, so payload 02 41
			// 42 00 comes back as 02 41 42.
			return Arrays.copyOf(data, data.length - 1);
		}
		return null;
	}

	@Override
	public byte[] getBatterySendData() {
		return StringUtility.hexString2Bytes("");
	}

	@Override
	public int parseBatteryData(byte[] receiveData) {

		log("parseBatteryData!");

		byte[] data = parseData(0xE5, receiveData);
		if (data != null && data.length > 1 && data[0] == 0x01) {
			// Masking makes the level unsigned, 0 to 255, so -1 can only mean that no matching
			// frame was found.
			int val = (data[1] & 0xFF);
			return val;
		}
		return -1;
	}

	@Override
	public byte[] getWriteSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len,
                                   String databuf) {

		// The password must be 8 hex digits so that it decodes to exactly 4 bytes, which go first
		// in the payload.
		byte[] pwd = StringUtility.hexString2Bytes(accessPassword);
		if (pwd == null || pwd.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}

		if (bank < 0 || ptr < 0 || len < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		byte[] data = StringUtility.hexString2Bytes(databuf);
		// Rounds the bit count up to whole bytes, for example len 20 gives 2 + 1 = 3 bytes, and
		// the decoded write data must hold at least that many.
		int l = (len / 8) + (len % 8 == 0 ? 0 : 1);
		if (data.length < l) {
			throw new IllegalArgumentException("writeData cnt error!");
		}

		byte[] ufdata = null;
		// A filter length of zero means no filter: bank is forced to 1 and pointer to 0, and since
		// both ufLen / 8 and ufLen % 8 are 0 no filter bytes are copied, leaving only the five
		// filter header bytes.
		if (ufLen == 0) {
			ufdata = new byte[1];
			ufBank = 1;
			ufPtr = 0;
		} else if (ufBank < 0 || ufPtr < 0 || ufLen < 0) {
			throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
		} else {
			ufdata = StringUtility.hexString2Bytes(ufData);
			if (ufdata == null || ufdata.length == 0) {
				throw new IllegalArgumentException("filterCnt error !");
			}
			// Filter bits rounded up to bytes, for example ufLen 12 needs 2 bytes of filter data.
			int t = (ufLen / 8) + (ufLen % 8 == 0 ? 0 : 1);
			if (ufdata.length < t) {
				throw new IllegalArgumentException("filterCnt error 2!");
			}
		}

		// Oversized scratch buffer trimmed to the bytes actually written before framing; the
		// layout is password(4), filter bank(1), filter pointer(2), filter bit length(2), filter
		// bytes, bank(1), pointer(2), length(2), data.
		byte[] sendbuf = new byte[1024];
		int index = 0;
		sendbuf[index++] = pwd[0];
		sendbuf[index++] = pwd[1];
		sendbuf[index++] = pwd[2];
		sendbuf[index++] = pwd[3];

		// ------------ filter
		sendbuf[index++] = (byte) ufBank; // filter_ENUM, EPC TID Usr;
		// Two-byte big-endian split, for example ufPtr 300 becomes 01 2C; values above 65535 lose
		// their high bits in the byte cast.
		sendbuf[index++] = (byte) (ufPtr / 256); // filter begin addr, high 8
		// bit;
		sendbuf[index++] = (byte) (ufPtr % 256); // filter begin addr, low 8
		// bit;
		sendbuf[index++] = (byte) (ufLen / 256); // filter data len(bit), high
		// 8 bit;
		sendbuf[index++] = (byte) (ufLen % 256); // filter data len(bit), low 8
		// bit;

		for (int i = 0; i < ufLen / 8; i++) {
			sendbuf[index++] = ufdata[i];
		}
		// A partial trailing byte is copied whole, so ufLen 12 sends ufdata[0] then ufdata[1], and
		// the reader gets the exact bit count from the length bytes.
		if (ufLen % 8 > 0) {
			sendbuf[index++] = ufdata[ufLen / 8];
		}

		// -------------------

		sendbuf[index++] = (byte) bank; // ENUM
		// 枚举BANK
		// 0 reserve; 1 EPC ; 2TID ; 3 Usr;
		sendbuf[index++] = (byte) (ptr / 256);
		sendbuf[index++] = (byte) (ptr % 256);
		sendbuf[index++] = (byte) (len / 256);
		sendbuf[index++] = (byte) (len % 256);

		// Copies len * 2 bytes, so data must hold that many bytes or the copy throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < len * 2; i++) {
			sendbuf[index++] = data[i];
		}

		sendbuf = Arrays.copyOf(sendbuf, index);

		// Write request is command 0x86; its reply is command 0x87, checked by parseWriteData.
		byte[] sendBuffer = makeSendData(0x86, sendbuf);

		return sendBuffer;
	}

	@Override
	public boolean parseWriteData(byte[] inDataBuf) {
		log("parseWriteData!");
		byte[] data = parseData(0x87, inDataBuf);
		// Success needs status 0x01 followed by 0x00; any other pair, or a payload shorter than
		// two bytes, gives false.
		if (data != null && data.length > 1 && data[0] == 0x01 && data[1] == 0x00) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] getReadSendData(String accessPassword, int ufBank, int ufPtr, int ufLen, String ufData, int bank, int ptr, int len) {
		// Same validation and filter handling as getWriteSendData, but the payload ends after the
		// target bank, pointer and length with no data bytes.
		byte[] pwd = StringUtility.hexString2Bytes(accessPassword);
		if (pwd == null || pwd.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}

		if (bank < 0 || ptr < 0 || len < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		byte[] ufdata = null;
		if (ufLen == 0) {
			ufdata = new byte[1];
			ufBank = 1;
			ufPtr = 0;
		} else if (ufBank < 0 || ufPtr < 0 || ufLen < 0) {
			throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
		} else {
			ufdata = StringUtility.hexString2Bytes(ufData);
			if (ufdata == null || ufdata.length == 0) {
				throw new IllegalArgumentException("filterData cannot be empty!");
			}
			int t = (ufLen / 8) + (ufLen % 8 == 0 ? 0 : 1);
			if (ufdata.length < t) {
				throw new IllegalArgumentException("filterCnt error !");
			}
		}

		byte[] sendbuf = new byte[1024];
		int index = 0;
		sendbuf[index++] = pwd[0];
		sendbuf[index++] = pwd[1];
		sendbuf[index++] = pwd[2];
		sendbuf[index++] = pwd[3];

		// ------------ filter
		sendbuf[index++] = (byte) ufBank; // filter_ENUM, EPC TID Usr;
		sendbuf[index++] = (byte) (ufPtr / 256); // filter begin addr, high 8
		// bit;
		sendbuf[index++] = (byte) (ufPtr % 256); // filter begin addr, low 8
		// bit;
		sendbuf[index++] = (byte) (ufLen / 256); // filter data len(bit), high
		// 8 bit;
		sendbuf[index++] = (byte) (ufLen % 256); // filter data len(bit), low 8
		// bit;

		for (int i = 0; i < ufLen / 8; i++) {
			sendbuf[index++] = ufdata[i];
		}
		if (ufLen % 8 > 0) {
			sendbuf[index++] = ufdata[ufLen / 8];
		}

		// -------------------

		sendbuf[index++] = (byte) bank; // 枚举BANK,ENUM : 0 reserve; 1 EPC ; 2TID ; 3
		// Usr;
		sendbuf[index++] = (byte) (ptr / 256);
		sendbuf[index++] = (byte) (ptr % 256);
		sendbuf[index++] = (byte) (len / 256);
		sendbuf[index++] = (byte) (len % 256);

		sendbuf = Arrays.copyOf(sendbuf, index);

		byte[] sendBuffer = null;

		// Read request 0x84; the tag data comes back in a 0x85 reply decoded by parseReadData.
		sendBuffer = makeSendData(0x84, sendbuf);

		return sendBuffer;
	}

	@Override
	public String parseReadData(byte[] inDataBuf) {
		log("parseReadData!");
		byte[] data = parseData(0x85, inDataBuf);

		if (data != null && data.length > 3 && data[0] == 0x01 && data[1] == 0x00) {
			// The reply's length field counts 16-bit words, so bytes 00 04 mean 8 data bytes
			// starting at payload offset 4.
			int len = ((data[2] & 0xFF) * 256 + (data[3] & 0xFF)) * 2;
			log("parseReadData! len=" + len);
			// Returns null when the payload holds fewer bytes than the length field claims, rather
			// than reading past its end.
			if (len > data.length - 4) {
				return null;
			}
			byte[] rd = new byte[len];

			for (int i = 0; i < len; i++) {
				rd[i] = data[4 + i];
			}

			// Returns the read bytes as a hex string of len bytes.
			return StringUtility.bytes2HexString2(rd, len);
		} else {
			return null;
		}
	}

	@Override
	public byte[] getLockSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData, String databuf) {
		byte[] pwd = StringUtility.hexString2Bytes(accessPwd);
		byte[] data = StringUtility.hexString2Bytes(databuf);
		if (pwd == null || pwd.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}

		// The lock code must decode to exactly 3 bytes, the form generateLockCode produces, and it
		// is appended after the filter section.
		if (data == null || data.length != 3) {
			throw new IllegalArgumentException("lockCode error !");
		}

		byte[] ufdata = null;
		if (ufLen == 0) {
			ufdata = new byte[1];
			ufBank = 1;
			ufPtr = 0;
		} else if (ufBank < 0 || ufPtr < 0 || ufLen < 0) {
			throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
		} else {
			ufdata = StringUtility.hexString2Bytes(ufData);
			if (ufdata == null || ufdata.length == 0) {
				throw new IllegalArgumentException("ufilterData cannot be empty!");
			}
			int t = (ufLen / 8) + (ufLen % 8 == 0 ? 0 : 1);
			if (ufdata.length < t) {
				throw new IllegalArgumentException("filterCnt error !");
			}
		}

		byte[] sendbuf = new byte[1024];
		int index = 0;
		sendbuf[index++] = pwd[0];
		sendbuf[index++] = pwd[1];
		sendbuf[index++] = pwd[2];
		sendbuf[index++] = pwd[3];

		// ------------ filter
		sendbuf[index++] = (byte) ufBank; // filter_ENUM, EPC TID Usr;
		sendbuf[index++] = (byte) (ufPtr / 256); // filter begin addr, high 8
		// bit;
		sendbuf[index++] = (byte) (ufPtr % 256); // filter begin addr, low 8
		// bit;
		sendbuf[index++] = (byte) (ufLen / 256); // filter data len(bit), high
		// 8 bit;
		sendbuf[index++] = (byte) (ufLen % 256); // filter data len(bit), low 8
		// bit;

		for (int i = 0; i < ufLen / 8; i++) {
			sendbuf[index++] = ufdata[i];
		}
		if (ufLen % 8 > 0) {
			sendbuf[index++] = ufdata[ufLen / 8];
		}

		// -------------------

		sendbuf[index++] = data[0];
		sendbuf[index++] = data[1];
		sendbuf[index++] = data[2];

		sendbuf = Arrays.copyOf(sendbuf, index);

		byte[] sendBuffer = null;

		// Lock request 0x88; parseLockData expects reply 0x89 with status 01 00.
		sendBuffer = makeSendData(0x88, sendbuf);

		return sendBuffer;
	}

	@Override
	public boolean parseLockData(byte[] inDataBuf) {
		log("parseLockData!");
		byte[] data = parseData(0x89, inDataBuf);

		if (data != null && data.length > 1 && data[0] == 0x01 && data[1] == 0x00) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String generateLockCode(ArrayList<Integer> KillpwdLock, int UsrMemLock) {
		// Delegates to the shared helper so all protocol parsers build lock codes the same way.
		return UHFProtocolParseBase.generateLockCode(KillpwdLock, UsrMemLock);
	}

	@Override
	public byte[] getKillSendData(String accessPwd, int ufBank, int ufPtr, int ufLen, String ufData) {

		// Kill payload is only the password and the filter section; there is no bank or data part.
		byte[] pwd = StringUtility.hexString2Bytes(accessPwd);
		if (pwd == null || pwd.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}

		byte[] ufdata = null;
		if (ufLen == 0) {
			ufdata = new byte[1];
			ufBank = 1;
			ufPtr = 0;
		} else if (ufBank < 0 || ufPtr < 0 || ufLen < 0) {
			throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
		} else {
			ufdata = StringUtility.hexString2Bytes(ufData);
			if (ufdata == null || ufdata.length == 0) {
				throw new IllegalArgumentException("filterData cannot be empty!");
			}
			int t = (ufLen / 8) + (ufLen % 8 == 0 ? 0 : 1);
			if (ufdata.length < t) {
				throw new IllegalArgumentException("filterCnt error !");
			}
		}

		byte[] sendbuf = new byte[1024];
		int index = 0;
		sendbuf[index++] = pwd[0];
		sendbuf[index++] = pwd[1];
		sendbuf[index++] = pwd[2];
		sendbuf[index++] = pwd[3];

		// ------------ filter
		sendbuf[index++] = (byte) ufBank; // filter_ENUM, EPC TID Usr;
		sendbuf[index++] = (byte) (ufPtr / 256); // filter begin addr, high 8
		// bit;
		sendbuf[index++] = (byte) (ufPtr % 256); // filter begin addr, low 8
		// bit;
		sendbuf[index++] = (byte) (ufLen / 256); // filter data len(bit), high
		// 8 bit;
		sendbuf[index++] = (byte) (ufLen % 256); // filter data len(bit), low 8
		// bit;

		for (int i = 0; i < ufLen / 8; i++) {
			sendbuf[index++] = ufdata[i];
		}
		if (ufLen % 8 > 0) {
			sendbuf[index++] = ufdata[ufLen / 8];
		}

		// -------------------

		sendbuf = Arrays.copyOf(sendbuf, index);

		byte[] sendBuffer = null;

		// Kill request 0x8A; parseKillData expects reply 0x8B with status 01 00.
		sendBuffer = makeSendData(0x8A, sendbuf);

		return sendBuffer;
	}

	@Override
	public boolean parseKillData(byte[] inDataBuf) {
		log("parseKillData!");
		byte[] data = parseData(0x8B, inDataBuf);

		if (data != null && data.length > 1 && data[0] == 0x01 && data[1] == 0x00) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public byte[] getInventorySingleTagSendData() {
		// An empty payload makes an 8-byte frame holding only header, length, command, check and
		// tail.
		return makeSendData(0x80, new byte[] {});
	}

	@Override
	public UHFTAGInfo parseInventorySingleTagData(byte[] inDataBuf) {
		log("parseReadData!");
		byte[] data = parseData(0x81, inDataBuf);
		if (data != null && data.length > 0) {
			// The whole payload goes to the shared tag parser; the single-tag and continuous
			// inventory replies differ only in the command byte, 0x81 versus 0x83.
			return UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(data, true);
		} else {
			return null;
		}
	}

	@Override
	public UHFTAGInfo parseContinuousInventoryTagData(byte[] inDataBuf) {
		log("parseReadData!");
		byte[] data = parseData(0x83, inDataBuf);
		if (data != null && data.length > 0) {
			return UHFProtocolParseBase.parserUhfTagBuff_EPC_TID_USER(data, true);
		} else {
			return null;
		}
	}

	@Override
	public byte[] getStartInventoryTagSendData() {
		return makeSendData(0x82, new byte[] {});
	}

	@Override
	public boolean parseStartInventoryTagData(byte[] inDataBuf) {
		// Ignores the reply bytes, waits 500 ms and returns true in every case, including when the
		// sleep is interrupted.
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public byte[] getStopInventorySendData() {
		return StringUtility.hexString2Bytes("");
	}

	@Override
	public boolean parseStopInventoryData(byte[] inDataBuf) {
		log("parseStopInventoryData!");
		byte[] data = parseData(0x8D, inDataBuf);
		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public byte[] getReadTagSendData() {
		return makeSendData(0xE0, new byte[0]);
	}

	@Override
	public List<UHFTAGInfo> parseReadTagData_EPC(byte[] receiveData) {
		log("parseReadTagData_EPC!");
		// Unlike most parsers here, empty or null input is an argument error rather than a null
		// result.
		if (receiveData == null || receiveData.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] data = parseData(0xE1, receiveData);
		if (data != null && data.length > 0) {
			return UHFProtocolParseBase.parseReadTagData_EPC(data);
		} else {
			return null;
		}
	}

	@Override
	public List<UHFTAGInfo> parseReadTagDataEPC_TID_USER(byte[] receiveData) {
		log("parseReadTagDataEPC_TID_USER!");
		if (receiveData == null || receiveData.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] data = parseData(0xE1, receiveData);
		if (data != null && data.length > 0) {
			// When debug logging is on and the payload is a single byte, both the raw input and
			// the parsed payload are logged before parsing.
			if (data.length == 1 && LogUtility.isDebug()) {
				LogUtility.myLogDebug(TAG, "parseReadTagDataEPC_TID_USER! 原始数据=" + StringUtility.bytes2HexString(receiveData, receiveData.length) + "   data=" + StringUtility.bytes2HexString(data, data.length));
			}
			return UHFProtocolParseBase.parseReadTagDataEPC_TID_USER(data);
		} else {
			return null;
		}
	}

	@Override
	public byte[] setPowerSendData(int dbm) {
		byte[] sendbuf = new byte[6];
		// Power is scaled by 100 and written big-endian twice, at bytes 2-3 and 4-5; for example
		// 30 dBm gives 3000 = 0B B8.
		int val = dbm * 100;
		sendbuf[0] = 0x02;
		sendbuf[1] = 1;
		sendbuf[2] = sendbuf[4] = (byte) ((val >> 8) & 0xFF);
		sendbuf[3] = sendbuf[5] = (byte) (val & 0xFF);

		byte[] sendBuffer = null;
		sendBuffer = makeSendData(0x10, sendbuf);

		return sendBuffer;
	}

	@Override
	public boolean parseSetPowerData(byte[] inDataBuf) {
		log("parseSetPowerData!");
		byte[] data = parseData(0x11, inDataBuf);
		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public byte[] getPowerSendData() {
		return makeSendData(0x12, new byte[0]);
	}

	@Override
	public int parseGetPowerData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] data = parseData(0x13, receiveData);
		if (data != null && data.length >= 4 && data[0] == 0x00) {
			// Reads bytes 2 and 3 as a big-endian value and divides by 100 with truncation, so 0B
			// B8 gives 30; this reply treats status 0x00 as success.
			int result = (((data[2] & 0xFF) * 256 + (data[3] & 0xFF)) / 100);
			return result;
		} else {
			return -1;
		}
	}

	@Override
	public byte[] getVersionSendData() {
		return makeSendData(0x02, new byte[0]);
	}

	@Override
	public String parseVersionData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0) {
			throw new IllegalArgumentException();
		}
		String str = null;
		byte[] byData = parseData(0x03, receiveData);
		if (byData != null && byData.length >= 3) {
			char[] ch = new char[10];
			int index = 0;
			ch[index++] = 'V';
			// Reads rbuf, which parseData has just filled with the same payload bytes that byData
			// copies; each number becomes one or two decimal digits.
			if (rbuf[0] > 9) {
				ch[index++] = (char) (rbuf[0] / 10 + 0x30);
				ch[index++] = (char) (rbuf[0] % 10 + 0x30);
			} else {
				ch[index++] = (char) (rbuf[0] % 10 + 0x30);
			}
			ch[index++] = '.';
			if (rbuf[1] > 9) {
				ch[index++] = (char) (rbuf[1] / 10 + 0x30);
				ch[index++] = (char) (rbuf[1] % 10 + 0x30);
			} else {
				ch[index++] = (char) (rbuf[1] % 10 + 0x30);
			}
			ch[index++] = '.';
			if (rbuf[2] > 9) {
				ch[index++] = (char) (rbuf[2] / 10 + 0x30);
				ch[index++] = (char) (rbuf[2] % 10 + 0x30);
			} else {
				ch[index++] = (char) (rbuf[2] % 10 + 0x30);
			}

			str = new String(ch);
		}

		return str;
	}

	@Override
	public byte[] getTemperatureSendData() {
		return makeSendData(0x34, new byte[0]);
	}

	@Override
	public int parseTemperatureData(byte[] receiveData) {
		if (receiveData == null || receiveData.length == 0) {
			throw new IllegalArgumentException();
		}
		byte[] data = parseData(0x35, receiveData);
		// Tests rbuf[0], the first payload byte, and reads the reading from rbuf[1] and rbuf[2] as
		// a big-endian hex value.
		if (data != null && data.length > 0 && rbuf[0] == 0x01) {
			byte[] buf = new byte[2];
			buf[0] = rbuf[1];
			buf[1] = rbuf[2];
			String str = StringUtility.bytes2HexString2(buf, 2);
			// A high byte of 0xF0 or more is treated as below zero: raw FF 38 (65336) gives
			// -((65535 - 65336) / 100) = -1, while 0B B8 gives 3000 / 100 = 30.
			int result = buf[0] & 0xFF;
			if (result >= 0xF0) {
				return -((0xFFFF - Integer.valueOf(str, 16)) / 100);
			} else {
				return Integer.valueOf(str, 16) / 100;
			}
		} else {
			return -1;
		}
	}

	@Override
	public byte[] setEPCModeSendData() {
		// The three mode setters share command 0x70 with a leading 00 and a mode byte of 00, 01 or
		// 02; they all get reply 0x71, so they share one parser.
		return makeSendData(0x70, new byte[] { 0x00, 0x00 });
	}

	@Override
	public boolean parseSetEPCModeData(byte[] receiveData) {
		return parseSetEPCAndTIDUserModeData(receiveData);
	}

	@Override
	public byte[] setEPCAndTIDModeSendData() {
		return makeSendData(0x70, new byte[] { 0x00, 0x01 });
	}

	@Override
	public boolean parseSetEPCAndTIDModeData(byte[] receiveData) {
		return parseSetEPCAndTIDUserModeData(receiveData);
	}

	@Override
	public byte[] setEPCAndTIDUserModeSendData(int tidLen, int userLen) {
		// TID and user lengths are cast to single bytes, so values above 255 keep only their low 8
		// bits.
		byte[] buf = { 0x00, 0x02, (byte) tidLen, (byte) userLen };
		return makeSendData(0x70, buf);
	}

	@Override
	public boolean parseSetEPCAndTIDUserModeData(byte[] receiveData) {

		log("parseSetEPCAndTIDUserModeData!");

		byte[] data = parseData(0x71, receiveData);
		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		}
		return false;

	}

	@Override
	public byte[] getEPCTIDModeSendData(char option, char segAddr) {
		return makeSendData(0x72, new byte[] { (byte) option, (byte) segAddr });
	}

	@Override
	public byte[] parseGetEPCTIDModeData(byte[] receiveData) {
		log("parseGetEPCTIDModeData!");
		byte[] data = parseData(0x73, receiveData);

		// Returns mode, TID length and user length in that order, without the leading status byte.
		if (data != null && data.length >= 4 && data[0] == 0x01) {
			int mode = data[1];
			int tidLen = data[2];
			int userLen = data[3];
			return new byte[] { (byte) mode, (byte) tidLen, (byte) userLen };
		}

		return null;
	}

	@Override
	public byte[] setFilterSendData(char ufBank, int ufPtr, int ufLen, String databuf) {
		log("setFilterSendData ufBank:" + (int) ufBank);
		log("setFilterSendData ufPtr:" + ufPtr);
		log("setFilterSendData datalen:" + ufLen);
		log("setFilterSendData databuf:" + databuf);

		if (ufLen < 0 || ufLen < 0) {
			return null;
		}

		if (ufLen > 0) {
			if (StringUtility.isEmpty(databuf)) {
				return null;
			}

			// Each hex char carries 4 bits, so a bit count larger than 4 × chars is refused; for
			// example "ABC" allows at most 12 bits.
			if (ufLen > (databuf.length() * 4)) {
				log("setFilterSendData datalen> databuf.length()*4");
				return null;
			}

			// pad to a whole number of hex bytes
			if (databuf.length() % 2 != 0) {
				// An odd number of hex chars is padded with a trailing zero, so "ABC" becomes
				// "ABC0" and decodes to two bytes.
				databuf += "0";
			}
		} else {
			// With no filter a single zero byte is decoded so data is never empty; no filter bytes
			// are copied because ufLen is 0.
			databuf = "00";
		}

		byte[] data;
		data = StringUtility.hexString2Bytes(databuf);
		byte[] sendbuf = new byte[1024];
		int index = 0;
		// Payload: 00, bank, pointer(2), bit length(2), then the filter bytes rounded up to whole
		// bytes; bad input gives null here instead of an exception.
		sendbuf[index++] = 00;
		sendbuf[index++] = (byte) ufBank;
		sendbuf[index++] = (byte) (ufPtr / 256);
		sendbuf[index++] = (byte) (ufPtr % 256);
		sendbuf[index++] = (byte) (ufLen / 256);
		sendbuf[index++] = (byte) (ufLen % 256);

		for (int i = 0; i < ufLen / 8; i++) {
			sendbuf[index++] = data[i];
		}
		if (ufLen % 8 > 0) {
			sendbuf[index++] = data[ufLen / 8];
		}

		sendbuf = Arrays.copyOf(sendbuf, index);
		byte[] sendBuffer = makeSendData(0x6E, sendbuf);

		return sendBuffer;
	}

	@Override
	public boolean parseSetFilterData(byte[] receiveData) {

		log("parseSetFilterData!");
		byte[] data = parseData(0x6F, receiveData);

		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		}

		return false;
	}

	@Override
	public byte[] getSTM32VersionSendData() {
		return makeSendData(0xC8, new byte[0]);
	}

	@Override
	public String parseSTM32VersionData(byte[] receiveData) {

		log("");
		byte[] data = parseData(0xC9, receiveData);

		String version = null;
		if (data != null && data.length >= 3) {
			// Each of the three bytes is added to '0', so 1, 0, 5 gives "V1.05"; only values 0 to
			// 9 map to digit chars.
			char[] c = new char[5];
			c[0] = 'V';
			c[1] = (char) (data[0] + 0x30);
			c[2] = '.';
			c[3] = (char) (data[1] + 0x30);
			c[4] = (char) (data[2] + 0x30);
			version = new String(c);
		}
		return version;
	}

	@Override
	public byte[] setProtocolSendData(int value) {
		// Set and get both use command 0x06, told apart by the first byte (00 to set, 01 to get);
		// replies are both 0x07.
		byte[] sendbuf = { 0, (byte) value };
		byte[] sendBuffer = makeSendData(0x06, sendbuf);
		return sendBuffer;
	}

	@Override
	public boolean parseSetProtocolData(byte[] receiveData) {
		log("parseSetFilterData!");
		byte[] data = parseData(0x07, receiveData);
		// A set reply succeeds only as 00 01, while a get reply starts with 01 followed by the
		// protocol value.
		if (data != null && data.length > 1 && data[0] == 0x00 && data[1] == 0x01) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] getProtocolSendData() {
		byte[] sendbuf = { 1, 0 };
		byte[] sendBuffer = makeSendData(0x06, sendbuf);
		return sendBuffer;
	}

	@Override
	public int parseGetProtocolData(byte[] receiveData) {
		log("parseSetFilterData!");
		byte[] data = parseData(0x07, receiveData);
		if (data != null && data.length > 1 && data[0] == 0x01) {
			int p = data[1] & 0xFF;
			return p;
		}
		return -1;
	}

	@Override
	public byte[] getFrequencyModeSendData() {
		return makeSendData(0x2E, new byte[] {});
	}

	@Override
	public byte parseGetFrequencyModeData(byte[] receiveData) {
		log("parseGetFrequencyModeData!");

		byte[] data = parseData(0x2F, receiveData);

		// Returns the raw signed mode byte, or -1 when no valid 0x2F reply with status 0x01 is
		// found.
		if (data != null && data.length > 1 && data[0] == 0x01) {
			return data[1];
		} else {
			return -1;
		}
	}

	@Override
	public byte[] setFrequencyModeSendData(int value) {

		byte[] data = new byte[] { 1, (byte) value };
		return makeSendData(0x2C, data);
	}

	@Override
	public boolean parseSetFrequencyModeData(byte[] receiveData) {

		log("parseSetFrequencyModeData!");

		byte[] data = parseData(0x2D, receiveData);

		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		}

		return false;
	}

	@Override
	public byte[] setGen2SendData(char Q, char target, char S, char DRC, // DRC
                                                                         // 0——>8,
                                                                         // 1—->64/3,
			char M, // FM0 0, M2 1, M4 2, M8 3
			char LFmode, // 0——>10 Khz
			char LFMBlf, // 1———>160 Khz
			char TR_EXT, // whether send trext, yes 1, no 0;
			char Sel, char BLF, char DelimiterDIV, char FrequencyMode, // 0->256Khz,1->320Khz,
			// 2->640khz
			char TextGap, // 0->16Tpri,1->20Tpri,2->24Tpri,3->28Tpri
			char addressingMode // 0->关闭，1->addressed，2->打开
	) {
		return makeSendData(0x20, new byte[] {});
	}

	@Override
	public boolean parseSetGen2Data(byte[] receiveData) {
		log("");
		boolean b = false;
		byte[] data = parseData(0x21, receiveData);
		if (data != null && data.length > 0) {
			b = (data[0] == 0x01);
		}
		return b;
	}

	@Override
	public byte[] getGen2SendData() {
		return makeSendData(0x22, new byte[0]);
	}

	@Override
	public byte[] parseGetGen2Data(byte[] receiveData) {
		log("");

		byte[] data = parseData(0x23, receiveData);
		if (data != null && data.length >= 4) {

			byte[] r = new byte[14];
			// Unpacks four packed payload bytes from rbuf into 14 fields by mask and shift; for
			// example rbuf[0] = 0x85 gives Q 4, S 1, target 0 and the last bit 1.
			r[0] = (byte) ((rbuf[0] & 0xE0) >> 5); // Q
			r[1] = (byte) ((rbuf[0] & 0x1C) >> 2); // S
			r[2] = (byte) ((rbuf[0] & 0x02) >> 1); // target
			r[3] = (byte) ((rbuf[0] & 0x01) >> 0); // 0->8,1->64/3
			r[4] = (byte) ((rbuf[1] & 0xF0) >> 4); // M, 0 FM0, 1 M2, 2 M4, 3 M8
			r[5] = (byte) ((rbuf[1] & 0x0F) >> 0); // LFmode,,0->10 Khz
			r[6] = (byte) ((rbuf[2] & 0xF0) >> 4); // LFMBlf,,1 160 Khz
			r[7] = (byte) ((rbuf[2] & 0x08) >> 3); // whether send trext, yes 1,
			// no 0;
			r[8] = (byte) ((rbuf[2] & 0x06) >> 1); // Sel
			r[9] = (byte) ((rbuf[2] & 0x01) >> 0); // BLF
			r[10] = (byte) ((rbuf[3] & 0xC0) >> 6); // DelimiterDIV
			r[11] = (byte) ((rbuf[3] & 0x30) >> 4); // FrequencyMode
			r[12] = (byte) ((rbuf[3] & 0x08) >> 3); // TextGap
			r[13] = (byte) ((rbuf[3] & 0x07) >> 0); // addressingMode

			return r;
		} else {
			return null;
		}
	}

	@Override
	public byte[] setRFLinkSendData(int mode) {
		// Payload is 0, 1 and the mode byte; the reply to the get request holds the current mode
		// at data[2].
		byte[] data = new byte[] { 0, 1, (byte) mode };
		return makeSendData(0x52, data);
	}

	@Override
	public boolean parseSetRFLinkData(byte[] receiveData) {
		log("parseSetRFLinkData!");
		byte[] data = parseData(0x53, receiveData);
		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] getRFLinkSendData() {
		return makeSendData(0x54, new byte[] {});
	}

	@Override
	public int parseGetRFLinkData(byte[] receiveData) {

		log("parseGetRFLinkData!");
		byte[] data = parseData(0x55, receiveData);
		if (data != null && data.length >= 3 && data[0] == 0x01) {
			int r = (data[2] & 0xFF);
			return r;
		}
		return -1;
	}

	@Override
	public byte[] setFastIdSendData(int flag) {
		byte[] data;
		// Flag byte first, then a zero byte; parseGetFastIdData reports true only for the exact
		// reply 01 01.
		data = new byte[] { (byte) flag, 0x00 };
		return makeSendData(0x5C, data);
	}

	@Override
	public boolean parseFastIdData(byte[] receiveData) {
		log("parseFastIdData!");
		byte[] data = parseData(0x5D, receiveData);
		if (data != null && data.length > 0 && data[0] == 0x01) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] getFastIDSendData() {
		return makeSendData(0x5E, new byte[] {});
	}

	@Override
	public boolean parseGetFastIdData(byte[] receiveData) {
		log("parseFastIdData!");
		byte[] data = parseData(0x5F, receiveData);
		if (data != null && data.length >= 2 && data[0] == 0x01 && data[1] == 0x01) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] blockWriteDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len,
                                         String databuf) {
		// Same layout and checks as getWriteSendData, sent as command 0x93 with reply 0x94.
		byte[] pwd = StringUtility.hexString2Bytes(accessPassword);
		if (pwd == null || pwd.length != 4) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}

		if (bank < 0 || ptr < 0 || len < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		byte[] data = StringUtility.hexString2Bytes(databuf);
		int l = (len / 8) + (len % 8 == 0 ? 0 : 1);
		if (data.length < l) {
			throw new IllegalArgumentException("writeData cnt error!");
		}

		byte[] ufdata = null;
		if (ufLen == 0) {
			ufdata = new byte[1];
			ufBank = 1;
			ufPtr = 0;
		} else if (ufBank < 0 || ufPtr < 0 || ufLen < 0) {
			throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
		} else {
			ufdata = StringUtility.hexString2Bytes(ufData);
			if (ufdata == null || ufdata.length == 0) {
				throw new IllegalArgumentException("filterCnt error !");
			}
			int t = (ufLen / 8) + (ufLen % 8 == 0 ? 0 : 1);
			if (ufdata.length < t) {
				throw new IllegalArgumentException("filterCnt error 2!");
			}
		}

		byte[] sendbuf = new byte[1024];
		int index = 0;
		sendbuf[index++] = pwd[0];
		sendbuf[index++] = pwd[1];
		sendbuf[index++] = pwd[2];
		sendbuf[index++] = pwd[3];

		// ------------ filter
		sendbuf[index++] = (byte) ufBank; // filter_ENUM, EPC TID Usr;
		sendbuf[index++] = (byte) (ufPtr / 256); // filter begin addr, high 8
		// bit;
		sendbuf[index++] = (byte) (ufPtr % 256); // filter begin addr, low 8
		// bit;
		sendbuf[index++] = (byte) (ufLen / 256); // filter data len(bit), high
		// 8 bit;
		sendbuf[index++] = (byte) (ufLen % 256); // filter data len(bit), low 8
		// bit;

		for (int i = 0; i < ufLen / 8; i++) {
			sendbuf[index++] = ufdata[i];
		}
		if (ufLen % 8 > 0) {
			sendbuf[index++] = ufdata[ufLen / 8];
		}

		// -------------------

		sendbuf[index++] = (byte) bank; // ENUM
		// 枚举BANK
		// 0 reserve; 1 EPC ; 2TID ; 3 Usr;
		sendbuf[index++] = (byte) (ptr / 256);
		sendbuf[index++] = (byte) (ptr % 256);
		sendbuf[index++] = (byte) (len / 256);
		sendbuf[index++] = (byte) (len % 256);

		for (int i = 0; i < len * 2; i++) {
			sendbuf[index++] = data[i];
		}

		sendbuf = Arrays.copyOf(sendbuf, index);

		byte[] sendBuffer = makeSendData(0x93, sendbuf);

		return sendBuffer;
	}

	@Override
	public boolean parseBlockWriteData(byte[] receiveData) {
		log("parseBlockWriteData!");
		byte[] data = parseData(0x94, receiveData);
		if (data != null && data.length > 1 && data[0] == 0x01 && data[1] == 0x00) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] blockEraseDataSendData(String accessPassword, char ufBank, int ufPtr, int ufLen, String ufData, char bank, int ptr, char len) {

		byte[] pwd = StringUtility.hexString2Bytes(accessPassword);

		// checkPwd and checkFilterData throw IllegalArgumentException on bad hex strings, so the
		// password and filter strings are vetted before the filter is decoded.
		if (!checkPwd(accessPassword)) {
			return null;
		}
		if (!checkFilterData(ufData, ufPtr, ufLen, ufBank)) {
			return null;
		}

		if (bank < 0 || ptr < 0 || len < 0) {
			throw new IllegalArgumentException("bank or ptr or cnt error !");
		}

		byte[] ufdata = null;
		if (ufLen == 0) {
			ufdata = new byte[1];
			ufBank = 1;
			ufPtr = 0;
		} else {
			// After checkFilterData has passed, the filter string is even-length hex with enough
			// bytes for ufLen.
			ufdata = StringUtility.hexString2Bytes(ufData);
			int t = (ufLen / 8) + (ufLen % 8 == 0 ? 0 : 1);
			if (ufdata.length < t) {
				throw new IllegalArgumentException("filterCnt error 2!");
			}
		}

		byte[] sendbuf = new byte[1024];
		int index = 0;
		sendbuf[index++] = pwd[0];
		sendbuf[index++] = pwd[1];
		sendbuf[index++] = pwd[2];
		sendbuf[index++] = pwd[3];

		// ------------ filter
		sendbuf[index++] = (byte) ufBank; // filter_ENUM, EPC TID Usr;
		sendbuf[index++] = (byte) (ufPtr / 256); // filter begin addr, high 8
		// bit;
		sendbuf[index++] = (byte) (ufPtr % 256); // filter begin addr, low 8
		// bit;
		sendbuf[index++] = (byte) (ufLen / 256); // filter data len(bit), high
		// 8 bit;
		sendbuf[index++] = (byte) (ufLen % 256); // filter data len(bit), low 8
		// bit;

		for (int i = 0; i < ufLen / 8; i++) {
			sendbuf[index++] = ufdata[i];
		}
		if (ufLen % 8 > 0) {
			sendbuf[index++] = ufdata[ufLen / 8];
		}

		// -------------------

		sendbuf[index++] = (byte) bank; // ENUM BANK 0 reserve; 1 EPC ; 2TID ; 3
		// Usr;
		sendbuf[index++] = (byte) (ptr / 256);
		sendbuf[index++] = (byte) (ptr % 256);
		sendbuf[index++] = (byte) (len / 256);
		sendbuf[index++] = (byte) (len % 256);

		sendbuf = Arrays.copyOf(sendbuf, index);

		// Erase payload ends with bank, pointer and length and carries no data bytes; reply 0x96
		// must be 01 00.
		byte[] sendBuffer = makeSendData(0x95, sendbuf);

		return sendBuffer;
	}

	@Override
	public boolean parseBlockEraseDataData(byte[] receiveData) {
		log("parseBlockEraseDataData!");
		byte[] data = parseData(0x96, receiveData);
		if (data != null && data.length > 1 && data[0] == 0x01 && data[1] == 0x00) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] setCWSendData(char flag) {
		byte[] b = { (byte) flag };
		return makeSendData(0x24, b);
	}

	@Override
	public boolean parseSetCWData(byte[] receiveData) {
		log("parseSetCWData!");
		boolean b = false;
		byte[] data = parseData(0x25, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] getCWSendData() {
		return makeSendData(0x26, new byte[] {});
	}

	@Override
	public int parseGetCWData(byte[] receiveData) {
		log("parseGetCWData!");

		byte[] data = parseData(0x27, receiveData);
		// Maps the reply to 1 when status is 0x01, else 0; there is no separate failure value.
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			return 1;
		}
		return 0;
	}

	@Override
	public byte[] setJumpFrequencySendData(int value) {
		return makeSendData(0x14, new byte[] {});
	}

	@Override
	public boolean parseSetJumpFrequencyData(byte[] receiveData) {
		log("parseSetJumpFrequencyData!");
		boolean b = false;
		byte[] data = parseData(0x15, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] btDeleteAllTagToFlashSendData() {
		return makeSendData(0xE9, new byte[] {});
	}

	@Override
	public boolean parseBtDeleteAllTagToFlashData(byte[] receiveData) {
		log("parseBtDeleteAllTagToFlashData!");

		byte[] data = parseData(0xEA, receiveData);
		// Deleting and counting flash tags both send 0xE9 and read reply 0xEA; delete succeeds
		// only on 00 00, while count reads the same two bytes as a number.
		if (data != null && data.length >= 2 && data[0] == 0x00 && data[1] == 0x00) {
			return true;
		}
		return false;
	}

	@Override
	public byte[] btGetAllTagNumFromFlashSendData() {
		return makeSendData(0xE9, new byte[] {});
	}

	@Override
	public int parseBtGetAllTagNumFromFlashData(byte[] receiveData) {
		log("parseBtGetAllTagNumFromFlashData!");

		byte[] data = parseData(0xEA, receiveData);
		if (data != null && data.length >= 2) {
			// Big-endian count, for example 01 2C gives 300.
			int count = (data[0] & 0xFF) * 256 + (data[1] & 0xFF);
			return count;
		}

		return -1;
	}

	@Override
	public byte[] btGetTagDataFromFlashSendData() {
		return makeSendData(0xEB, new byte[] {});
	}

	@Override
	public byte[] parseBtGetTagDataFromFlashData(byte[] receiveData) {
		log("parseBtGetTagDataFromFlashData!");

		byte[] data = parseData(0xEC, receiveData);
		// Returns the whole payload unchanged once it has at least two bytes.
		if (data != null && data.length >= 2) {
			return data;
		}
		return null;
	}

	@Override
	public byte[] setR6WorkmodeSendData(char workMode) {
		// Sent as command 0xE5 with sub-code 04; the reply is command 0xE6.
		return makeSendData(0xE5, new byte[] { 0x04, (byte) workMode });
	}

	@Override
	public boolean parseSetR6WorkModeData(byte[] receiveData) {
		log("");
		boolean b = false;
		byte[] data = parseData(0xE6, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] uhfJump2BootSendData(char type) {
		byte[] buffer = new byte[1];
		// Type 1 sends 0xCC, and any other value sends 0xEE.
		if (type == 1) {
			buffer[0] = (byte) 0xCC;
		} else {
			buffer[0] = (byte) 0xEE;
		}
		return makeSendData(0xC0, buffer);
	}

	@Override
	public boolean parseUHFJump2BootData(byte[] receiveData) {
		log("parseUHFJump2BootData!");
		boolean b = false;
		byte[] data = parseData(0xC1, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] uhfStartUpdateSendData() {
		return makeSendData(0xC2, new byte[0]);
	}

	@Override
	public boolean parseUHFStartUpdateData(byte[] receiveData) {
		log("parseUHFStartUpdateData!");
		boolean b = false;
		byte[] data = parseData(0xC3, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] uhfUpdatingSendData(byte[] data) {
		if (data == null) {
			return null;
		}
		// The update chunk is always 64 bytes: shorter data is zero-padded and longer data keeps
		// only its first 64 bytes.
		byte[] buffer = new byte[64];
		for (int i = 0; i < buffer.length; i++) {
			if (data.length > i) {
				buffer[i] = data[i];
			}
		}
		return makeSendData(0xC4, buffer);
	}

	@Override
	public boolean parseUHFUpdatingData(byte[] receiveData) {
		log("parseUHFUpdatingData!");
		boolean b = false;
		byte[] data = parseData(0xC5, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] UHFStopUpdateSendData() {
		return makeSendData(0xC6, new byte[0]);
	}

	@Override
	public boolean parseUHFStopUpdateData(byte[] receiveData) {
		log("parseUHFStopUpdateData!");
		boolean b = false;
		byte[] data = parseData(0xC7, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] setReaderAwaitSleepTimeSendData(char time) {
		byte[] buffer = new byte[2];
		// Set and get both use command 0xE4: set sends sub-code 05 and the time, and get sends an
		// empty payload and expects a 0xE5 reply with sub-code 06 and the value.
		buffer[0] = 0x05;
		buffer[1] = (byte) time;
		return makeSendData(0xE4, buffer);
	}

	@Override
	public boolean parseSetReaderAwaitSleepTimeData(byte[] receiveData) {
		log("parseSetReaderAwaitSleepTimeData!");
		boolean b = false;
		byte[] data = parseData(0xE5, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] getReaderAwaitSleepTimeSendData() {
		return makeSendData(0xE4, new byte[0]);
	}

	@Override
	public int parseGetReaderAwaitSleepTimeData(byte[] receiveData) {
		log("parseGetReaderAwaitSleepTimeData!");
		byte[] data = parseData(0xE5, receiveData);
		if (data != null && data.length >= 2 && data[0] == 0x06) {
			return (data[1] & 0xFF);
		}
		return -1;
	}

	@Override
	public byte[] setTagfocusSendData(char value) {
		// Value byte then a zero byte; the get request sends two zero bytes under command 0x62.
		byte[] sendbuf = { (byte) value, 0x00 };
		return makeSendData(0x60, sendbuf);
	}

	@Override
	public boolean parseSetTagfocusData(byte[] receiveData) {
		log("parseSetTagfocusData!");
		boolean b = false;
		byte[] data = parseData(0x61, receiveData);
		if (data != null && data.length >= 1 && data[0] == 0x01) {
			b = true;
		}
		return b;
	}

	@Override
	public byte[] getTagfocusSendData() {
		byte[] sendbuf = new byte[2];
		return makeSendData(0x62, sendbuf);
	}

	@Override
	public int parseGetTagfocusData(byte[] receiveData) {
		log("parseGetTagfocusData!");
		int value = -1;
		byte[] data = parseData(0x63, receiveData);
		// Success here is status 0x00; only a value of 0 or 1 is returned, and anything else maps
		// to -1.
		if (data != null && data.length >= 2 && data[0] == 0x00) {
			if (data[1] == 1) {
				value = 1;
			} else if (data[1] == 0) {
				value = 0;
			} else {
				value = -1;
			}
		}
		return value;
	}

	/**
	 * Logging wrapper around the state machine: the StringBuilder collects the reason a parse
	 * failed, such as a different reply command, and it is logged only on failure.
	 */
	protected byte[] parseData(int cmdMark, byte[] inDataBuf) {
		if (inDataBuf == null || inDataBuf.length == 0) {
			log("parseData 输入inDataBuf=null");
			return null;
		}
		if (LogUtility.isDebug()) {
			log(Integer.toHexString(cmdMark) + "" + StringUtility.bytes2HexString2(inDataBuf, inDataBuf.length));
		}

		StringBuilder sb = new StringBuilder();
		byte[] data = parseData(cmdMark, inDataBuf, sb);
		if (data == null) {
			log("" + sb.toString());
		} else {
			if (LogUtility.isDebug()) {
				log(Integer.toHexString(cmdMark) + "==>解析后的数据:" + StringUtility.bytes2HexString2(data, data.length));
			}
		}

		return data;
	}

	/**
	 * Scans inDataBuf for the first complete frame and returns its payload only if that frame's
	 * command equals cmdMark.
	 */
	private byte[] parseData(int cmdMark, byte[] inDataBuf, StringBuilder sb) {
		if (inDataBuf == null || inDataBuf.length == 0) {
			if (sb != null) {
				sb.append("输入inDataBuf=null");
			}
			return null;
		}

		// Clearing rbuf means bytes from an earlier, longer frame never leak into this parse.
		Arrays.fill(rbuf, (byte) 0);
		int rstate = R_START;
		int xor = 0;
		int len = 0;
		int rcount = 0;
		int cmd = 0;
		boolean ret = false;

		for (int i = 0; i < inDataBuf.length; i++) {

			int r = (inDataBuf[i] & 0xFF);

			switch (rstate) {
			case R_START:
				rstate = R_5A;
				// Bytes before an A5 are skipped, so noise ahead of a frame is tolerated.
				if (r != Head1) {
					rstate = R_START;
				}
				// waiting for a frame header: drop any partial frame state
				xor = 0;
				len = 0;
				rcount = 0;
				break;

			case R_5A:
				rstate = R_LEN_H;
				if (r != Head2) {
					rstate = R_START;
				}
				break;

			case R_LEN_H:
				rstate = R_LEN_L;
				// The check value starts with the length bytes, matching makeSendData, which XORs
				// from index 2.
				xor ^= r;
				len = r * 256;
				break;

			case R_LEN_L:
				xor ^= r;
				len += r;
				if (len < 8 || len > 2048) { // invalid frame length, resync
					rstate = R_START;
				} else {
					rstate = R_CMD;
					// Eight bytes are fixed (two header, two length, command, check, two tail), so
					// a total of 0x000B leaves 3 payload bytes.
					len = len - 8; // 扣除固定字节数
				}
				break;

			case R_CMD:
				rstate = R_DATA;
				xor ^= r;
				cmd = r;

				// A frame with no payload goes straight from the command byte to the check byte.
				if (len <= 0) {
					rstate = R_XOR;
				}

				break;

			case R_DATA:

				if (len == 0) {
					rstate = R_START;
					break;
				}

				// Each payload byte is folded into the check value and stored until len bytes have
				// been read.
				if (rcount < len) {
					xor ^= r;
					rbuf[rcount++] = (byte) r;

					if (rcount >= len) {
						rstate = R_XOR;
					}
				}

				break;
			case R_XOR:

				// The check byte must equal the XOR of the length, command and payload bytes; a
				// mismatch drops the frame and resumes the header search.
				if (xor == r) {
					rstate = R_END_0D;

				} else {
					rstate = R_START;
				}
				break;
			case R_END_0D:
				if (r == Tail1) {
					rstate = R_END_0A;
				} else {
					rstate = R_START;
				}
				break;
			case R_END_0A:

				// The machine always returns to the start state, but the frame counts only when
				// the last byte is 0A.
				rstate = R_START;
				if (r == Tail2) {
					ret = true;
				}
				break;
			default:
				break;
			}// end switch(rstate)

			// Stops at the first complete frame; any bytes after it, including a later frame, are
			// ignored.
			if (ret) {
				break;
			}

		}

		if (ret) {

			// A valid frame with another command gives null with that command appended in decimal;
			// later frames in the input are never tried.
			if (cmd != cmdMark) {
				if (sb != null) {
					sb.append(cmd);
				}
				return null;
			}

			return Arrays.copyOf(rbuf, len);
		} else {
			if (sb != null) {
				sb.append("");
			}
			return null;
		}

	}

	protected byte[] makeSendData(int cmdMark, byte[] sendbuf) {

		if (sendbuf == null) {
			log("makeSendData 输入sendbuf=null");
			return null;
		}

		// The frame is always 8 bytes longer than the payload, and the total length goes
		// big-endian into bytes 2 and 3.
		byte[] rb = new byte[sendbuf.length + 8];
		rb[0] = (byte) 0xA5;
		rb[1] = (byte) 0x5A;
		rb[2] = (byte) ((sendbuf.length + 8) / 256); // 4+cmd+xor+0D+0A = 8;
		rb[3] = (byte) ((sendbuf.length + 8) % 256);
		rb[4] = (byte) cmdMark;

		int index = 5;
		for (int i = 0; i < sendbuf.length; i++) {
			rb[index++] = sendbuf[i];
		}

		int xor = 0;
		// XOR runs over the length, command and payload bytes; for command 0x80 with no payload it
		// is 00 ^ 08 ^ 80 = 0x88, giving A5 5A 00 08 80 88 0D 0A.
		for (int i = 2; i < index; i++) {
			xor ^= rb[i];
		}

		rb[index++] = (byte) xor;
		rb[index++] = 0x0D;
		rb[index++] = 0x0A;

		if (LogUtility.isDebug()) {
			log(Integer.toHexString(cmdMark) + "==>makeSendData的数据:" + StringUtility.bytes2HexString2(rb, rb.length));
		}

		return rb;
	}

	public boolean checkData_back(ArrayList<Byte> data) {
		if (data == null || data.size() < 8) {
			return false;
		}

		int xor = 0;
		// Uses the same span as makeSendData, from index 2 up to the byte before the check byte at
		// size - 3; the signed values are sign-extended alike on both sides, so the int comparison
		// matches byte equality.
		for (int i = 2; i < data.size() - 3; i++) {
			xor ^= data.get(i);
		}
		if (xor == data.get(data.size() - 3)) {
			return true;
		}
		return false;

	}

	private boolean checkPwd(String accessPwd) {
		// The password must be hex, of even length and 8 chars long (4 bytes); on failure it
		// throws instead of returning false.
		if (!StringUtility.isHexNumberRex(accessPwd) || accessPwd.length() % 2 != 0) {
			throw new IllegalArgumentException("accessPwd not hex!");
		}
		if (accessPwd.length() != 8) {
			throw new IllegalArgumentException("accessPwd illegal !");
		}
		return true;
	}

	public boolean checkData(byte[] data) {
		if (data == null || data.length < 8) {
			return false;
		}
		int xor = 0;
		// Treats the whole array as one frame, with the check byte third from the end.
		for (int i = 2; i < data.length - 3; i++) {
			xor ^= data[i];
		}
		if (xor == data[data.length - 3]) {
			return true;
		}
		return false;
	}

	public boolean checkData(byte[] inDataBuf, int nSize) {
		if (inDataBuf == null || inDataBuf.length < 8) {
			return false;
		}
		int xor = 0;
		// nSize gives the frame length inside a buffer that may be longer; the check byte sits at
		// nSize - 3.
		for (int i = 2; i < nSize - 3; i++) {
			xor ^= inDataBuf[i];
		}
		if (xor == inDataBuf[nSize - 3]) {
			return true;
		}
		return false;

	}

	private boolean checkFilterData(String filterData, int filterPtr, int filterCnt, int filterBank) {
		// A zero bit count means no filter, so the filter string is not examined at all.
		if (filterCnt == 0) {
			return true;
		}

		if (filterBank < 0 || filterPtr < 0 || filterCnt < 0) {
			throw new IllegalArgumentException("filterBank or filterPtr or filterCnt error!");
		}

		if (!StringUtility.isHexNumberRex(filterData) || filterData.length() % 2 != 0) {
			throw new IllegalArgumentException("filterData not hex!");
		}

		// Bits rounded up to bytes and compared with hex chars / 2, for example filterCnt 96 needs
		// 12 bytes, which is 24 hex chars.
		int t = (filterCnt / 8) + (filterCnt % 8 == 0 ? 0 : 1);
		if ((filterData.length() / 2) < t) {
			throw new IllegalArgumentException("filterCnt error 2!");
		}
		return true;
	}

	private void log(String msg) {
		// Every message is prefixed with the class name and logged under TAG.
		LogUtility.myLogDebug(TAG, "UHFProtocolParseFromJava==>" + msg);
	}

	/**
	 * Instance field set when the object is built; it is read by log and by the debug dump in
	 * parseReadTagDataEPC_TID_USER.
	 */
	private String TAG = "DeviceAPI_UHFProto";

	@Override
	public byte[] GBTagLockSendData(String accessPassword, char filterBank, int filterPtr, int filterCnt, String filterData, char lockType, char killLockType,
                                    char storeType) {
		return null;
	}

	@Override
	public boolean parseGBTagLockData(byte[] receiveData) {
		return false;
	}

}
