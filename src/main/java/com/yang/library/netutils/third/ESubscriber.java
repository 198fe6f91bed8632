/*
 * Turns RxJava's callbacks into onSuccess and onFail(code, message). onCompleted is left to
 * subclasses, because Subscriber does not implement it.
 */
package com.yang.library.netutils.third;

import com.yang.library.netutils.settings.ExceptionHandle;

import rx.Subscriber;

/**
 * Subscriber of Retrofit3Utils.LoadHttp: the reply goes to onSuccess, a failure to onFail with the
 * code and message ExceptionHandle gives it.
 */
public abstract class ESubscriber<T> extends Subscriber<T> {

    public abstract void onFail(int code, String msg);

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        // A ResponeThrowable passed in keeps its own code and message.
        onFail(ex.code, ex.message);
    }
}
