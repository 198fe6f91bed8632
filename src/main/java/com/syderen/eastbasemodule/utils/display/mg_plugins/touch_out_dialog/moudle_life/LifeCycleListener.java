/*
 * Receives start, stop and destroy lifecycle events forwarded to it.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life;

public interface LifeCycleListener {
    void onStart();
    void onStop();
    void onDestroy();
}
