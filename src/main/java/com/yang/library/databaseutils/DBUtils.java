/*
 * Sets up the xUtils3 library with the app's Application and turns its debug logging off.
 */
package com.yang.library.databaseutils;

import android.app.Application;

import org.xutils.x;

/**
 * 数据库xUtils3工具类
 */
@SuppressWarnings("ALL")
public class DBUtils {

    /**
     * 初始化xUtils3
     *
     * @param application
     */
    public void initXDBUtils(Application application) {
        // Must run before other xUtils3 calls, which rely on the application context stored here.
        x.Ext.init(application);
        x.Ext.setDebug(false); // 是否输出debug日志

    }

}
