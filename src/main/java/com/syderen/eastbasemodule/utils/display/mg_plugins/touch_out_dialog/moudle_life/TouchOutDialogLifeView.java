/*
 * Forwards the fragment's own start, stop and destroy callbacks to a single
 * ActivityFragmentLifeCycle, which is created with the fragment and lasts exactly as long.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life;

import android.app.Fragment;

/**
 * A fragment without a view, added to an activity so that whoever listens on getLifeCycle() hears
 * the activity start, stop and be destroyed.
 */
public class TouchOutDialogLifeView extends Fragment {

    private final ActivityFragmentLifeCycle lifeCycle = new ActivityFragmentLifeCycle();

    public ActivityFragmentLifeCycle getLifeCycle() {
        return lifeCycle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each forward comes after the super call, so listeners see the fragment already in its
        // new state.
        lifeCycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifeCycle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifeCycle.onDestroy();
    }
}
