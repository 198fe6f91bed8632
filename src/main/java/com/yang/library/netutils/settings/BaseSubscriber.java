/*
 * Turns RxJava's callbacks into two typed ones: each reply goes to onSuccess, and each failure is
 * converted once and goes to onError(ResponeThrowable).
 */
package com.yang.library.netutils.settings;

import android.content.Context;

import rx.Subscriber;

/**
 * A request's subscriber: the reply goes to onSuccess, every failure to onError as a
 * ResponeThrowable (see ExceptionHandle).
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    /**
     * Kept for subclasses; it is not used here.
     */
    protected Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        // handleException returns an already converted error unchanged, so a code set upstream
        // survives.
        onError(ExceptionHandle.handleException(e));
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Nothing is done on completion; all work happens per reply.
     */
    @Override
    public void onCompleted() {
    }
}
