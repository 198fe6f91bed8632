/*
 * A job in three steps: doInBackground runs on a pool thread, then at most one of onSuccess or
 * onFailure runs on the main thread, with result passed as returned.
 */
package com.syderen.eastbasemodule.third_party.mg_dataProcess;

/**
 * Work for a background thread (MGThreadTool.doProcess); its result is handed to onSuccess on
 * the main thread, or onFailure runs there when the work throws.
 */
public interface MGThreadTool_processing {
    Object doInBackground();

    void onSuccess(Object result);

    void onFailure();
}
