package com.syderen.xmb.mg_plugins.touch_out_dialog.moudle_life;

/**
 * Lifecycle callbacks passed on from the headless fragment to the dialog builder.
 */
public interface LifeCycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}
