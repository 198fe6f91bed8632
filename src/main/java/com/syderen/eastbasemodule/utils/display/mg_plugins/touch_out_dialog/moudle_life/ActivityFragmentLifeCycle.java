/*
 * Forwards start, stop and destroy events to one registered listener. addListener replaces any
 * earlier listener, and events arriving while none is registered are dropped.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life;

public class ActivityFragmentLifeCycle {

    private LifeCycleListener lifecycleListener;

    public void addListener(LifeCycleListener listener) {
        this.lifecycleListener = listener;
    }

    void onStart() {
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    void onStop() {
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }

    void onDestroy() {
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
    }
}
