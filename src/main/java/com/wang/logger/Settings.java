package com.wang.logger;

/**
 * The logger's settings, set in a chain from Logger.init: how many caller stack lines to show and
 * from which offset, the level, and the output adapter.
 */
public final class Settings {
    String tag = "PRETTYLOGGER";
    int methodCount = 2;
    int methodOffset = 0;
    LogLevel logLevel = LogLevel.FULL;
    LogAdapter logAdapter;

    public Settings methodCount(int methodCount) {
        this.methodCount = Math.max(0, methodCount);
        return this;
    }

    public Settings methodOffset(int offset) {
        this.methodOffset = offset;
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Settings logAdapter(LogAdapter logAdapter) {
        this.logAdapter = logAdapter;
        return this;
    }

    LogAdapter adapter() {
        if (logAdapter == null) {
            logAdapter = new AndroidLogAdapter();
        }
        return logAdapter;
    }
}
