/*
 * A Retrofit converter factory that answers every return type except ResponseBody with a
 * BaseResponse built from the reply text. Typed data is not filled here; a caller builds it from
 * getJson() with GsonUtils.fromJson. Because it accepts every type, a factory meant for one
 * particular type, such as NobodyConverterFactory, has to be added to Retrofit before it.
 */
package com.yang.library.netutils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns each reply into a BaseResponse: the body kept whole in getJson(), "stautscode" and "msg"
 * read from it. A ResponseBody (a download) is left to Retrofit as it is.
 */
public class GsonDConverterFactory extends Converter.Factory {

    public static GsonDConverterFactory create() {
        return new GsonDConverterFactory();
    }

    /**
     * The constructor is private, so create() is the only way to get one.
     */
    private GsonDConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null passes the type on to the next factory, so a download receives its raw
        // body.
        if (type == ResponseBody.class) {
            return null;
        }
        // The declared type is not consulted further: BaseResponse<Foo> and any other type all get
        // a plain BaseResponse.
        return new Converter<ResponseBody, BaseResponse>() {
            @Override
            public BaseResponse convert(ResponseBody value) throws IOException {
                try {
                    return toResponse(value.string());
                } finally {
                    // Closed in finally so the connection is released even when parsing throws.
                    value.close();
                }
            }
        };
    }

    /**
     * A body that is no JSON object throws JsonParseException, which reaches the subscriber as a
     * parse error.
     */
    static BaseResponse toResponse(String json) {
        // Malformed text throws JsonSyntaxException, which is a JsonParseException.
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject()) {
            throw new JsonParseException("not a JSON object: " + json);
        }
        JsonObject object = element.getAsJsonObject();
        BaseResponse response = new BaseResponse();
        response.setJson(json);
        // A missing, null, object or array value leaves the code at 0. A numeric string such as
        // "200" reads as 200.
        if (object.has("stautscode") && object.get("stautscode").isJsonPrimitive()) {
            response.setStautscode(object.get("stautscode").getAsInt());
        }
        // A number here becomes its text, so 5 becomes "5".
        if (object.has("msg") && object.get("msg").isJsonPrimitive()) {
            response.setMsg(object.get("msg").getAsString());
        }
        return response;
    }
}
