/*
 * Retrofit calls for trades made through an aggregation code. Both post a ready JSON RequestBody;
 * one answers with the detail bean and the other with a list of that bean's nested
 * UnionTradeSummary.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.AggregationCodeRespBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Trades paid through the clinic's aggregation (QR) code.
 */
public interface TradeApi {
    @POST("m/platform/aggregation-code/trade-details/cer")
    Observable<RestHttpRsp<AggregationCodeRespBean>> queryTradeDetails(@Body RequestBody body);

    /** The trades of a time range summed per aggregation-code pay way (id = payWayId). */
    @POST("m/platform/aggregation-code/trade-summary/cer")
    Observable<RestHttpRsp<List<AggregationCodeRespBean.UnionTradeSummary>>> queryTradeSummaries(@Body RequestBody body);
}
