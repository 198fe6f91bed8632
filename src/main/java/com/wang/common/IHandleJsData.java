/*
 * WebController passes each incoming bridge payload here, after converting it.
 */
package com.wang.common;

/**
 * js传递过来的数据交给上层处理回调
 */

public interface IHandleJsData<T> {
    void handle(T msg);
}
