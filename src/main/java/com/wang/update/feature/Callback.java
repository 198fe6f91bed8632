package com.wang.update.feature;

/**
 * A choice reported back by a dialog as a number (e.g. 1 for confirm, 0 for cancel).
 */
public interface Callback {
    void callback(int status);
}
