/*
 * A Retrofit converter factory for calls declared to return NoBodyEntity: such replies are never
 * read and always yield a new, empty NoBodyEntity. It must be registered before
 * GsonDConverterFactory, which accepts every type except ResponseBody and would otherwise try to
 * parse the empty body.
 */
package com.yang.library.netutils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Answers a call declared to return NoBodyEntity without reading the body (an empty reply is no
 * JSON); every other type goes on to the next converter.
 */
public class NobodyConverterFactory extends Converter.Factory {

    public static NobodyConverterFactory create() {
        return new NobodyConverterFactory();
    }

    private NobodyConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an exact class match, so subclasses and wrapped types are passed on to the next
        // factory.
        if (type != NoBodyEntity.class) {
            return null;
        }
        return new Converter<ResponseBody, NoBodyEntity>() {
            @Override
            public NoBodyEntity convert(ResponseBody value) {
                // Closed unread, which releases the connection.
                value.close();
                return new NoBodyEntity();
            }
        };
    }
}
