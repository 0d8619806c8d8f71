/*
 * Declares Retrofit calls that return RxJava Observables: a doctor list for triage, and two
 * submits that post a triage or a referral and get a string back.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.DoctorListReqBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.bean.TriageReferralReqBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Triage and referral calls of the combined triage/referral screen (PatientTriageAndReferralActivity).
 */
public interface ApiService {

    @POST("person/find-list-with-triage/cer")
    Observable<RestHttpRsp<List<DoctorListRespBean>>> getTriageTypeDoctorList(@Body BaseReqBean<DoctorListReqBean> body);

    /**
     * Triage and referral take the same request type and differ only by path.
     */
    @POST("patient/triage-doctor-new/cer")
    Observable<RestHttpRsp<String>> postTriage(@Body BaseReqBean<TriageReferralReqBean> body);

    @POST("m/register/referral-doctor/cer")
    Observable<RestHttpRsp<String>> postReferral(@Body BaseReqBean<TriageReferralReqBean> body);
}
