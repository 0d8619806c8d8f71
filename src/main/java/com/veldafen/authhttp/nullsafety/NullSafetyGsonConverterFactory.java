/*
 * Retrofit converter factory that, for every request and response type, fetches Gson's TypeAdapter
 * for it and wraps that adapter in the matching null-safety converter. All converters it creates
 * share the one Gson instance, so its configuration applies to both directions.
 */
package com.veldafen.authhttp.nullsafety;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullSafetyGsonConverterFactory extends Converter.Factory {
    public static NullSafetyGsonConverterFactory create() {
        return create(new Gson());
    }

    public static NullSafetyGsonConverterFactory create(Gson gson) {
        // Rejecting null here makes a bad setup fail when the factory is built rather than at the
        // first call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new NullSafetyGsonConverterFactory(gson);
    }

    private final Gson gson;


    private NullSafetyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Annotations are ignored and a converter is returned for any type, so Retrofit never
        // reaches a later factory for these bodies.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new NullSafetyGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new NullSafetyGsonResponseBodyConverter<>(gson, adapter);
    }
}
