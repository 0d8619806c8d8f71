/*
 * Retrofit endpoint declarations for the front-desk flow: calling numbers, listing doctors,
 * registering patients, receiving, completing, triaging and referring visits, voice playback, and
 * initial or setting lookups. Each is a POST returning a cold RxJava Observable of RestHttpRsp.
 * Raw RequestBody parameters go out unchanged; typed BaseReqBean parameters are serialized by the
 * converter.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.ConsultantTriageSettingRespBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.bean.FindPersonWithKeysReqBean;
import com.drasazo.veldafen.bean.FindPersonWithKeysRespBean;
import com.drasazo.veldafen.bean.FindPlayVoiceReqBean;
import com.drasazo.veldafen.bean.FindPlayVoiceRespBean;
import com.drasazo.veldafen.bean.PatientRegisterReqBean;
import com.drasazo.veldafen.bean.ReferralReqBean;
import com.drasazo.veldafen.bean.TriageInitInfoRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TriageApi {

    /**
     * The reply payload is an untyped Object.
     */
    @POST("m/call-num/cli")
    Observable<RestHttpRsp<Object>> callNum(@Body RequestBody body);

    @POST("person/find-list-with-triage/cer")
    Observable<RestHttpRsp<List<DoctorListRespBean>>> findDoctorsWithTriage(@Body RequestBody body);

    @POST("m/register/recept/cer")
    Observable<RestHttpRsp<Object>> receptRegister(@Body RequestBody body);

    //结束就诊流程 {"data":registerId}
    @POST("m/register/complete/cer")
    Observable<RestHttpRsp<Object>> completeRegister(@Body BaseReqBean<String> body);

    //挂号（患者、医生、就诊类型、备注）
    @POST("m/register/add/cer")
    Observable<RestHttpRsp<Object>> patientRegister(@Body BaseReqBean<PatientRegisterReqBean> body);

    /**
     * 新的转诊接口--请求方式： post
     */
    @POST("patient/triage-doctor-new/cer")
    Observable<RestHttpRsp<Object>> triageDoctor(@Body RequestBody body);

    @POST("m/register/referral-doctor/cer")
    Observable<RestHttpRsp<Object>> referralDoctor(@Body BaseReqBean<ReferralReqBean> body);

    /**
     * Sends a typed request and decodes a single FindPlayVoiceRespBean.
     */
    @POST("m/find-play-voice/cli")
    Observable<RestHttpRsp<FindPlayVoiceRespBean>> findPlayVoice(@Body BaseReqBean<FindPlayVoiceReqBean> body);

    @POST("register/triage-and-recept-info/cli")
    Observable<RestHttpRsp<TriageInitInfoRespBean>> getTriageInitInfo(@Body RequestBody body);

    /**
     * Posts to a dictionary lookup path; the reply decodes into ConsultantTriageSettingRespBean,
     * so the body must select a code that yields that shape.
     */
    @POST("sys-dict/find-dict/code/cli")
    Observable<RestHttpRsp<ConsultantTriageSettingRespBean>> getConsultantTriageSetting(@Body RequestBody body);

    /**
     * body is a BaseReqBean and is serialized by the converter like the other typed bodies.
     */
    @POST("m/find-person-with-keys/cli")
    Observable<RestHttpRsp<List<FindPersonWithKeysRespBean>>> findPersonWithKeys(@Body BaseReqBean<FindPersonWithKeysReqBean> body);

}
