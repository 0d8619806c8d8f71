/*
 * Retrofit endpoint declarations for attendance: push binding, clocking in, make-up clock-in
 * requests with their approval and cancellation, and daily and monthly statistics per person or
 * per clinic. Every method is a POST that returns a cold RxJava Observable of RestHttpRsp, so
 * nothing is sent until a caller subscribes. Bodies are raw RequestBody objects, so callers must
 * build the JSON themselves. Methods without a parameter post an empty body.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean;
import com.drasazo.veldafen.bean.ClinicSelectedDayAttendanceDetailRespBean;
import com.drasazo.veldafen.bean.ClockInInfoRespBean;
import com.drasazo.veldafen.bean.ClockInRespBean;
import com.drasazo.veldafen.bean.ClockInStateRespBean;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.drasazo.veldafen.bean.ReClockInRespBean;
import com.drasazo.veldafen.bean.StaffClockInStatisticsRespBean;
import com.drasazo.veldafen.bean.StaffMonthClockInInfoRespBean;
import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRespBean;
import com.drasazo.veldafen.bean.UnusualAttendanceDayRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClockInApi {

    /**
     * The path ends in a different suffix from the rest of this interface; keep it exactly as
     * written when editing.
     */
    @POST("jpush-person/bind/cli")
    Observable<RestHttpRsp<Object>> bindJpush(@Body RequestBody body);

    @POST("clock-statistics/get-month-attendance-list/cer")
    Observable<RestHttpRsp<List<ClinicMonthAttendanceDetailRespBean>>> getMonthAttendanceList(@Body RequestBody body);

    /**
     * No parameter, so the request goes out with an empty body; the reply is a list of approvers.
     */
    @POST("clock-person/get-approvers/cer")
    Observable<RestHttpRsp<List<ApproverRespBean>>> getApprovers();


    @POST("app-attendance/save-app-attendance/cer")
    Observable<RestHttpRsp<Object>> saveAppAttendance(@Body RequestBody body);


    /**
     * Shares its response type with the approver-side list below and with the single-record lookup
     * by id, so one bean has to parse all three replies.
     */
    @POST("app-attendance/find-list-app-attendance-by-self/cer")
    Observable<RestHttpRsp<List<ReClockInRecordRespBean>>> findAppAttendanceBySelf(@Body RequestBody body);


    /**
     * Posts an empty body; compare getPersonClockInfo, which also takes no body but returns a
     * different bean.
     */
    @POST("app-clock-log/get-clock-info/cer")
    Observable<RestHttpRsp<ClockInInfoRespBean>> getClockInInfo();

    /**
     * Performs the clock action itself; the reply comes as a ClockInRespBean.
     */
    @POST("app-clock-log/clock/cer")
    Observable<RestHttpRsp<ClockInRespBean>> clock(@Body RequestBody body);

    @POST("app-attendance/get-app-attendance-by-id/cer")
    Observable<RestHttpRsp<ReClockInRecordRespBean>> getAppAttendanceById(@Body RequestBody body);


    @POST("app-attendance/find-list-app-attendance-by-approver/cer")
    Observable<RestHttpRsp<List<ReClockInRecordRespBean>>> findAppAttendanceByApprover(@Body RequestBody body);


    /**
     * Returns one bean for the requested day, while getDayAttendanceList below returns a list of
     * per-day detail beans.
     */
    @POST("clock-statistics/get-day-sta-by-clinic/cer")
    Observable<RestHttpRsp<ClinicSelectedDayAttendanceDetailRespBean>> getDayStaByClinic(@Body RequestBody body);


    @POST("app-clock-log/get-person-clock-info/cer")
    Observable<RestHttpRsp<ClockInStateRespBean>> getPersonClockInfo();

    @POST("clock-statistics/get-detail/cer")
    Observable<RestHttpRsp<StaffClockInStatisticsRespBean>> getDetail(@Body RequestBody body);

    /**
     * Parses into the same list type as getMonthClockExpByDate, so changes to that bean affect
     * both the daily and the monthly call.
     */
    @POST("clock-statistics/get-clock-exp-by-date/cer")
    Observable<RestHttpRsp<List<UnusualAttendanceDayRespBean>>> getClockExpByDate(@Body RequestBody body);


    /**
     * Both approving and cancelling a request reply with a plain Object payload; callers can read
     * the RestHttpRsp wrapper but get no typed data.
     */
    @POST("app-attendance/approve-attendance/cer")
    Observable<RestHttpRsp<Object>> approveAttendance(@Body RequestBody body);

    @POST("clock-statistics/get-day-attendance-list/cer")
    Observable<RestHttpRsp<List<ClinicClockInDayDetailRespBean>>> getDayAttendanceList(@Body RequestBody body);


    @POST("app-attendance/cancel-attendance/cer")
    Observable<RestHttpRsp<Object>> cancelAttendance(@Body RequestBody body);


    /**
     * /clock-statistics/get-month-sta-by-person/cer
     */
    @POST("clock-statistics/get-month-sta-by-person/cer")
    Observable<RestHttpRsp<StaffMonthClockInInfoRespBean>> getMonthStaByPerson(@Body RequestBody body);


    /**
     * Clinic-wide counterpart of getMonthStaByPerson; each returns its own single bean.
     */
    @POST("clock-statistics/get-month-sta-by-clinic/cer")
    Observable<RestHttpRsp<ClinicMonthAttendanceRespBean>> getMonthStaByClinic(@Body RequestBody body);


    @POST("clock-statistics/get-month-exp-list/cer")
    Observable<RestHttpRsp<List<StaffMonthUnusualAttendanceListRespBean>>> getMonthExpList(@Body RequestBody body);


    @POST("clock-statistics/get-month-clock-exp-by-date/cer")
    Observable<RestHttpRsp<List<UnusualAttendanceDayRespBean>>> getMonthClockExpByDate(@Body RequestBody body);

    /**
     * Unlike the other attendance-record lookups, this one decodes into ReClockInRespBean, not
     * ReClockInRecordRespBean.
     */
    @POST("app-attendance/get-pre-card-by-id/cer")
    Observable<RestHttpRsp<ReClockInRespBean>> getPreCardById(@Body RequestBody body);





}
