/*
 * Plain public fields with no checks: ucBarCodeData starts empty, and nothing ties its size to
 * uMsgLenth.
 */
package vendor.mediatek.hardware.zebra.V1_0;

import java.util.ArrayList;

/**
 * Stand-in for the message of the terminal's Zebra scanner HAL service: message type, event
 * type, and the barcode bytes with their length.
 */
public class TMsg {
    public int uMsgType;
    public int uEventType;
    public int uMsgLenth;
    public ArrayList<Byte> ucBarCodeData = new ArrayList<>();
}
