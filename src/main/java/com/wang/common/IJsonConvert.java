package com.wang.common;

/**
 * Json 转换
 */

public interface IJsonConvert<T> {
    /**
     * 将对象转化为json字符串
     *
     * @param msg
     * @return
     */
    String jsonConvert(T msg);

    /**
     * 将json字符串转化为对象
     *
     * @param json
     * @return
     */
    T convertJson(String json);
}
