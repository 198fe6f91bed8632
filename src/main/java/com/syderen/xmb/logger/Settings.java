/*
 * Mutable, builder-style holder that LoggerPrinter reads on every log call. Each setter returns
 * this for chaining, and reset puts every field back to its starting value. The output adapter is
 * created lazily, so an unset or reset adapter means android.util.Log.
 */
package com.syderen.xmb.logger;

/**
 * Logger configuration: tag, how many stack lines to show, level and output.
 */
public final class Settings {

    private String tag = "PRETTYLOGGER";
    private int methodCount = 0;
    private int methodOffset = 0;
    private LogLevel logLevel = LogLevel.FULL;
    private LogAdapter logAdapter;

    public Settings tag(String tag) {
        this.tag = tag;
        return this;
    }

    public Settings methodCount(int methodCount) {
        // Negative counts are clamped to zero, e.g. -3 becomes 0.
        this.methodCount = Math.max(0, methodCount);
        return this;
    }

    public Settings methodOffset(int offset) {
        // Unlike methodCount, the offset is stored as given, negatives included.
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

    public String getTag() {
        return tag;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public LogAdapter getLogAdapter() {
        // Lazily creates an AndroidLogAdapter, so this never returns null.
        if (logAdapter == null) {
            logAdapter = new AndroidLogAdapter();
        }
        return logAdapter;
    }

    public void reset() {
        tag = "PRETTYLOGGER";
        methodCount = 0;
        methodOffset = 0;
        logLevel = LogLevel.FULL;
        // Clearing the adapter makes the next getLogAdapter call build a fresh AndroidLogAdapter.
        logAdapter = null;
    }
}
