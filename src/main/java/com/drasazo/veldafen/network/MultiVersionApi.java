/*
 * Retrofit endpoint that posts with no body to get the current service version, wrapped in
 * RestHttpRsp and emitted through an Rx Observable.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.model.ServiceVersionInfo;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface MultiVersionApi {
    @POST("service-version/current/cli")
    Observable<RestHttpRsp<ServiceVersionInfo>> fetchCurrentServiceVersion();
}
