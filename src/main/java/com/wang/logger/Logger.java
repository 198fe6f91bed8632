package com.wang.logger;

import android.util.Log;

/**
 * Static logger: each message goes out under the set tag, prefixed with the calling method(s), and
 * split into pieces logcat can hold. Nothing is printed at LogLevel.NONE.
 */
public final class Logger {
    /** logcat drops what is beyond about 4 KB per line. */
    private static final int CHUNK_SIZE = 4000;
    private static Settings sSettings = new Settings();

    private Logger() {
    }

    public static Settings init(String tag) {
        sSettings = new Settings();
        sSettings.tag = tag;
        return sSettings;
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    private static synchronized void log(int priority, String message, Object... args) {
        Settings settings = sSettings;
        if (settings.logLevel == LogLevel.NONE) {
            return;
        }
        // Formats only when arguments are given, so a message holding '%' is printed as it is.
        String text = message == null ? "null" : (args == null || args.length == 0 ? message : String.format(message, args));
        StringBuilder out = new StringBuilder();
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = callerIndex(trace) + settings.methodOffset;
        for (int i = 0; i < settings.methodCount && first + i < trace.length; i++) {
            StackTraceElement el = trace[first + i];
            out.append(el.getClassName().substring(el.getClassName().lastIndexOf('.') + 1))
                    .append('.').append(el.getMethodName())
                    .append(" (").append(el.getFileName()).append(':').append(el.getLineNumber()).append(")\n");
        }
        out.append(text);
        String all = out.toString();
        int start = 0;
        do {
            write(settings, priority, all.substring(start, Math.min(all.length(), start + CHUNK_SIZE)));
            start += CHUNK_SIZE;
        } while (start < all.length());
    }

    /** The first stack frame outside this class and the thread/VM frames. */
    private static int callerIndex(StackTraceElement[] trace) {
        for (int i = 0; i < trace.length; i++) {
            String cls = trace[i].getClassName();
            if (!cls.equals(Logger.class.getName()) && !cls.startsWith("java.lang.Thread")
                    && !cls.startsWith("dalvik.") && i > 0 && trace[i - 1].getClassName().equals(Logger.class.getName())) {
                return i;
            }
        }
        return trace.length;
    }

    private static void write(Settings settings, int priority, String chunk) {
        LogAdapter adapter = settings.adapter();
        String tag = settings.tag;
        switch (priority) {
            case Log.DEBUG:
                adapter.d(tag, chunk);
                break;
            case Log.INFO:
                adapter.i(tag, chunk);
                break;
            case Log.WARN:
                adapter.w(tag, chunk);
                break;
            default:
                adapter.e(tag, chunk);
                break;
        }
    }
}
