/*
 * Retrofit declarations for SMS history, templates, settings and sending. Each returns an
 * Observable of the RestHttpRsp envelope. Calls with a body take a ready RequestBody, which
 * Retrofit sends as given without running a converter.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.SendSmsRespBean;
import com.drasazo.veldafen.bean.SmsEditableRespBean;
import com.drasazo.veldafen.bean.SmsRecordRespBean;
import com.drasazo.veldafen.bean.SmsSignRespBean;
import com.drasazo.veldafen.bean.SmsTemplateDetailRespBean;
import com.drasazo.veldafen.bean.SmsTemplateSupplyInfoRespBean;
import com.drasazo.veldafen.bean.SmsTemplateTreeRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * SMS calls whose bodies the callers build as JSON text ({"data":{...}}).
 */
public interface SmsApi {
    @POST("m/sms/list/cli")
    Observable<RestHttpRsp<List<SmsRecordRespBean>>> getSmsHistory(@Body RequestBody body);

    @POST("m/sms/template/category-list/cli")
    Observable<RestHttpRsp<List<SmsTemplateTreeRespBean>>> getSmsTemplateCategories();

    @POST("m/sms/template/list/cli")
    Observable<RestHttpRsp<List<SmsTemplateDetailRespBean>>> getSmsTemplates(@Body RequestBody body);

    @POST("m/sms/editable-config/cli")
    Observable<RestHttpRsp<SmsEditableRespBean>> getSmsEditableConfig();

    @POST("m/sms/sign/cli")
    Observable<RestHttpRsp<SmsSignRespBean>> getSmsSign();

    @POST("m/sms/template/supply-info/cli")
    Observable<RestHttpRsp<SmsTemplateSupplyInfoRespBean>> getTemplateSupplyInfo(@Body RequestBody body);

    /**
     * sendSms and sendOrderSms both answer with SendSmsRespBean and differ only in path.
     */
    @POST("m/sms/send/cli")
    Observable<RestHttpRsp<SendSmsRespBean>> sendSms(@Body RequestBody body);

    /**
     * Typed with Object, so no bean is bound to the response data.
     */
    @POST("m/sms/agreement/sign/cli")
    Observable<RestHttpRsp<Object>> signSmsAgreement(@Body RequestBody body);

    @POST("m/sms/send-appointment/cli")
    Observable<RestHttpRsp<SendSmsRespBean>> sendOrderSms(@Body RequestBody body);
}
