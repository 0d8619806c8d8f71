/*
 * Retrofit endpoint declarations for billing records: searching bills, reading one bill, listing
 * payment ways, charging, refunding and reading a refund. Each method returns a cold RxJava
 * Observable, so the POST is sent only on subscription. Results arrive wrapped in RestHttpRsp, and
 * bodies are prebuilt RequestBody objects sent without further conversion.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.ChargeDetailRespBean;
import com.drasazo.veldafen.bean.ChargeModeRespBean;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.RefundDetailRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChargeRecordApi {
    /**
     * Returns the list type, unlike the detail calls below, which each return a single bean.
     */
    @POST("m/bill/search/cer")
    Observable<RestHttpRsp<List<ChargeRecordRespBean>>> searchChargeRecords(@Body RequestBody body);

    //收费明细 {"data":{"id":billNo}}
    @POST("m/bill/detail/cer")
    Observable<RestHttpRsp<ChargeDetailRespBean>> getChargeDetail(@Body RequestBody body);

    //收费方式
    @POST("m/bill/charge-ways/cer")
    Observable<RestHttpRsp<List<ChargeModeRespBean>>> getChargeModes();

    //收费
    @POST("m/bill/charge/cer")
    Observable<RestHttpRsp<Object>> postCharge(@Body RequestBody body);

    //退费 {"data":{"id":billNo,"disposalId":..,"reason":..}}
    @POST("m/bill/refund/cer")
    Observable<RestHttpRsp<Object>> refund(@Body RequestBody body);

    //退费明细 {"data":{"id":billNo}}
    @POST("m/bill/refund-detail/cer")
    Observable<RestHttpRsp<RefundDetailRespBean>> getRefundDetail(@Body RequestBody body);
}
