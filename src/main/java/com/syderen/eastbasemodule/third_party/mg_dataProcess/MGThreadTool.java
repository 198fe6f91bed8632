/*
 * Runs work either on the Android main thread or on a shared background pool, and sends background
 * results back to the main thread. One lazily created instance holds a main-looper Handler and a
 * cached thread pool. doInMainThread either runs its callback inline or posts it. doProcess runs
 * doInBackground on a pool thread, then posts onSuccess or onFailure through the same Handler.
 */
package com.syderen.eastbasemodule.third_party.mg_dataProcess;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or on a background thread.
 */
public class MGThreadTool {

    private static MGThreadTool instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses an idle thread or starts a new one, so jobs started together do not
     * queue behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Synchronized so that two threads calling for the first time at once still share one
     * instance.
     */
    public static synchronized MGThreadTool getInstance() {
        if (instance == null) {
            instance = new MGThreadTool();
        }
        return instance;
    }

    /**
     * Runs at once when called on the main thread, else posts it there.
     */
    public void doInMainThread(final MGThreadTool_mainThread work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.executeInMainThread();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    work.executeInMainThread();
                }
            });
        }
    }

    public void doProcess(final MGThreadTool_processing work) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                // Only RuntimeException is caught; an Error from doInBackground ends the pool
                // task, and neither callback runs.
                try {
                    result = work.doInBackground();
                } catch (RuntimeException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            work.onFailure();
                        }
                    });
                    // Returning here ensures onSuccess is never posted after onFailure.
                    return;
                }
                // Copied into a final local so the posted Runnable can capture it.
                final Object done = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        work.onSuccess(done);
                    }
                });
            }
        });
    }
}
