/*
 * Reads replies into a BaseResponse with typed data. getTypeClass finds the data class that a
 * NetDataBack callback declares, and fromJson parses the reply text as a BaseResponse of that
 * class. The raw text is stored back so later code can parse it again.
 */
package com.yang.library.netutils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 类描述：Gson解析
 */
public class GsonUtils {

    /**
     * The class of T in the callback's first interface, NetDataBack<T>: an anonymous class gives
     * it; a lambda or a raw type has none and throws ClassCastException.
     */
    public static Class getTypeClass(NetDataBack callback) {
        Type[] types = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0])
                .getActualTypeArguments();
        // Only the first type argument is used; new NetDataBack<User>() {...} yields User.
        Type type = types[0];
        // NetDataBack<List<Foo>> names a parameterized type; its raw class is what Gson can build.
        return (Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    /**
     * 解析返回数据: the envelope with its "data" built as clazz; the reply itself stays in getJson().
     */
    public static <T> BaseResponse<T> fromJson(String jsonData, Class<T> clazz) {
        // Creates a fresh Gson on each call. The hand-built BaseResponse<clazz> type makes Gson
        // build "data" as clazz instead of as a map.
        BaseResponse<T> response = new Gson().fromJson(jsonData, type(BaseResponse.class, clazz));
        // Set after parsing, overwriting whatever Gson left in mJson.
        response.setJson(jsonData);
        return response;
    }

    /**
     * Builds BaseResponse<clazz> by hand for Gson. A null owner marks a top-level class.
     */
    private static ParameterizedType type(final Class raw, final Type... args) {
        // Only these three methods are implemented. Gson takes the raw type and the arguments from
        // them to decide how to build the object.
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }
}
