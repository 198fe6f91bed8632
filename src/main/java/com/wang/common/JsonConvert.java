/*
 * Both conversions return null for any input, whatever the type argument.
 */
package com.wang.common;

public class JsonConvert<T> implements IJsonConvert<T> {
    @Override
    public String jsonConvert(T msg) {
        return null;
    }

    @Override
    public T convertJson(String json) {
        return null;
    }
}
