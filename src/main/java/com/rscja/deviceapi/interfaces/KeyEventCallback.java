/*
 * The one method receives the code of each pressed key.
 */
package com.rscja.deviceapi.interfaces;

/**
 * Told when a key on the reader (e.g. the trigger) is pressed.
 */
public interface KeyEventCallback {
    void onKeyDown(int keycode);
}
