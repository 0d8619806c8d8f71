/*
 * Declares the Retrofit endpoints for clinic appointments: clinic and department trees, consulting
 * rooms, staff, shifts, projects, booking, cancellation, confirmation, history, status updates and
 * daily appointment entries. Each method becomes an HTTP POST to a path relative to the Retrofit
 * base URL, and every reply is decoded into a RestHttpRsp wrapper holding the typed payload. Most
 * methods take a caller-built okhttp3 RequestBody, a few take BaseReqBean wrappers, and two send
 * no body at all. The Retrofit builder must have an RxJava 2 call adapter to return Observables
 * and a converter that handles RestHttpRsp and BaseReqBean.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.AppointmentStatusRespBean;
import com.drasazo.veldafen.bean.ClinicSchedulingRespBean;
import com.drasazo.veldafen.bean.CurrentNodeAndChildNodeRespBean;
import com.drasazo.veldafen.bean.DoctorDutyTimeRespBean;
import com.drasazo.veldafen.bean.DoctorOfficeRespBean;
import com.drasazo.veldafen.bean.DoctorRoomRespBean;
import com.drasazo.veldafen.bean.FindProjectRespBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.OrderBoardConfigRspBean;
import com.drasazo.veldafen.bean.OrderDetailListRespBean;
import com.drasazo.veldafen.bean.OrderDetailRespBean;
import com.drasazo.veldafen.bean.OrderTimeRangeRespBean;
import com.drasazo.veldafen.bean.PatientAppointmentRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientOrderBean;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
import com.drasazo.veldafen.bean.StaffDepartmentRespBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.bean.UpdateStatusReqBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import okhttp3.RequestBody;

/**
 * Retrofit.create turns this interface into an implementation at runtime. Each returned Observable
 * is cold: no request goes out until something subscribes, and each new subscription sends the
 * request again. Subscribers should therefore share one subscription instead of resubscribing, or
 * the same change may be sent twice.
 */
public interface AppointmentApi {

    @POST("chain/get-clinic-tree/cli")
    Observable<RestHttpRsp<CurrentNodeAndChildNodeRespBean>> getClinicTree(@Body RequestBody requestBody);

    @POST("consulting-room/query/cli")
    Observable<RestHttpRsp<List<DoctorRoomRespBean>>> queryConsultingRooms(@Body RequestBody requestBody);

    @POST("shift/search/cer")
    Observable<RestHttpRsp<List<ClinicSchedulingRespBean>>> searchShifts();

    @POST("person/find-by-condition/cer")
    Observable<RestHttpRsp<List<StaffInfoRespBean>>> findStaffByCondition(@Body RequestBody requestBody);

    /**
     * The payload type is Object, so callers can judge only the RestHttpRsp wrapper's outcome, not
     * structured result data. Many other write calls here, such as cancel, confirm and update,
     * follow the same pattern.
     */
    @POST("appointment/add/cer")
    Observable<RestHttpRsp<Object>> addAppointment(@Body RequestBody requestBody);

    /**
     * Unlike most calls here, this takes a BaseReqBean<PatientIdReqBean> rather than a RequestBody, so
     * callers pass a typed bean instead of building the body themselves.
     */
    @POST("register/get-medical-status/cer")
    Observable<RestHttpRsp<Integer>> getMedicalStatus(@Body BaseReqBean<PatientIdReqBean> requestBody);

    @POST("appointment/cancel/cer")
    Observable<RestHttpRsp<Object>> cancelAppointment(@Body RequestBody requestBody);

    /**
     * The payload is a single String, not a bean.
     */
    @POST("appointment/find-doctor/cer")
    Observable<RestHttpRsp<String>> findAppointmentDoctor(@Body RequestBody requestBody);

    @POST("sms-scene/find-sm-status/cli")
    Observable<RestHttpRsp<Object>> findSmsStatus(@Body RequestBody requestBody);

