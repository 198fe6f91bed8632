/*
 * Defines the six per-level log calls, from verbose up to wtf, each taking a tag and a message.
 */
package com.syderen.xmb.logger;

public interface LogAdapter {

    public void v(String tag,String message);

    public void d(String tag,String message);

    public void i(String tag, String message);

    public void w(String tag, String message);

    public void e(String tag, String message);

    public void wtf(String tag, String message);
}
