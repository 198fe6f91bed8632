package com.syderen.xmb.logger;

/**
 * Logging front end. Level methods take a message plus format args, while json and xml take raw
 * strings.
 */
public interface Printer {
    /**
     * 初始化日志配置
     * @param TAG
     * @return
     */
    Settings init(String TAG);

    /**
     * 获取配置
     * @return
     */
    Settings getSettings();

    /**
     * 提供临时的TAG及日志打印次数
     * @param tag
     * @param methodCount
     * @return
     */
    Printer t( String tag,  int methodCount);

    /**
     * VERBOSE等级的日志打印
     * @param message
     * @param args
     */
    void v(String message, Object... args);

    /**
     * DEBUG等级的日志打印
     * @param message
     * @param args
     */
    void d(String message, Object... args);

    /**
     * DEBUG等级的日志打印
     * @param object
     */
    void d(Object object);

    /**
     * INFO等级的日志打印
     * @param message
     * @param args
     */
    void i(String message, Object... args);

    /**
     * WARN等级的日志打印
     * @param message
     * @param args
     */
    void w(String message, Object... args);

    /**
     * ERROR等级的日志打印
     * @param message
     * @param args
     */
    void e(String message, Object... args);

    /**
     * ERROR等级的日志打印
     * @param throwable
     * @param message
     * @param args
     */
    void e(Throwable throwable, String message, Object... args);

    /**
     * ASSERT等级的日志打印
     * @param message
     * @param args
     */
    void wtf(String message, Object... args);

    /**
     * 对JSON字符串的日志打印
     * @param json
     */
    void json( String json);

    /**
     * 对XML字符串的日志打印
     * @param xml
     */
    void xml( String xml);

    /**
     * 重置当前配置
     */
    void resetSettings();

    /**
     * Lowest-level entry, taking priority, tag, message and throwable directly instead of format
     * args.
     */
    void log(int priority, String tag, String message, Throwable throwable);
}
