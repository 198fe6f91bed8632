/*
 * Static entry points that all forward to one LoggerPrinter, which is created when the class
 * loads, so every caller in the process shares its settings and its per-thread tag. init sets the
 * default tag and returns the Settings for chaining further options. t sets a one-shot tag for the
 * next log call on the current thread.
 */
package com.syderen.xmb.logger;

/**
 * Static front of the logger: each call goes to one shared Printer.
 */
public final class Logger {

    /**
     * The single printer for the whole process; resetSettings restores its defaults rather than
     * replacing it.
     */
    private static final Printer printer = new LoggerPrinter();

    private Logger() {
    }

    public static Settings init() {
        // Uses the same default tag that Settings starts with, so init() alone leaves the tag as
        // it began.
        return init("PRETTYLOGGER");
    }

    public static Settings init(String tag) {
        return printer.init(tag);
    }

    public static void resetSettings() {
        printer.resetSettings();
    }

    public static Printer t(String tag) {
        // Returns the printer, so a chained call such as t("Net").d("x") logs once under that tag
        // on this thread.
        return printer.t(tag, printer.getSettings().getMethodCount());
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        printer.log(priority, tag, message, throwable);
    }

    public static void v(String message, Object... args) {
        printer.v(message, args);
    }

    public static void d(String message, Object... args) {
        printer.d(message, args);
    }

    public static void d(Object object) {
        printer.d(object);
    }

    public static void i(String message, Object... args) {
        printer.i(message, args);
    }

    public static void w(String message, Object... args) {
        printer.w(message, args);
    }

    public static void e(String message, Object... args) {
        printer.e(message, args);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        printer.e(throwable, message, args);
    }

    public static void wtf(String message, Object... args) {
        printer.wtf(message, args);
    }

    public static void json(String json) {
        printer.json(json);
    }

    public static void xml(String xml) {
        printer.xml(xml);
    }
}
