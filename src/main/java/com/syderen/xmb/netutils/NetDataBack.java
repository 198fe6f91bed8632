/*
 * Callback that receives one parsed response value typed as T.
 */
package com.syderen.xmb.netutils;

public interface NetDataBack<T> {
    void success(T resposeInfo);
}
