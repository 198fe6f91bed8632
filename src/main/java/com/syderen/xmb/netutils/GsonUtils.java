/*
 * Turns response text into typed wrapper objects and back. fromJson builds the runtime type
 * BaseResponse<clazz> with type() so Gson can fill the generic field, except when clazz is a
 * fastjson container; then the wrapper is filled by hand through JSONUtil. fromJsonHLsy does the
 * same Gson step for BaseHLsyResponse. getTypeClass recovers a Class from a NetDataBack callback's
 * declared type argument, in the form fromJson takes as clazz. Each method makes its own Gson
 * instance and no state is shared.
 */
package com.syderen.xmb.netutils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：Gson解析
 */
public class GsonUtils {

    /**
     * Reads the type argument of the first interface the callback's class declares, e.g. an
     * anonymous new NetDataBack<User>(){...} yields User.class. The first cast throws
     * ClassCastException if that interface is raw, and the cast to Class throws if the argument is
     * itself generic, such as List<User>.
     */
    public static Class getTypeClass(NetDataBack callback) {
        Type[] typeArguments = ((ParameterizedType)callback.getClass().getGenericInterfaces()[0])
                .getActualTypeArguments();
        Class clazz = (Class) typeArguments[0];
        return clazz;
    }

    /**
     *  解析返回数据，JSONObject或者JSONArray类型用fastjson单独处理，其余用Gson解析
     */
    public static <T> BaseResponse<T> fromJson(String jsonData, Class<T> clazz) {
        Gson gson = new Gson();
        ParameterizedType objectType = type(BaseResponse.class, clazz);
        // isAssignableFrom is true when clazz is JSONObject, JSONArray or a supertype of either,
        // so Object.class also lands here and receives a JSONObject result.
        if (clazz.isAssignableFrom(JSONObject.class) || clazz.isAssignableFrom(JSONArray.class)) {
            BaseResponse responseInfo = new BaseResponse();
            // The top-level text must be a JSON object; an array at the top makes this cast throw
            // ClassCastException.
            JSONObject jsonObject = (JSONObject) JSONObject.parse(jsonData);
            JSONUtil jsonUtil = JSONUtil.getInstance(jsonObject);
            responseInfo.setJson(jsonData);
            // A missing or null code becomes 200, and a missing result becomes an empty JSONObject
            // or JSONArray through JSONUtil, never null.
            responseInfo.setCode(jsonUtil.getInteger("code", 200));
            responseInfo.setResult(clazz.isAssignableFrom(JSONObject.class) ? jsonUtil.getJSONObject("result") : jsonUtil.getJSONArray("result"));
            return responseInfo;
        }
        // Gson reads objectType's argument to decide what the generic field holds; without it that
        // field would parse into Gson's default maps and lists.
        return gson.fromJson(jsonData, objectType);
    }
    /**
     * 解析为BaseHLsyResponse
     */
    public static <T> BaseHLsyResponse<T> fromJsonHLsy(String jsonData, Class<T> clazz) {
        Gson gson = new Gson();
        ParameterizedType objectType = type(BaseHLsyResponse.class, clazz);
        return gson.fromJson(jsonData, objectType);
    }
    /**
     * 把Object转JSON
     */
    public static <T> String ToJson(Object info, Class<T> clazz){
        Gson gson = new Gson();
        ParameterizedType objectType = type(BaseResponse.class, clazz);
        // Passing the type makes Gson serialize info as BaseResponse<clazz> rather than by its
        // runtime class.
        return gson.toJson(info, objectType);
    }

    /**
     * Builds the ParameterizedType raw<args...> that Gson needs at run time, where a generic T has
     * been erased; the owner is null, as for a top-level class.
     */
    private static ParameterizedType type(final Class raw, final Type... args) {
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


    /**
     * JSON转对象数组
     */
    public static <T> ArrayList<T> parseJson2List(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<T>();
        try {
            // The anonymous TypeToken subclass keeps List<JsonObject> past erasure; each element
            // is then bound to clazz on its own.
            Type listType = new TypeToken<List<JsonObject>>() {}.getType();
            List<JsonObject> objects = new Gson().fromJson(json, listType);
            // Gson returns null for empty input, which yields an empty list.
            if (objects != null) {
                for (JsonObject jsonObject : objects) {
                    list.add(new Gson().fromJson(jsonObject, clazz));
                }
            }
        } catch (Exception e) {
            // Any failure, such as malformed text or a non-object element, is only logged:
            // elements parsed before it stay in the list and the rest are dropped.
            Logger.e("parseJson2List Exception -> "+e.getMessage());
        }
        return list;
    }
}
