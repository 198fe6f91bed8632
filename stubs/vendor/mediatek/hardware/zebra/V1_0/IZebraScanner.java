/*
 * Because getService always throws before returning, no implementation is ever obtained here, and
 * callers only ever see its RemoteException.
 */
package vendor.mediatek.hardware.zebra.V1_0;

import android.os.RemoteException;

/**
 * Stand-in for the terminal's Zebra scanner HAL service. No such service runs here: getService
 * fails with RemoteException, as the HAL lookup does when the service is not registered.
 */
public interface IZebraScanner {

    static IZebraScanner getService(boolean retry) throws RemoteException {
        throw new RemoteException("IZebraScanner service not found");
    }

    int initNative() throws RemoteException;

    void deinitNative() throws RemoteException;

    int SDL_API_Open(int mode) throws RemoteException;

    void SDL_API_Close() throws RemoteException;

    void setCallback(IZebraScannerCallback callback) throws RemoteException;

    int SDL_API_StartDecode() throws RemoteException;

    int SDL_API_StopDecode() throws RemoteException;

    int SDL_API_StartHandsfreeDecode(int mode) throws RemoteException;

    int SDL_API_SetNumParameter(int param, int value) throws RemoteException;

    int SDL_API_SetStrParameter(int param, String value) throws RemoteException;

    int SDL_API_GetNumParameter(int param) throws RemoteException;

    String SDL_API_GetStrParameter(int param) throws RemoteException;

    String SDL_API_GetStrProperty(int property) throws RemoteException;
}
