/*
 * Feeds handleException one exception of each kind and compares the code on the ResponeThrowable
 * it returns; an exception it does not recognise gets UNKNOWN.
 */
package com.yang.library.netutils;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.yang.library.netutils.settings.ExceptionHandle;

import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

public class ExceptionHandleTest {

    private static int code(Throwable t) {
        return ExceptionHandle.handleException(t).code;
    }

    @Test
    public void eachFailureGetsItsCode() {
        assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR, code(new SocketTimeoutException()));
        assertEquals(ExceptionHandle.ERROR.NETWORD_ERROR, code(new ConnectException()));
        assertEquals(ExceptionHandle.ERROR.SSL_ERROR, code(new SSLHandshakeException("x")));
        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR, code(new JsonParseException("x")));
        assertEquals(ExceptionHandle.ERROR.UNKNOWN, code(new IllegalStateException()));
        // A ResponeThrowable passed back in comes out equal to itself, so handling it twice keeps
        // the first code.
        ExceptionHandle.ResponeThrowable once = ExceptionHandle.handleException(new ConnectException());
        assertEquals(once, ExceptionHandle.handleException(once));
    }
}
