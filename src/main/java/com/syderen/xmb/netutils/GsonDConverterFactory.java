/*
 * Retrofit asks the factory for a converter for each declared return type, and every type but
 * ResponseBody gets the same one. That converter reads the body as text, parses it as a raw
 * BaseResponse and fills a missing code and message from the legacy fields. Because the class is
 * raw, "result" arrives as Gson's generic maps, lists and numbers, never as the declared payload
 * type.
 */
package com.syderen.xmb.netutils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns every reply body into a BaseResponse (code, message, result) that also keeps the raw
 * text in json, whatever type the service method declares; the subscribers all take a
 * BaseResponse (a legacy reply's stautscode and msg stand for a missing code and message).
 * ResponseBody replies (downloads) stay with Retrofit's own converter.
 */
public class GsonDConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonDConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonDConverterFactory create() {
        return new GsonDConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null leaves this type to Retrofit's other converters, so this factory never
        // reads the body.
        if (type == ResponseBody.class) {
            return null;
        }
        return new Converter<ResponseBody, BaseResponse>() {
            @Override
            public BaseResponse convert(ResponseBody value) throws IOException {
                try {
                    String body = value.string();
                    BaseResponse response = gson.fromJson(body, BaseResponse.class);
                    // Gson returns null for an empty body, so an empty reply becomes an error
                    // instead of a null response.
                    if (response == null) {
                        throw new JsonParseException("empty reply");
                    }
                    response.setJson(body);
                    // Example: {"stautscode":500,"msg":"x"} has code 0 and getStautscode gives
                    // 500, so code becomes 500; below, message becomes "x".
                    if (response.getCode() == 0 && response.getStautscode() != 0) {
                        response.setCode(response.getStautscode());
                    }
                    if (response.getMessage() == null) {
                        response.setMessage(response.getMsg());
                    }
                    return response;
                } finally {
                    // Closing in finally frees the body even when parsing throws.
                    value.close();
                }
            }
        };
    }
}
