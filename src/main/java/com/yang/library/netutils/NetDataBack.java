/*
 * Callback that hands one successfully obtained result of type T to the caller.
 */
package com.yang.library.netutils;

/**
 * 功能： 请求数据的回调
 */
public interface NetDataBack<T> {

  void success(T t);
}
