/*
 * Turns reader replies into lists of UHFTAGInfo, builds the six-hex-digit lock code for a lock
 * request, and reassembles framed replies from a byte queue. parseReadTagData_EPC and
 * parseReadTagDataEPC_TID_USER both read a 2-byte big-endian index and a tag count, then walk
 * length-prefixed records. The second hands each record to parserUhfTagBuff_EPC_TID_USER, which
 * splits it into PC, EPC, TID, user data, RSSI and antenna. getUhfvalidData keeps a partial frame
 * in tempData and isHeadFlag between calls, which is why it is synchronized, and passes each
 * complete frame to checkData for an XOR check.
 */
package com.rscja.deviceapi;

import android.text.TextUtils;
import android.util.Log;

import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.rscja.utility.LogUtility;
import com.rscja.utility.StringUtility;

import java.text.DecimalFormat;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UHFProtocolParseBase {
	private static String TAG = "UHFProtocolParseBase";
	/**
	 * Private and not assigned anywhere in this class; both PrintLog overloads return at once
	 * while it is false.
	 */
	private static boolean isDebug = false;

	/**
	 * Bytes of the frame being assembled; they survive across getUhfvalidData calls unless
	 * isUHFExtern is true.
	 */
	private ArrayList<Byte> tempData = new ArrayList();
	/**
	 * True once tempData starts with the A5 5A header, so later bytes are only tested for the 0D
	 * 0A trailer.
	 */
	private boolean isHeadFlag = false;

	/**
	 * 解析读取到的标签数据（仅EPC）
	 */
	public static ArrayList<UHFTAGInfo> parseReadTagData_EPC(byte[] data) {
		if (data == null) {
			return null;
		}
		if (data.length <= 1) {
			return null;
		}
		// Replies of 2 to 4 bytes carry only the index, so a one-element list with no EPC is
		// returned to pass that index on.
		if (data.length < 5) {
			// Big-endian index, e.g. bytes 0x01 0x02 give 258.
			int index = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
			ArrayList<UHFTAGInfo> lUhfTagInfo = new ArrayList<UHFTAGInfo>();
			UHFTAGInfo mTagInfo = new UHFTAGInfo();
			mTagInfo.setIndex(index);
			lUhfTagInfo.add(mTagInfo);
			if (LogUtility.isDebug()) {
				LogUtility.myLogDebug(TAG, "parseReadTagData_EPC==> " + StringUtility.bytes2HexString(data));
			}
			return lUhfTagInfo;
		}

		ArrayList<UHFTAGInfo> lUhfTagInfo = new ArrayList<UHFTAGInfo>();
		int index = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
		byte ubTagNumber = data[2];
		// Each record is a length byte followed by that many EPC bytes; startIndex points at the
		// length byte and endIndex starts one past it.
		int startIndex = 3;
		int endIndex = 4;
		for (int i = 0; i < ubTagNumber; i++) {
			UHFTAGInfo mTagInfo = new UHFTAGInfo();
			mTagInfo.setRemain(index);
			mTagInfo.setIndex(index);

			if (startIndex >= data.length) {
				break;
			}
			// Adding the length to "startIndex + 1" gives the exclusive end, e.g. data[3] = 0x0C
			// gives endIndex 16 and EPC bytes data[4..16).
			endIndex = (data[startIndex] & 0xFF) + endIndex;
			// A truncated record ends the loop, but tags already parsed are kept.
			if (endIndex > data.length) {
				break;
			}
			mTagInfo.setEpcBytes(Arrays.copyOfRange(data, startIndex + 1, endIndex));
			if (mTagInfo.getEpcBytes() != null) {
				mTagInfo.setEPC(StringUtility.bytes2HexString2(mTagInfo.getEpcBytes(), mTagInfo.getEpcBytes().length));
			}

			lUhfTagInfo.add(mTagInfo);

			startIndex = endIndex;
			endIndex = endIndex + 1;
		}
		// An empty result becomes null rather than an empty list.
		if (lUhfTagInfo.size() > 0) {
			return lUhfTagInfo;
		}
		return null;
	}

	/**
	 * 解析读取到的标签数据（EPC + TID + USER）
	 */
	public static ArrayList<UHFTAGInfo> parseReadTagDataEPC_TID_USER(byte[] data) {
		if (data == null) {
			return null;
		}
		if (data.length <= 1) {
			return null;
		}
		if (data.length < 5) {
			int index = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
			ArrayList<UHFTAGInfo> lUhfTagInfo = new ArrayList<UHFTAGInfo>();
			UHFTAGInfo mTagInfo = new UHFTAGInfo();
			mTagInfo.setIndex(index);
			lUhfTagInfo.add(mTagInfo);
			if (LogUtility.isDebug()) {
				LogUtility.myLogDebug(TAG, "parseReadTagDataEPC_TID_USER==> " + StringUtility.bytes2HexString(data));
			}
			return lUhfTagInfo;
		}

		ArrayList<UHFTAGInfo> lUhfTagInfo = new ArrayList<UHFTAGInfo>();
		int index = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
		// The count is read unsigned, so 0x80 and above still count up.
		int nTagCount = (data[2] & 0xFF);// TAG个数
		int startIndex = 3;
		for (int i = 0; i < nTagCount; i++) {
			// The post-increment steps past the length byte, so len is the exclusive end: length
			// 0x10 at index 3 gives a record data[4..20).
			int len = (data[startIndex++] & 0xFF) + startIndex;
			if (len > data.length) {
				break;
			}
			UHFTAGInfo mTagInfo = parserUhfTagBuff_EPC_TID_USER(Arrays.copyOfRange(data, startIndex, len), false);
			// Records that yield no EPC are dropped, but the offset still advances.
			if (mTagInfo != null) {
				mTagInfo.setRemain(index);
				mTagInfo.setIndex(index);
				lUhfTagInfo.add(mTagInfo);
			}
			if (len >= data.length) {
				break;
			}
			startIndex = len;
		}
		if (lUhfTagInfo.size() > 0) {
			return lUhfTagInfo;
		}
		return null;
	}

	/**
	 * Record layout is a 2-byte PC, the EPC, then an optional 12-byte TID, optional user data, a
	 * 2-byte RSSI and an antenna byte. Which parts exist is inferred from the total length alone.
	 * isInventorySingle makes the last three bytes RSSI plus antenna instead of the last two being
	 * RSSI.
	 */
	protected static UHFTAGInfo parserUhfTagBuff_EPC_TID_USER(byte buff[], boolean isInventorySingle) {

		// Null or empty input throws, while 1 or 2 bytes only return null.
		if (buff == null || buff.length == 0) {
			throw new IllegalArgumentException();
		}

		if (buff.length < 3) {
			return null;
		}
		UHFTAGInfo lUHFTAGInfo = new UHFTAGInfo();
		int nLen = buff.length;
		if (nLen >= 3)
		{
			byte data[] = Arrays.copyOfRange(buff, 0, 2);
			byte ucUiiLen = data[0];
			byte ucAntID = data[1];
			lUHFTAGInfo.setPc(StringUtility.bytes2HexString2(data, data.length));

			// The top five bits of the first PC byte give the EPC length in 16-bit words, e.g.
			// 0x30 gives 6 words, 12 bytes, and nOffset 14.
			int nOffset = ((ucUiiLen & 0XFF) >> 3) * 2 + 2;
			// Arrays.copyOfRange pads with zero bytes if the buffer ends before nOffset.
			data = Arrays.copyOfRange(buff, 2, nOffset);
			String strUII = StringUtility.bytes2HexString2(data, data.length);
			lUHFTAGInfo.setEpcBytes(data);
			lUHFTAGInfo.setEPC(strUII);
			// PC bytes 0x00 to 0x07 give a zero-length EPC, so the record is rejected.
			if (strUII == null || strUII.isEmpty()) {
				return null;
			}
			byte lRSSIBuff[] = null;
			byte lAntIDBuff[] = null;

			// Twelve or more bytes after the EPC are taken as a TID; otherwise only RSSI and
			// antenna can follow.
			if (nLen >= nOffset + 12)
			{	//EPC + TID + USER + RSSI + ANT
				data = Arrays.copyOfRange(buff, nOffset, nOffset + 12);
				if ((data != null) && (data.length != 0))
				{							
					String strTID =  StringUtility.bytes2HexString2(data, data.length);
					lUHFTAGInfo.setTid(strTID);
				}
				
				// More than three bytes past the TID means user data, which runs up to the
				// trailing RSSI bytes.
				if (nLen - 3 > nOffset + 12)
				{
					data = Arrays.copyOfRange(buff, nOffset + 12,
							nLen - (isInventorySingle ? 3 : 2));
					String strUserData = StringUtility.bytes2HexString2(data, data.length);
					lUHFTAGInfo.setUser(strUserData);
					if (nLen >= nLen - (isInventorySingle ? 3 : 2) + 2) {
						// RSSI is the two bytes before the final antenna byte for single
						// inventory, or the last two bytes otherwise.
						lRSSIBuff = Arrays.copyOfRange(buff, nLen - (isInventorySingle ? 3 : 2),
								nLen - (isInventorySingle ? 1 : 0));
						if (buff.length >= nLen - (isInventorySingle ? 1 : 0) + 1) {
							lAntIDBuff = Arrays.copyOfRange(buff, nLen - (isInventorySingle ? 1 : 0),
									nLen - (isInventorySingle ? 0 : -1));
						}
					}
				} 
				else if (nLen >= nOffset + 12 + 2) 
				{
					// Only the TID plus 2 or 3 bytes remain, so RSSI directly follows the TID.
					lRSSIBuff = Arrays.copyOfRange(buff, nOffset + 12, nOffset + 12 + 2);
					if (buff.length >= nOffset + 12 + 2 + 1) {
						lAntIDBuff = Arrays.copyOfRange(buff, nOffset + 12 + 2,
								nOffset + 12 + 2 + 1);
					}
				}
			} 
			else if (nLen >= nOffset + 2) 
			{
				// No TID, so RSSI directly follows the EPC.
				lRSSIBuff = Arrays.copyOfRange(buff, nOffset, nOffset + 2);
				if (buff.length >= nOffset + 2 + 1) {
					lAntIDBuff = Arrays.copyOfRange(buff, nOffset + 2, nOffset + 2 + 1);
				}
			}

			if (lRSSIBuff != null) {
				String strRssi = "N/A";
				// Unsigned big-endian value, e.g. FC18 = 64536 gives (65535 - 64536) / 10 = 99.9,
				// stored as "-99.90"; results outside 0 to 200, such as FFFF giving 0, stay "N/A".
				int nRSSI = Integer.parseInt(
						StringUtility.bytes2HexString2(lRSSIBuff, lRSSIBuff.length), 16);
				float rssiValue = (0xFFFF - nRSSI) / 10.0f;
				if(rssiValue < 200 && rssiValue > 0)
				{
					strRssi = "-" + new DecimalFormat("##0.00").format(rssiValue);
				}
				
				lUHFTAGInfo.setRssi(strRssi);
			}
			if (lAntIDBuff != null) {
				// The antenna byte is read unsigned and stored as a decimal string.
				int antId = lAntIDBuff[0] & 0xFF;
				lUHFTAGInfo.setAnt(antId + "");
			}

			if(!TextUtils.isEmpty(lUHFTAGInfo.getEPC())) {
				return lUHFTAGInfo;
			}
		}
		return null;
	}

	/**
	 * @param lockType                   位长 16位、32位 、48位、 64位
	 * @param lockOption：位选项 EPC、TID、用户区
	 */
	public static String generateLockCode(ArrayList<Integer> lockOption, int lockType){
		if (lockOption == null || lockOption.size() == 0) {
			throw new IllegalArgumentException();
		}

		if (lockType != 16 && lockType != 32 
				&& lockType != 48 && lockType!= 64) {
			throw new IllegalArgumentException();
		}
		// 按每个选项及位长累加对应的锁定位，结果以6位十六进制字符串返回
		int lockCode =0;
		// Option values 16, 32, 48, 64 and 80 each set one fixed bit plus lockType bits; any other
		// value adds nothing. lockType 32 matches no inner case and adds only the fixed bit. For
		// example, option 16 with lockType 16 gives 0x80200.
		for (Integer item : lockOption) {
			switch (item) {
				case 16:
					switch (lockType) {
						case 64:// -- 64bit
							lockCode |= 0x100;
							lockCode |= 0x40000;
							break;
						case 48:// -- 48bit
							lockCode |= 0x200;
							lockCode |= 0x100;
							lockCode |= 0x40000;
							break;
						case 16:// -- 16bit
							lockCode |= 0x200;
							break;
					}
					lockCode |= 0x80000;
					break;

				case 32:
					switch (lockType) {
						case 64:// -- 64bit
							lockCode |= 0x40;
							lockCode |= 0x10000;
							break;
						case 48:// -- 48bit
							lockCode |= 0x80;
							lockCode |= 0x40;
							lockCode |= 0x10000;
							break;
						case 16:// -- 16bit
							lockCode |= 0x80;
							break;
					}
					lockCode |= 0x20000;
					break;

				case 48:
					switch (lockType) {
						case 64:// -- 64bit
							lockCode |= 0x10;
							lockCode |= 0x4000;
							break;
						case 48:// -- 48bit
							lockCode |= 0x20;
							lockCode |= 0x10;
							lockCode |= 0x4000;
							break;
						case 16:// -- 16bit
							lockCode |= 0x20;
							break;
					}
					lockCode |= 0x8000;
					break;

				case 64:
					switch (lockType) {
						case 64:// -- 64bit
							lockCode |= 0x04;
							lockCode |= 0x1000;
							break;
						case 48:// -- 48bit
							lockCode |= 0x8;
							lockCode |= 0x4;
							lockCode |= 0x1000;
							break;
						case 16:// -- 16bit
							lockCode |= 0x8;
							break;
					}
					lockCode |= 0x2000;
					break;

				case 80:
					switch (lockType) {
						case 64:// -- 64bit
							lockCode |= 0x1;
							lockCode |= 0x0400;
							break;
						case 48:// -- 48bit
							lockCode |= 0x2;
							lockCode |= 0x1;
							lockCode |= 0x0400;
							break;
						case 16:// -- 16bit
							lockCode |= 0x2;
							break;
					}
					lockCode |= 0x0800;
					break;
			}
		}


		// Every bit used lies below 0x100000, so the hex text has at most five digits and is
		// left-padded to six, e.g. "80200" becomes "080200" and 0 becomes "000000".
		String lockStr = Integer.toHexString(lockCode).toUpperCase();
		if(lockStr.length() != 6) {
			lockStr = "000000".substring(lockStr.length()) + lockStr;
		}

		return lockStr;
	}

	/**
	 * Slides over queued bytes until the first two are A5 5A, then collects until the last two are
	 * 0D 0A. A frame that passes checkData is returned whole, header and trailer included. null is
	 * returned once timeOut ms have passed since the call began, even with bytes still queued.
	 * isUHFExtern discards any partial frame left from an earlier call.
	 */
	public synchronized byte[] getUhfvalidData(AbstractQueue<Byte> queue, int timeOut,
											   boolean isUHFExtern) {
		if (isUHFExtern) {
			tempData.clear();
			isHeadFlag = false;
		}
		if (queue == null) {
			return null;
		}
		long lls = System.currentTimeMillis();
		while (true) {
			if (!queue.isEmpty()) {
				byte data = queue.poll();
				tempData.add(data);
				if (tempData.size() >= 2) {
					if (!isHeadFlag) {
						if (((tempData.get(0) & 0xFF) == 0xA5)
								&& ((tempData.get(1) & 0xFF) == 0x5A)) {
							isHeadFlag = true;
						} else {
							// Drops the oldest byte so the header search moves forward one byte at
							// a time.
							tempData.remove(0);
						}
					} else if (((tempData.get(tempData.size() - 2) & 0xFF) == 0x0D)
							&& ((tempData.get(tempData.size() - 1) & 0xFF) == 0x0A)) {
						// A frame that fails the check is discarded and reading goes on until the
						// timeout.
						boolean checkFlag = checkData(tempData);
						if (checkFlag) {
							byte[] ints = new byte[tempData.size()];
							for (int i = 0; i < tempData.size(); i++) {
								ints[i] = tempData.get(i);
							}

							isHeadFlag = false;
							tempData.clear();
							return ints;
						} else {
							LogUtility.myLogInfo(TAG, "校验失败数据无效： "+ StringUtility.bytes2HexString2(tempData));
							tempData.clear();
						}
					}else if(tempData.size() > 2
							&& ((tempData.get(tempData.size()-2) & 0xFF) == 0xA5)
							&& ((tempData.get(tempData.size()-1) & 0xFF) == 0x5A)){
						//出现新的数据头，丢弃之前的数据，只保留数据头
						LogUtility.myLogInfo(TAG, "出现新的数据头之前的数据无效： "+ StringUtility.bytes2HexString2(tempData));
						// A fresh header inside an unfinished frame restarts the frame from that
						// header.
						tempData.clear();
						tempData.add((byte)0xA5);
						tempData.add((byte)0x5A);
					}
				}
				// While within the timeout, the next byte is taken at once without sleeping.
				if ((System.currentTimeMillis() - lls) <= timeOut) {
					continue;
				}
			}
			if ((System.currentTimeMillis() - lls) > timeOut) {
				return null;
			}  // 接收超时
			else {
				try {
					// Sleeps 1 ms only when the queue is empty, so waiting does not spin.
					Thread.sleep(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * XORs every byte from index 2 up to the third-last and compares the result with the
	 * third-last byte, the one before 0D 0A. Both sides are sign-extended bytes, so they match
	 * consistently. For A5 5A 00 08 EB E3 0D 0A, 00^08^EB = E3, so the frame passes.
	 */
	public boolean checkData(List<Byte> datas) {
		if (datas == null) {
			return false;
		}

		if (datas.size() < 5) {
			return false;
		}

		int val = 0x00;
		for (int i = 2; i < datas.size() - 3; i++) {
			val = val ^ datas.get(i);
		}

		if (val == (datas.get(datas.size() - 3))) {
			return true;
		}

		return false;
	}

	/**
	 * Logs the first nLen bytes as hex through the string overload.
	 */
	protected static void PrintLog(byte[] buff, int nLen) {
		if (isDebug == false)
			return;
		if (buff == null || buff.length == 0)
			return;
		PrintLog(StringUtility.bytes2HexString2(buff, nLen));
	}

	protected static void PrintLog(String sMsg) {
		if (isDebug == false)
			return;
		if (sMsg != null) {
			// Logs at error level.
			Log.e(TAG, sMsg);
		}
	}
}
