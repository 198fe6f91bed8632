/*
 * Gives this package a subclass of the app's activity-stack manager that nothing outside it can
 * construct, so callers share the single instance.
 */
package com.yang.library.utils;

/**
 * The library's name for the one stack of open activities: com.syderen.xmb.utils.AppManager's
 * (getAppManager() hands out its single instance).
 */
public class AppManager extends com.syderen.xmb.utils.AppManager {

    private AppManager() {
    }
}
