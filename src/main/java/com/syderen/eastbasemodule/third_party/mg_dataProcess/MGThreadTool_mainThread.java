/*
 * A single callback with no arguments or result, run either inline or from the main Handler's
 * queue.
 */
package com.syderen.eastbasemodule.third_party.mg_dataProcess;

/**
 * Work to run on the main thread (MGThreadTool.doInMainThread).
 */
public interface MGThreadTool_mainThread {
    void executeInMainThread();
}
