/*
 * The empty Stub here is a plain abstract class, unlike the HIDL-generated Stub, which extends
 * HwBinder.
 */
package vendor.mediatek.hardware.zebra.V1_0;

import android.os.RemoteException;

/**
 * Stand-in for the callback of the terminal's Zebra scanner HAL service, told of each scanner
 * message.
 */
public interface IZebraScannerCallback {
    void onNotify(TMsg message) throws RemoteException;

    abstract class Stub implements IZebraScannerCallback {
    }
}
