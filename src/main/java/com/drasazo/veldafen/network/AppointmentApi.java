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

import io.reactivex.b0_2;

import java.util.List;

import m9.a;
import m9.o_2;
import okhttp3.d0_2;

/**
 * Each method binds one server path to a call returning a RestHttpRsp wrapper. Only the path
 * string decides which endpoint is reached, so a method can be renamed freely but editing a path
 * changes the target.
 */
public interface AppointmentApi {

    @o_2("chain/get-clinic-tree/cli")
    b0_2<RestHttpRsp<CurrentNodeAndChildNodeRespBean>> getClinicTree(@a d0_2 requestBody);

    @o_2("consulting-room/query/cli")
    b0_2<RestHttpRsp<List<DoctorRoomRespBean>>> queryConsultingRooms(@a d0_2 requestBody);

    /**
     * Takes no argument, so callers supply no body; getAppointmentStatus follows the same form.
     */
    @o_2("shift/search/cer")
    b0_2<RestHttpRsp<List<ClinicSchedulingRespBean>>> searchShifts();

    @o_2("person/find-by-condition/cer")
    b0_2<RestHttpRsp<List<StaffInfoRespBean>>> findStaffByCondition(@a d0_2 requestBody);

    /**
     * The payload type is Object, so callers of this and the other Object-typed calls get the
     * wrapper but no mapped bean.
     */
    @o_2("appointment/add/cer")
    b0_2<RestHttpRsp<Object>> addAppointment(@a d0_2 requestBody);

    /**
     * Unlike most calls here, this takes a BaseReqBean<PatientIdReqBean> rather than a d0_2, so
     * callers pass a typed bean instead of building the body themselves.
     */
    @o_2("register/get-medical-status/cer")
    b0_2<RestHttpRsp<Integer>> getMedicalStatus(@a BaseReqBean<PatientIdReqBean> requestBody);

    @o_2("appointment/cancel/cer")
    b0_2<RestHttpRsp<Object>> cancelAppointment(@a d0_2 requestBody);

    @o_2("appointment/find-doctor/cer")
    b0_2<RestHttpRsp<String>> findAppointmentDoctor(@a d0_2 requestBody);

    @o_2("sms-scene/find-sm-status/cli")
    b0_2<RestHttpRsp<Object>> findSmsStatus(@a d0_2 requestBody);

    @o_2("appointment/find-day-appointment-for-app/cer")
    b0_2<RestHttpRsp<List<PatientOrderBean>>> findDayAppointments(@a d0_2 requestBody);

    @o_2("m/appointment/confirm/cer")
    b0_2<RestHttpRsp<Object>> confirmAppointment(@a d0_2 requestBody);

    /**
     * This path is distinct from the one used by cancelAppointment, so the two calls are not
     * interchangeable.
     */
    @o_2("m/appointment/cancel-confirm/cer")
    b0_2<RestHttpRsp<Object>> confirmCancelAppointment(@a d0_2 requestBody);

    @o_2("m/appointment/appoint-history/cer")
    b0_2<RestHttpRsp<List<OrderDetailListRespBean>>> getAppointmentHistory(@a d0_2 requestBody);

    @o_2("appointment/find-time-list/cli")
    b0_2<RestHttpRsp<List<OrderTimeRangeRespBean>>> findAppointmentTimeList(@a d0_2 requestBody);


    @o_2("appointment/detail/cer")
    b0_2<RestHttpRsp<OrderDetailRespBean>> getAppointmentDetail(@a d0_2 requestBody);

    /**
     * The body is a BaseReqBean<String>, so the payload is a bare string rather than a structured
     * bean.
     */
    @o_2("image-center/get-appointment-by-patient-id/cli")
    b0_2<RestHttpRsp<List<PatientAppointmentRespBean>>> getAppointmentsByPatientId(@a BaseReqBean<String> requestBody);

    @o_2("medical-setting/find-list/cli")
    b0_2<RestHttpRsp<List<MedicalSettingTypeRespBean>>> findMedicalSettingTypes(@a d0_2 requestBody);

    @o_2("department/get-department-chain/cli")
    b0_2<RestHttpRsp<List<DoctorOfficeRespBean>>> getDepartmentChain(@a d0_2 requestBody);

    @o_2("appointment/find-config/cli")
    b0_2<RestHttpRsp<OrderBoardConfigRspBean>> findAppointmentConfig(@a d0_2 requestBody);

    @o_2("project/find-project/cer")
    b0_2<RestHttpRsp<List<FindProjectRespBean>>> findProjects(@a d0_2 requestBody);

    @o_2("appointment/appointment-status/cer")
    b0_2<RestHttpRsp<List<AppointmentStatusRespBean>>> getAppointmentStatus();

    @o_2("appointment/update/cer")
    b0_2<RestHttpRsp<Object>> updateAppointment(@a d0_2 requestBody);

    @o_2("person/find-department/cer")
    b0_2<RestHttpRsp<StaffDepartmentRespBean>> findStaffDepartment(@a d0_2 requestBody);

    @o_2("appointment-daily/search/cer")
    b0_2<RestHttpRsp<List<ScheduleInfoRespBean>>> searchAppointmentDaily(@a d0_2 requestBody);

    @o_2("appointment-daily/edit/cer")
    b0_2<RestHttpRsp<Object>> editAppointmentDaily(@a d0_2 requestBody);

    @o_2("appointment-daily/delete/cer")
    b0_2<RestHttpRsp<Object>> deleteAppointmentDaily(@a d0_2 requestBody);

    @o_2("appointment-daily/add/cer")
    b0_2<RestHttpRsp<Object>> addAppointmentDaily(@a d0_2 requestBody);

    @o_2("scheduling/list-page/cli")
    b0_2<RestHttpRsp<List<DoctorDutyTimeRespBean>>> listSchedulingPage(@a d0_2 requestBody);

}
