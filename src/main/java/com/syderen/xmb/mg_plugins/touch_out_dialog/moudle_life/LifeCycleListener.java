/*
 * Start, stop and destroy callbacks, re-declared on top of the base module's listener.
 */
package com.syderen.xmb.mg_plugins.touch_out_dialog.moudle_life;

public interface LifeCycleListener extends com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life.LifeCycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}
