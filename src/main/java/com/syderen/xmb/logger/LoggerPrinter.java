/*
 * Every level method funnels into the synchronized log, which picks the tag, appends any stack
 * trace, fills in an empty message and dispatches by priority. A tag set by t lives in a
 * ThreadLocal and is consumed by the next log call on that thread that has no explicit tag. json
 * pretty-prints objects and arrays before logging them at DEBUG.
 */
package com.syderen.xmb.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Printer that formats the message (args only when given), adds the throwable's stack and sends
 * it to the settings' adapter unless the level is NONE.
 */
final class LoggerPrinter implements Printer {

    private static final int JSON_INDENT = 2;
    /**
     * One Settings object lasts the printer's whole life; reset changes its fields instead of
     * replacing it, so references returned by init stay valid.
     */
    private final Settings settings = new Settings();
    /**
     * Keeps the one-shot tag per thread, so concurrent threads never take each other's tag.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();

    @Override
    public Settings init(String tag) {
        if (Helper.isEmpty(tag)) {
            // Null and empty tags are rejected here; Settings.tag itself does no such check.
            throw new IllegalArgumentException("tag may not be null or empty");
        }
        return settings.tag(tag);
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public Printer t(String tag, int methodCount) {
        // A null tag keeps any tag already set for this thread.
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, null, format(message, args), null);
    }

    @Override
    public void d(String message, Object... args) {
        log(Log.DEBUG, null, format(message, args), null);
    }

    @Override
    public void d(Object object) {
        // Objects go through String.valueOf, so null logs as "null" and never reaches format.
        log(Log.DEBUG, null, String.valueOf(object), null);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, null, format(message, args), null);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, null, format(message, args), null);
    }

    @Override
    public void e(String message, Object... args) {
        log(Log.ERROR, null, format(message, args), null);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, null, format(message, args), throwable);
    }

    @Override
    public void wtf(String message, Object... args) {
        log(Log.ASSERT, null, format(message, args), null);
    }

    @Override
    public void json(String json) {
        if (Helper.isEmpty(json)) {
            // Null or empty json logs a notice at DEBUG instead of throwing.
            d("Empty/Null json content");
            return;
        }
        try {
            String trimmed = json.trim();
            // Only the first character after trimming chooses the parser. For example, " [1,2]"
            // goes to JSONArray and prints with a 2-space indent; any other first character is
            // logged at ERROR.
            if (trimmed.startsWith("{")) {
                d(new JSONObject(trimmed).toString(JSON_INDENT));
            } else if (trimmed.startsWith("[")) {
                d(new JSONArray(trimmed).toString(JSON_INDENT));
            } else {
                e("Invalid Json");
            }
        } catch (JSONException e) {
            // Malformed text after a valid first character is caught here and reported the same
            // way as a wrong first character.
            e("Invalid Json");
        }
    }

    @Override
    public void xml(String xml) {
        // XML is logged as given at DEBUG, with no reformatting.
        d(xml);
    }

    @Override
    public void resetSettings() {
        settings.reset();
    }

    @Override
    public synchronized void log(int priority, String tag, String message, Throwable throwable) {
        if (settings.getLogLevel() == LogLevel.NONE) {
            return;
        }
        // An explicit tag wins. Otherwise the thread's one-shot tag is taken and removed, so it
        // affects only this call; when there is none, the settings tag is used.
        if (tag == null) {
            tag = localTag.get();
            localTag.remove();
        }
        if (tag == null) {
            tag = settings.getTag();
        }
        if (throwable != null) {
            // With a throwable, the message becomes "msg : <stack>", or just the stack when
            // message is null.
            message = (message == null ? "" : message + " : ") + Helper.getStackTraceString(throwable);
        }
        if (Helper.isEmpty(message)) {
            message = "Empty/NULL log message";
        }
        LogAdapter adapter = settings.getLogAdapter();
        // ERROR and any unlisted priority both reach the default branch, so a priority of 99 also
        // goes to adapter.e.
        switch (priority) {
            case Log.VERBOSE:
                adapter.v(tag, message);
                break;
            case Log.DEBUG:
                adapter.d(tag, message);
                break;
            case Log.INFO:
                adapter.i(tag, message);
                break;
            case Log.WARN:
                adapter.w(tag, message);
                break;
            case Log.ASSERT:
                adapter.wtf(tag, message);
                break;
            default:
                adapter.e(tag, message);
                break;
        }
    }

    private static String format(String message, Object... args) {
        // Without args the message is used literally, so a lone '%' can't throw; with args,
        // String.format throws on a pattern that doesn't match them.
        return args == null || args.length == 0 || message == null ? message : String.format(message, args);
    }
}
