package com.wang.rxbus;

/**
 * Receives each value an RxBusObserver is given.
 */
public interface RxBusCallBack<T> {
    void callBack(T t);
}
