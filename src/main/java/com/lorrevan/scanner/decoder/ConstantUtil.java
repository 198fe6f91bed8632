/*
 * Shared constants for scan decoding: integer message codes for a decode event, completion,
 * timeout and restart, plus a broadcast action and the key strings for barcode result values and
 * status.
 */
package com.lorrevan.scanner.decoder;

/**
 * 专用于扫描解码
 */
public class ConstantUtil {
    public static final int BCRDR_MSG_DECODE_EVENT = 0X1;
    public static final int BCRDR_MSG_DECODE_COMPLETE = 0XFF0;
    public static final int BCRDR_MSG_DECODE_TIMEOUT = 0XFF1;
    public static final int BCRDR_MSG_DECODE_RESTART = 0XFF2;

    /**
     * Intent action string; the constants after it are plain key names for the result values.
     */
    public static final String KEY_RECEIVER_ACTION = "com.idatachina.SCANKEYEVENT";
    public static final String BARCODE_RESULT_CODE = "barcodeResultCode";
    public static final String BARCODE_HEX_DATA = "barcodeHexData";
    public static final String BARCODE_STRING_DATA = "barcodeStringData";
    public static final String BARCODE_BYTE_DATA = "barcodeByteData";
    public static final String BARCODE_CODE = "barcodeCode";
    public static final String BARCODE_NAME = "barcodeNAME";
    public static final String BARCODE_DECODE_TIME = "barcodeDecodeTime";
    public static final String RESULT_STATUS = "resultStatus";
}
