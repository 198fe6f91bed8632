/*
 * Configures the shared Logger with a tag, one stack frame per entry, full log level and an
 * Android log adapter.
 */
package com.yang.library.loggerutils;

import com.syderen.xmb.logger.AndroidLogAdapter;
import com.syderen.xmb.logger.LogLevel;
import com.syderen.xmb.logger.Logger;

public class LogUtils {

    public void initLogger(){
        Logger.init("DemoTag")
                .methodCount(1)
                .logLevel(LogLevel.FULL)
                .methodOffset(0)
                .logAdapter(new AndroidLogAdapter());
    }
}
