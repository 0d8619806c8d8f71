package com.veldafen.imcore.http;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.http.bean.BindAppointmentListRespDTO;
import com.veldafen.imcore.http.bean.BindIdReqDTO;
import com.veldafen.imcore.http.bean.BindPatientListRespDTO;
import com.veldafen.imcore.http.bean.BindPatientReqDTO;
import com.veldafen.imcore.http.bean.BindPatientRespDTO;
import com.veldafen.imcore.http.bean.ChatItemReqDTO;
import com.veldafen.imcore.http.bean.ChatListReqDTO;
import com.veldafen.imcore.http.bean.ChatListRespDTO;
import com.veldafen.imcore.http.bean.CheckPatientStatusReqBean;
import com.veldafen.imcore.http.bean.CheckPatientStatusRespBean;
import com.veldafen.imcore.http.bean.ClinicPersonRespDTO;
import com.veldafen.imcore.http.bean.IsBindPatientReqDTO;
import com.veldafen.imcore.http.bean.IsBindPatientRespDTO;
import com.veldafen.imcore.http.bean.MsgListReqDTO;
import com.veldafen.imcore.http.bean.MsgListRespDTO;
import com.veldafen.imcore.http.bean.OpenIdReqDTO;
import com.veldafen.imcore.http.bean.PatientAddReqBean;
import com.veldafen.imcore.http.bean.PatientIdReqDTO;
import com.veldafen.imcore.http.bean.PatientIsValidReqBean;
import com.veldafen.imcore.http.bean.PatientIsValidRespBean;
import com.veldafen.imcore.http.bean.PatientWxInfoRespDTO;
import com.veldafen.imcore.http.bean.UnreadMsgNumRespDTO;
import com.veldafen.imcore.http.bean.UploadFileRespDTO;
import com.veldafen.imcore.http.bean.WxAccountRespDTO;
import com.veldafen.imcore.http.bean.WxAppIdReqDTO;
import com.veldafen.imcore.http.bean.WxUserRespDTO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;

/**
 * Retrofit endpoints. Each call returns Observable of RestHttpRsp, and every JSON call wraps its payload
 * in BaseReqBean.
 */
public interface IMApiService {
    /**
     * 公众号：获取公众号信息
     */
    @POST("chatting/get-wx-account/cli")
    Observable<RestHttpRsp<WxAccountRespDTO>> getWxAccount(@Body BaseReqBean<Object> baseReqBean);

    /**
     * 公众号：获取聊天列表
     */
    @POST("chatting/get-chat-persons/cer")
    Observable<RestHttpRsp<ChatListRespDTO>> getChatList(@Body BaseReqBean<ChatListReqDTO> baseReqBean);

    /**
     * 公众号：判断是否绑定患者
     */
    @POST("chatting/is-bind-patient/cer")
    Observable<RestHttpRsp<IsBindPatientRespDTO>> isBindPatient(@Body BaseReqBean<IsBindPatientReqDTO> baseReqBean);

    /**
     * 公众号：绑定患者
     */
    @POST("chatting/bind-patient/cer")
    Observable<RestHttpRsp<BindPatientRespDTO>> bindPatient(@Body BaseReqBean<BindPatientReqDTO> baseReqBean);

    /**
     * 公众号：解绑患者
     */
    @POST("chatting/unbind-patient/cer")
    Observable<RestHttpRsp<Object>> unbindPatient(@Body BaseReqBean<BindIdReqDTO> baseReqBean);

    /**
     * 公众号：获取公众号未读消息数量
     */
    @POST("chatting/get-unread-msg-num/cer")
    Observable<RestHttpRsp<UnreadMsgNumRespDTO>> getUnreadMsgNum(@Body BaseReqBean<WxAppIdReqDTO> baseReqBean);

    /**
     * 公众号：获取/刷新聊天会话
     */
    @POST("chatting/get-person-by-cId/cer")
    Observable<RestHttpRsp<ChatListRespDTO.Inner>> getChatItem(@Body BaseReqBean<ChatItemReqDTO> baseReqBean);

    /**
     * 公众号：咨询信息
     */
    @POST("chatting/get-person-msg/cer")
    Observable<RestHttpRsp<MsgListRespDTO>> getMsgList(@Body BaseReqBean<MsgListReqDTO> baseReqBean);

    /**
     * 公众号：获取患者微信信息
     */
    @POST("chatting/get-patient-wx-info/cer")
    Observable<RestHttpRsp<PatientWxInfoRespDTO>> getPatientWxInfo(@Body BaseReqBean<PatientIdReqDTO> baseReqBean);

    /**
     * 公众号：查询绑定患者信息
     */
    @POST("chatting/get-bind-patients/cer")
    Observable<RestHttpRsp<BindPatientListRespDTO>> getBindPatients(@Body BaseReqBean<OpenIdReqDTO> baseReqBean);

    /**
     * 公众号：查询微信用户信息
     */
    @POST("chatting/get-wx-user/cer")
    Observable<RestHttpRsp<WxUserRespDTO>> getWxUser(@Body BaseReqBean<OpenIdReqDTO> baseReqBean);

    /**
     * 咨询：查询预约信息
     */
    @POST("his-info/get-appointments/cer")
    Observable<RestHttpRsp<BindAppointmentListRespDTO>> getBindAppointments(@Body BaseReqBean<PatientIdReqDTO> baseReqBean);

    /**
     * 咨询：检查患者状态
     */
    @POST("ms/patient/check-patient-status/cli")
    Observable<RestHttpRsp<CheckPatientStatusRespBean>> checkPatientStatus(@Body BaseReqBean<CheckPatientStatusReqBean> baseReqBean);

    /**
     * 咨询：查询某个患者是否有效
     */
    @POST("patient/is-valid/cli")
    Observable<RestHttpRsp<PatientIsValidRespBean>> isValid(@Body BaseReqBean<PatientIsValidReqBean> baseReqBean);

    /**
     * 咨询：添加患者
     */
    @POST("ms/patient/patient-add/cli")
    Observable<RestHttpRsp<Object>> patientAdd(@Body BaseReqBean<PatientAddReqBean> baseReqBean);

    /**
     * 文件：上传用户头像
     */
    @Multipart
    @POST("/apiv1/oss/file/uploadFile")
    Observable<RestHttpRsp<UploadFileRespDTO>> uploadUserPhoto(@Part MultipartBody.Part file);

    /**
     * his诊疗人员下拉列表
     */
    @POST("his-info/get-clinic-persons/cer")
    Observable<RestHttpRsp<ClinicPersonRespDTO>> getClinicPersonNameList(@Body BaseReqBean<Object> baseReqBean);
}
