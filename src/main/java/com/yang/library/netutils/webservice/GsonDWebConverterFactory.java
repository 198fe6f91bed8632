/*
 * Wraps GsonDConverterFactory. The reply text is read, stripped of XML markup when it starts with
 * a tag, and handed on as a new body. For example, <string>{&quot;stautscode&quot;:0}</string>
 * becomes {"stautscode":0}, which then gives code 0.
 */
package com.yang.library.netutils.webservice;

import com.yang.library.netutils.GsonDConverterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * For web service (text/xml) replies: the JSON the XML element carries is taken out of its tags
 * and read as GsonDConverterFactory reads a plain reply.
 */
public class GsonDWebConverterFactory extends Converter.Factory {

    private final GsonDConverterFactory json = GsonDConverterFactory.create();

    public static GsonDWebConverterFactory create() {
        return new GsonDWebConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter = json.responseBodyConverter(type, annotations, retrofit);
        // The wrapped factory returns null for ResponseBody, so downloads pass on untouched here
        // as well.
        if (converter == null) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                String body = value.string();
                if (body.trim().startsWith("<")) {
                    // &amp; is decoded last, so "&amp;quot;" becomes the text "&quot;" and not a
                    // quote.
                    body = body.replaceAll("<[^>]*>", "").trim()
                            .replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">")
                            .replace("&amp;", "&");
                }
                // The wrapped converter reads and closes this new body.
                return converter.convert(ResponseBody.create(value.contentType(), body));
            }
        };
    }
}
