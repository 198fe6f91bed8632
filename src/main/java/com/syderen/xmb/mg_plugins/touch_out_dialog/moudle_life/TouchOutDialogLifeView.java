package com.syderen.xmb.mg_plugins.touch_out_dialog.moudle_life;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment added to the dialog's activity; it passes the activity's start, stop and
 * destroy on to the listeners of its LifeCycle.
 */
public class TouchOutDialogLifeView extends Fragment {

    private final LifeCycle lifeCycle = new LifeCycle();

    public LifeCycle getLifeCycle() {
        return lifeCycle;
    }

    @Override
    public void onStart() {
        super.onStart();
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

    public static class LifeCycle {
        private final List<LifeCycleListener> listeners = new ArrayList<>();

        public void addListener(LifeCycleListener listener) {
            listeners.add(listener);
        }

        void onStart() {
            for (LifeCycleListener listener : new ArrayList<>(listeners)) {
                listener.onStart();
            }
        }

        void onStop() {
            for (LifeCycleListener listener : new ArrayList<>(listeners)) {
                listener.onStop();
            }
        }

        void onDestroy() {
            for (LifeCycleListener listener : new ArrayList<>(listeners)) {
                listener.onDestroy();
            }
            listeners.clear();
        }
    }
}
