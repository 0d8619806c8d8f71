/*
 * OkHttp interceptor that copies each outgoing request with two fixed headers added and passes the
 * copy on down the chain.
 */
package com.drasazo.veldafen.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client headers every gateway call carries: the device type and the app version, the
 * same values ReportStrategy reports.
 */
public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier value of that name, so a request never carries the same
        // header twice.
        Request request = chain.request().newBuilder()
                .header("deviceType", "Android")
                .header("appVersion", "1.4.5.001")
                .build();
        return chain.proceed(request);
    }
}