    @POST("appointment/find-day-appointment-for-app/cer")
    Observable<RestHttpRsp<List<PatientOrderBean>>> findDayAppointments(@Body RequestBody requestBody);

    @POST("m/appointment/confirm/cer")
    Observable<RestHttpRsp<Object>> confirmAppointment(@Body RequestBody requestBody);

    @POST("m/appointment/cancel-confirm/cer")
    Observable<RestHttpRsp<Object>> confirmCancelAppointment(@Body RequestBody requestBody);

    @POST("m/appointment/appoint-history/cer")
    Observable<RestHttpRsp<List<OrderDetailListRespBean>>> getAppointmentHistory(@Body RequestBody requestBody);

    @POST("appointment/find-time-list/cli")
    Observable<RestHttpRsp<List<OrderTimeRangeRespBean>>> findAppointmentTimeList(@Body RequestBody requestBody);


    @POST("appointment/detail/cer")
    Observable<RestHttpRsp<OrderDetailRespBean>> getAppointmentDetail(@Body RequestBody requestBody);

    /**
     * Like getMedicalStatus, this call sends a typed bean rather than a RequestBody. The
     * configured converter serializes the BaseReqBean, here wrapping a plain String.
     */
    @POST("image-center/get-appointment-by-patient-id/cli")
    Observable<RestHttpRsp<List<PatientAppointmentRespBean>>> getAppointmentsByPatientId(@Body BaseReqBean<String> requestBody);

    @POST("medical-setting/find-list/cli")
    Observable<RestHttpRsp<List<MedicalSettingTypeRespBean>>> findMedicalSettingTypes(@Body RequestBody requestBody);

    @POST("department/get-department-chain/cli")
    Observable<RestHttpRsp<List<DoctorOfficeRespBean>>> getDepartmentChain(@Body RequestBody requestBody);

    @POST("appointment/find-config/cli")
    Observable<RestHttpRsp<OrderBoardConfigRspBean>> findAppointmentConfig(@Body RequestBody requestBody);

    @POST("project/find-project/cer")
    Observable<RestHttpRsp<List<FindProjectRespBean>>> findProjects(@Body RequestBody requestBody);

    /**
     * Sends no body, like searchShifts.
     */
    @POST("appointment/appointment-status/cer")
    Observable<RestHttpRsp<List<AppointmentStatusRespBean>>> getAppointmentStatus();

    @POST("appointment/update/cer")
    Observable<RestHttpRsp<Object>> updateAppointment(@Body RequestBody requestBody);

    //修改预约状态（1 到达）
    @POST("appointment/update-status/cer")
    Observable<RestHttpRsp<Object>> updateStatus(@Body BaseReqBean<UpdateStatusReqBean> requestBody);

    @POST("person/find-department/cer")
    Observable<RestHttpRsp<StaffDepartmentRespBean>> findStaffDepartment(@Body RequestBody requestBody);

    /**
     * The four appointment-daily calls share one path prefix. Only search returns data; edit,
     * delete and add return Object payloads, so callers read just the wrapper's outcome.
     */
    @POST("appointment-daily/search/cer")
    Observable<RestHttpRsp<List<ScheduleInfoRespBean>>> searchAppointmentDaily(@Body RequestBody requestBody);

    @POST("appointment-daily/edit/cer")
    Observable<RestHttpRsp<Object>> editAppointmentDaily(@Body RequestBody requestBody);

    @POST("appointment-daily/delete/cer")
    Observable<RestHttpRsp<Object>> deleteAppointmentDaily(@Body RequestBody requestBody);

    @POST("appointment-daily/add/cer")
    Observable<RestHttpRsp<Object>> addAppointmentDaily(@Body RequestBody requestBody);

    /**
     * Returns a list, although the path names a paged listing. Any paging parameters must travel
     * inside the caller-built RequestBody.
     */
    @POST("scheduling/list-page/cli")
    Observable<RestHttpRsp<List<DoctorDutyTimeRespBean>>> listSchedulingPage(@Body RequestBody requestBody);

}
