package com.wang.rxbus;

import android.util.Log;

import rx.Observer;

/**
 * Observer that hands each value to its RxBusCallBack; errors are logged, not passed on.
 */
public class RxBusObserver<T> implements Observer<T> {
    private final RxBusCallBack<T> mCallBack;

    public RxBusObserver(RxBusCallBack<T> callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onNext(T t) {
        if (mCallBack != null) {
            mCallBack.callBack(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxBusObserver", "" + e.getMessage(), e);
    }

    @Override
    public void onCompleted() {
    }
}
