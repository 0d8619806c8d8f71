/*
 * Retrofit endpoint declarations for patient follow-up: paged listing, detail, recording, deleting
 * and batch-creating plans, plus lookups of script types, content, result and SMS templates. Each
 * call returns a cold RxJava Observable of RestHttpRsp. Some methods take a raw RequestBody, which
 * is sent as built. Others take a typed BaseReqBean, which is serialized by the Retrofit
 * converter, so callers must pick the matching form.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.FollowUpContentReqBean;
import com.drasazo.veldafen.bean.FollowUpContentTemplateRespBean;
import com.drasazo.veldafen.bean.FollowUpContentTypeRespBean;
import com.drasazo.veldafen.bean.FollowUpDoNowReqBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.FollowUpResultReqBean;
import com.drasazo.veldafen.bean.FollowUpResultRespBean;
import com.drasazo.veldafen.bean.FollowUpSmsTemplateReqBean;
import com.drasazo.veldafen.bean.FollowUpSmsTemplateRespBean;
import com.drasazo.veldafen.bean.FollowUpTypeRespBean;
import com.drasazo.veldafen.bean.NewFollowUpPlanReqBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FollowUpApi {
    @POST("follow-up/detail/cer")
    Observable<RestHttpRsp<FollowUpRespBean>> getFollowUpDetail(@Body RequestBody body);

    /**
     * Same response type as findPatientFollowUpByPage; only the path differs.
     */
    @POST("follow-up/find-follow-up-by-page/cer")
    Observable<RestHttpRsp<List<FollowUpRespBean>>> findFollowUpByPage(@Body RequestBody body);

    /**
     * Posts to the same path as getScriptTypesByBody; this variant lets the converter serialize a
     * BaseReqBean, while that one sends a caller-built RequestBody unchanged.
     */
    @POST("script-type/get-script-types/cer")
    Observable<RestHttpRsp<List<FollowUpContentTypeRespBean>>> getScriptTypes(@Body BaseReqBean<Object> body);

    /**
     * Takes the same body type as recordFollowUp, but the path differs, including the letter case
     * of its followup segment, so the two cannot be swapped.
     */
    @POST("m/followup/record-today/cer")
    Observable<RestHttpRsp<Object>> recordFollowUpToday(@Body BaseReqBean<FollowUpDoNowReqBean> body);

    //查询脚本类别
    @POST("script-type/get-script-types/cer")
    Observable<RestHttpRsp<List<FollowUpContentTypeRespBean>>> getScriptTypesByBody(@Body RequestBody body);

    @POST("follow-up/content/template/find-list-by-page/cer")
    Observable<RestHttpRsp<List<FollowUpContentTemplateRespBean>>> getContentTemplates(@Body BaseReqBean<FollowUpContentReqBean> body);

    /**
     * This template-type lookup takes a raw RequestBody, while its neighbours take typed
     * BaseReqBean bodies.
     */
    @POST("m/followup/type/cer")
    Observable<RestHttpRsp<List<FollowUpTypeRespBean>>> getFollowUpTypes(@Body RequestBody body);

    @POST("follow-up/results/template/find-list-by-page/cer")
    Observable<RestHttpRsp<List<FollowUpResultRespBean>>> getResultTemplates(@Body BaseReqBean<FollowUpResultReqBean> body);

    //随访短信模板（按类型分页）
    @POST("follow-up/sms/template/find-list-by-page/cer")
    Observable<RestHttpRsp<List<FollowUpSmsTemplateRespBean>>> findListByPageCondition(@Body BaseReqBean<FollowUpSmsTemplateReqBean> body);

    @POST("m/followUp/record/cer")
    Observable<RestHttpRsp<Object>> recordFollowUp(@Body BaseReqBean<FollowUpDoNowReqBean> body);

    @POST("follow-up/find-patient-follow-up-by-page/cer")
    Observable<RestHttpRsp<List<FollowUpRespBean>>> findPatientFollowUpByPage(@Body RequestBody body);

    @POST("follow-up/delete/cer")
    Observable<RestHttpRsp<Object>> deleteFollowUp(@Body RequestBody body);

    //批量新建随访计划
    @POST("follow-up/batch-add-plan/cer")
    Observable<RestHttpRsp<Object>> batchAddPlans(@Body BaseReqBean<List<NewFollowUpPlanReqBean>> body);

}
