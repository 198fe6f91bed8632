package com.wang.logger;

/**
 * Where the logger's lines go, one call per line and level.
 */
public interface LogAdapter {
    void d(String tag, String message);

    void e(String tag, String message);

    void w(String tag, String message);

    void i(String tag, String message);


}
