package com.syderen.xmb.netutils.settings;

import android.content.Context;

import rx.Subscriber;

/**
 * Hands each reply to onSuccess and every failure, turned into a ResponeThrowable, to onError.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    protected Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);

    public abstract void onSuccess(T t);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            onError(ExceptionHandle.handleException(e));
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }
}
