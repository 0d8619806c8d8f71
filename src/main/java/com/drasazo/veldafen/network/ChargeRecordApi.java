package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each call returns a cold Observable, so nothing is sent until something subscribes.
 */
public interface ChargeRecordApi {
    @POST("m/bill/search/cer")
    Observable<RestHttpRsp<List<ChargeRecordRespBean>>> searchChargeRecords(@Body RequestBody body);
}
