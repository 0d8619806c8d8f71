/*
 * Declares the Retrofit endpoints the app calls, one method per request, and is the kind of
 * service interface passed to HttpClientHelper.createApi. Each annotated method is a POST and
 * returns an RxJava Observable of RestHttpRsp, with the expected payload type as its type
 * argument. Bodies take one of three forms: a typed bean or String wrapped in BaseReqBean and
 * serialised by the configured converter, a raw okhttp3 RequestBody the caller has already
 * encoded, or a request bean posted directly without the wrapper. Some methods take no body at
 * all, and two upload a multipart file part. Relative paths resolve against the base URL set in
 * HttpClientHelper, while paths with a leading slash resolve from the host root.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.permission.ApiPermission;
import com.veldafen.imcore.http.bean.PatientTag;
import com.drasazo.veldafen.bean.AddFaceImageIdRespBean;
import com.drasazo.veldafen.bean.AgreementRecordRespBean;
import com.drasazo.veldafen.bean.BindTagReqBean;
import com.drasazo.veldafen.bean.CalcPriceReqBean;
import com.drasazo.veldafen.bean.CalcPriceRespBean;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.bean.ConsultListReqBean;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;
import com.drasazo.veldafen.bean.ConsultationIntentMenu;
import com.drasazo.veldafen.bean.DisposalDetailRespBean;
import com.drasazo.veldafen.bean.DisposalProjectReqBean;
import com.drasazo.veldafen.bean.DisposalProjectRespBean;
import com.drasazo.veldafen.bean.DisposalReqBean;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.bean.FindConsultationInfo;
import com.drasazo.veldafen.bean.FindDiagnosisTypeReqBean;
import com.drasazo.veldafen.bean.FindDiagnosisTypeRespBean;
import com.drasazo.veldafen.bean.FindListByConditionReqBean;
import com.drasazo.veldafen.bean.FindListByConditionRespBean;
import com.drasazo.veldafen.bean.FindPatientGroupRespBean;
import com.drasazo.veldafen.bean.FindRegisterTimeReqBean;
import com.drasazo.veldafen.bean.FindRegisterTimeRespBean;
import com.drasazo.veldafen.bean.FollowUpRuleRespBean;
import com.drasazo.veldafen.bean.FuzzySearchRespBean;
import com.drasazo.veldafen.bean.GetPatientAndConsultReqBean;
import com.drasazo.veldafen.bean.GroupBatchReqBean;
import com.drasazo.veldafen.bean.GroupBean;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.HistoricalConsultationReqBean;
import com.drasazo.veldafen.bean.MedicalInfoReqBean;
import com.drasazo.veldafen.bean.MedicalInfoRespBean;
import com.drasazo.veldafen.bean.MedicalRecordEntryReqBean;
import com.drasazo.veldafen.bean.MedicalRecordEntryRespBean;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.bean.MedicalRecordPageVoReqBean;
import com.drasazo.veldafen.bean.MedicalRecordRespBean;
import com.drasazo.veldafen.bean.NationListReqBean;
import com.drasazo.veldafen.bean.NationListRespBean;
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean;
import com.drasazo.veldafen.bean.NewPatientCustomInfoRespBean;
import com.drasazo.veldafen.bean.NumberOwnerRespBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientChatInfoRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.bean.PatientImageShareTokenRespBean;
import com.drasazo.veldafen.bean.PatientReturnVisitRespBean;
import com.drasazo.veldafen.bean.PatientInfoRespBean;
import com.drasazo.veldafen.bean.PatientRepDoctorRespBean;
import com.drasazo.veldafen.bean.PatientSourceDetailRespBean;
import com.drasazo.veldafen.bean.PatientSourceTreeRespBean;
import com.drasazo.veldafen.bean.PersonByConditionReqBean;
import com.drasazo.veldafen.bean.PersonByConditionRespBean;
import com.drasazo.veldafen.bean.PhoneNumberOwnerReqBean;
import com.drasazo.veldafen.bean.ProvinceCityAreaAddressRespBean;
import com.drasazo.veldafen.bean.ProvinceCityAreaReqBean;
import com.drasazo.veldafen.bean.ProvinceCityAreaRespBean;
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean;
import com.drasazo.veldafen.bean.QueryPatientTagReqBean;
import com.drasazo.veldafen.bean.QueryPreMsgRespBean;
import com.drasazo.veldafen.bean.RecordIndistinctListReqBean;
import com.drasazo.veldafen.bean.RecordTemplateRespBean;
import com.drasazo.veldafen.bean.SaveBatchImageHistoryRespBean;
import com.drasazo.veldafen.bean.SendSmsReqBean;
import com.drasazo.veldafen.bean.SharePatientImageReqBean;
import com.drasazo.veldafen.bean.ShareTokenReqBean;
import com.drasazo.veldafen.bean.ShareTokenRespBean;
import com.drasazo.veldafen.bean.SmsContentReqBean;
import com.drasazo.veldafen.bean.SmsContentRespBean;
import com.drasazo.veldafen.bean.SmsHistoryReqBean;
import com.drasazo.veldafen.bean.SmsHistoryRespBean;
import com.drasazo.veldafen.bean.SmsTemplateRespBean;
import com.drasazo.veldafen.bean.SymptomStatusDisposal;
import com.drasazo.veldafen.bean.SymptomStatusInfo;
import com.drasazo.veldafen.bean.TagRespBean;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;
import com.drasazo.veldafen.bean.UpdateStatusReqBean;
import com.drasazo.veldafen.bean.UploadAvatarRespBean;
import com.drasazo.veldafen.bean.UploadFaceImageRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface VeldafenApiService {

    /**
     * The request bean travels inside BaseReqBean, and the converter serialises the wrapper as a
     * whole; the reply is parsed into a list of FindListByConditionRespBean.
     */
    @POST("m/register/search-reception-time/cer")
    Observable<RestHttpRsp<List<FindListByConditionRespBean>>> searchReceptionTimes(@Body BaseReqBean<FindListByConditionReqBean> body);

    /**
     * This method shares its path with findNationList and findProvinceCityAreaAddresses, and they
     * differ only in body type and in the element type the reply is parsed into, so the body sent
     * must be the one whose reply fits this method's declared list type.
     */
    @POST("route-mobile/dict/all")
    Observable<RestHttpRsp<List<NumberOwnerRespBean>>> findPhoneNumberOwners(@Body PhoneNumberOwnerReqBean body);

    /**
     * Elements are parsed into PatientTag from the imcore library rather than a bean of this app,
     * so changes to that library class change how this reply is read.
     */
    @POST("patient-tag/query-tag/cer")
    Observable<RestHttpRsp<List<PatientTag>>> queryPatientTags(@Body BaseReqBean<QueryPatientTagReqBean> body);

    /**
     * Posts NationListReqBean itself, with no BaseReqBean wrapper, to the shared dictionary path.
     */
    @POST("route-mobile/dict/all")
    Observable<RestHttpRsp<List<NationListRespBean>>> findNationList(@Body NationListReqBean body);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/apiv1/oss/file/uploadFile")
    Observable<RestHttpRsp<UploadAvatarRespBean>> uploadUserPhoto(@Part MultipartBody.Part picture);

    @POST("medical-record/search/cer")
    Observable<RestHttpRsp<List<MedicalRecordPageVo>>> searchMedicalRecords(@retrofit2.http.Body BaseReqBean<PatientIdReqBean> req);

    /**
     * A bare String goes inside BaseReqBean just like the typed beans, so the converter decides
     * its JSON form.
     */
    @POST("medical-record/search-history/cer")
    Observable<RestHttpRsp<List<MedicalRecordPageVo>>> searchMedicalRecordHistory(@retrofit2.http.Body BaseReqBean<String> req);

    /**
     * With RestHttpRsp<Object> the payload is not mapped to any bean, so callers can rely on the
     * envelope but not on the shape of its data.
     */
    @POST("medical-record/update/cer")
    Observable<RestHttpRsp<Object>> updateMedicalRecord(@retrofit2.http.Body BaseReqBean<MedicalRecordPageVoReqBean> req);

    @POST("medical-record/query-by-record-id/cli")
    Observable<RestHttpRsp<MedicalRecordPageVo>> getMedicalRecordById(@retrofit2.http.Body BaseReqBean<String> req);

    /**
     * Shares MedicalRecordPageVoReqBean with updateMedicalRecord, so a change to that bean alters
     * both requests.
     */
    @POST("medical-record/add/cer")
    Observable<RestHttpRsp<Object>> addMedicalRecord(@Body BaseReqBean<MedicalRecordPageVoReqBean> body);

    @POST("medical-record/detail/cer")
    Observable<RestHttpRsp<MedicalRecordPageVo>> getMedicalRecordDetail(@Body BaseReqBean<String> body);

    /**
     * 查询治疗阶段图片列表
     */
    @POST("treatment-stage/find-patient-image-list/cer")
    Observable<RestHttpRsp<List<PatientImageListRespBean>>> findPatientImageList(@Body BaseReqBean<String> body);

    /**
     * 获取患者资料
     */
    @POST("m/patient/get-patient-info/cer")
    Observable<RestHttpRsp<PatientInfoRespBean>> getPatientInfo(@Body RequestBody body);

    /**
     * 下一个患者编号
     */
    @POST("patient-no/find-next/cer")
    Observable<RestHttpRsp<String>> findNextPatientNo();

    /**
     * Methods without a parameter, like this one, make Retrofit send the POST with an empty body.
     */
    @POST("patient-custom-column-setting/list/multi/cli")
    Observable<RestHttpRsp<List<NewPatientCustomInfoDetailRespBean>>> findCustomInfoDetails();

    /**
     * A raw RequestBody is written as given and bypasses the converter, so the caller sets both
     * its content type and its encoding.
     */
    @POST("user/column-setting-query/cli")
    Observable<RestHttpRsp<List<NewPatientCustomInfoRespBean>>> findColumnSettings(@Body RequestBody body);

    @POST("m/patient/get-patient-and-consult/cer")
    Observable<RestHttpRsp<PatientBean>> getPatientAndConsult(@Body BaseReqBean<GetPatientAndConsultReqBean> body);

    /**
     * 患者分组
     */
    @POST("grouping/find-all/cer")
    Observable<RestHttpRsp<List<GroupBean>>> findAllGroups();

    @POST("register/find-consultation-info-by-register-id/cli")
    Observable<RestHttpRsp<FindConsultationInfo>> findConsultationByRegisterId(@Body RequestBody body);

    /**
     * 根据项目ID获取项目信息
     */
    @POST("consultation/info/cer")
    Observable<RestHttpRsp<Consult>> getConsultationInfo(@Body RequestBody body);

    /**
     * 保存临时患者
     */
    @POST("m/patient/save/tmp/cer")
    Observable<RestHttpRsp<String>> savePatientTemp(@Body RequestBody body);

    /**
     * 保存正式患者
     */
    @POST("m/patient/save/cer")
    Observable<RestHttpRsp<String>> savePatient(@Body RequestBody body);

    /**
     * 患者标签
     */
    @POST("patient-tag/query-custom-tag/cer")
    Observable<RestHttpRsp<List<TagRespBean>>> queryCustomTags();

    /**
     * Returns the same TagRespBean list type as queryCustomTags, but takes a patient ID bean where
     * queryCustomTags takes nothing.
     */
    @POST("patient-tag/query-patient-custom-tag/cli")
    Observable<RestHttpRsp<List<TagRespBean>>> findPatientCustomTags(@Body BaseReqBean<PatientIdReqBean> body);

    @POST("grouping/find-patient-group/cli")
    Observable<RestHttpRsp<FindPatientGroupRespBean>> findPatientGroup(@Body BaseReqBean<PatientIdReqBean> body);

    /**
     * This method and its tmp variant below take the same raw body and differ here only by path,
     * mirroring the savePatient and savePatientTemp pair above.
     */
    @POST("m/patient/update-patient-consult/cer")
    Observable<RestHttpRsp<Object>> updatePatientConsult(@retrofit2.http.Body RequestBody req);

    @POST("m/patient/update-patient-consult/tmp/cer")
    Observable<RestHttpRsp<Object>> updatePatientConsultTemp(@retrofit2.http.Body RequestBody req);

    @POST("grouping/batch/cer")
    Observable<RestHttpRsp<Object>> batchUpdateGroups(@retrofit2.http.Body BaseReqBean<GroupBatchReqBean> req);

    /**
     * 更新患者状态信息
     */
    @Deprecated
    Observable<RestHttpRsp<Object>> updateStatus(@retrofit2.http.Body BaseReqBean<UpdateStatusReqBean> req);

    @POST("medical-record/query-pre-msg/cli")
    Observable<RestHttpRsp<QueryPreMsgRespBean>> queryPreMsg(@Body RequestBody body);

    @POST("patient-tag/bind-tag/cer")
    Observable<RestHttpRsp<Object>> bindPatientTag(@retrofit2.http.Body BaseReqBean<BindTagReqBean> req);

    /**
     * Posts PersonByConditionReqBean directly without BaseReqBean, unlike most bean-based methods
     * in this interface.
     */
    @POST("person/find-by-condition/cer")
    Observable<RestHttpRsp<List<PersonByConditionRespBean>>> findPersonByCondition(@retrofit2.http.Body PersonByConditionReqBean req);

    @ApiPermission(permissionCode = "m-patient-today-attendance")
    @POST("m/register/patients-of-today/cer")
    Observable<RestHttpRsp<List<TodayPatientBean>>> findTodayPatients();

    /**
     * Like findTodayPatients, this method carries an authhttp permission code, here m-patient-all.
     */
    @ApiPermission(permissionCode = "m-patient-all")
    @POST("m/patient/page/cer")
    Observable<RestHttpRsp<List<HisPatientListVosDTO>>> findAllPatientPage(@Body BaseReqBean<QueryAllPatientListReqBean> body);

    @POST("m/patient/find-list-top/cer")
    Observable<RestHttpRsp<List<FuzzySearchRespBean>>> findTopPatientsFuzzy(@Body BaseReqBean<String> body);

    @POST("consultation/find-all/cli")
    Observable<RestHttpRsp<List<ConsultProjectRespBean>>> findAllConsultProjects(@Body RequestBody body);

    /**
     * 查询意向培养下的直属类目项列表
     */
    @POST("consultation/setting/list-by-type/cer")
    Observable<RestHttpRsp<List<ConsultationIntentMenu>>> findConsultationIntentMenus(@Body RequestBody body);

    @POST("medical-record/time-list/cli")
    Observable<RestHttpRsp<List<MedicalRecordRespBean>>> findMedicalRecordTimes(@retrofit2.http.Body BaseReqBean<PatientIdReqBean> req);

    @POST("medical-record/find-entry/cli")
    Observable<RestHttpRsp<List<MedicalRecordEntryRespBean>>> findMedicalRecordEntries(@Body BaseReqBean<MedicalRecordEntryReqBean> body);

    @POST("m/register/find-historical-consultations/cer")
    Observable<RestHttpRsp<List<HistoricalConsultation>>>  findHistoricalConsultations(@Body BaseReqBean<HistoricalConsultationReqBean> body);

    /**
     * updateConsultation and addConsultation send the same Consult bean wrapped in BaseReqBean,
     * while deleteConsultation below takes a raw RequestBody that the caller encodes itself.
     */
    @POST("consultation/update/cer")
    Observable<RestHttpRsp<Object>> updateConsultation(@retrofit2.http.Body BaseReqBean<Consult> req);
    @POST("consultation/add/cer")
    Observable<RestHttpRsp<Object>> addConsultation(@retrofit2.http.Body BaseReqBean<Consult> req);
    @POST("consultation/delete/cer")
    Observable<RestHttpRsp<Object>> deleteConsultation(@retrofit2.http.Body RequestBody req);
    @POST("consultation/list/cer")
    Observable<RestHttpRsp<List<Consult>>> findConsultations(@retrofit2.http.Body BaseReqBean<ConsultListReqBean> req);

    /**
     * The payload is a boxed Boolean, and unboxing a null value into a boolean throws
     * NullPointerException, so check it before use.
     */
    @POST("register/has-triage-today/cli")
    Observable<RestHttpRsp<Boolean>> hasTriageToday(@Body RequestBody body);

    @POST("consultation/find-register-times/cer")
    Observable<RestHttpRsp<List<FindRegisterTimeRespBean>>> findRegisterTimes(@Body BaseReqBean<FindRegisterTimeReqBean> body);

    @POST("patient/check-patient-del-status/cli")
    Observable<RestHttpRsp<Object>> checkPatientDelStatus(@Body BaseReqBean<String> body);

    @POST("m/find-reception-dict/cli")
    Observable<RestHttpRsp<Integer>> findReceptionDictCount();

    @POST("medical-template/indistinct-list/cer")
    Observable<RestHttpRsp<List<RecordTemplateRespBean>>> findIndistinctRecordTemplates(@Body BaseReqBean<RecordIndistinctListReqBean> body);

    /**
     * The payload is a list of plain strings, not template beans as in
     * findIndistinctRecordTemplates above.
     */
    @POST("medical-record/find-template/cli")
    Observable<RestHttpRsp<List<String>>> findMedicalRecordTemplates(@Body RequestBody body);

    @POST("medical-setting/find-source-tree/cli")
    Observable<RestHttpRsp<List<PatientSourceTreeRespBean>>> findPatientSourceTree(@Body RequestBody body);

    @POST("medical-setting/find-source-details/cli")
    Observable<RestHttpRsp<List<PatientSourceDetailRespBean>>> findPatientSourceDetails(@Body RequestBody body);

    @POST("medicare-diag/find-diagnosis-type-list/cli")
    Observable<RestHttpRsp<List<FindDiagnosisTypeRespBean>>> findDiagnosisTypes(@Body BaseReqBean<FindDiagnosisTypeReqBean> body);

    @POST("symptom-status/info/cli")
    Observable<RestHttpRsp<List<SymptomStatusInfo>>> getSymptomStatusInfo(@Body RequestBody body);

    @POST("symptom-status/disposal/cli")
    Observable<RestHttpRsp<List<SymptomStatusDisposal>>> findSymptomStatusDisposals(@Body RequestBody body);

    @POST("his-tooth-exam/tooth/images/cli")
    Observable<RestHttpRsp<List<ToothPositionInfoRespBean>>> findToothPositionImages(@Body RequestBody body);

    @POST("patientDisposal/detail/cli")
    Observable<RestHttpRsp<List<DisposalDetailRespBean>>> findDisposalDetails(@Body RequestBody body);

    @POST("patient-disposal/get-history-page/cer")
    Observable<RestHttpRsp<List<DisposalVo>>> findDisposalHistoryPage(@Body BaseReqBean<PatientIdReqBean> body);

    //处置项目（分类及其子项）
    @POST("patient-disposal/find-projects/cer")
    Observable<RestHttpRsp<List<DisposalProjectRespBean>>> getDisposalProjects(@Body BaseReqBean<DisposalProjectReqBean> body);

    //按数量和折扣计算处置金额
    @POST("patient-disposal/calc-price/cer")
    Observable<RestHttpRsp<CalcPriceRespBean>> calcPrice(@Body BaseReqBean<CalcPriceReqBean> body);

    //新增处置
    @POST("patient-disposal/add/cer")
    Observable<RestHttpRsp<Object>> disposalAdd(@Body BaseReqBean<DisposalReqBean> body);

    //修改处置（引用历史处置）
    @POST("patient-disposal/edit/cer")
    Observable<RestHttpRsp<Object>> disposalEdit(@Body BaseReqBean<DisposalReqBean> body);

    @POST("m/manager/get-patient-chat-info/cli")
    Observable<RestHttpRsp<PatientChatInfoRespBean>> getPatientChatInfo(@Body BaseReqBean<PatientIdReqBean> body);

    /**
     * The SMS methods wrap typed beans in BaseReqBean, all except findSmsTemplates, which takes a
     * raw RequestBody.
     */
    @POST("m/sms/list/cli")
    Observable<RestHttpRsp<List<SmsHistoryRespBean>>> findSmsHistory(@Body BaseReqBean<SmsHistoryReqBean> body);

    @POST("m/sms/send/cli")
    Observable<RestHttpRsp<Object>> sendSms(@Body BaseReqBean<SendSmsReqBean> body);

    @POST("m/sms/preview/cli")
    Observable<RestHttpRsp<SmsContentRespBean>> previewSmsContent(@Body BaseReqBean<SmsContentReqBean> body);

    @POST("m/sms/template/list/cli")
    Observable<RestHttpRsp<List<SmsTemplateRespBean>>> findSmsTemplates(@Body RequestBody body);

    @POST("patient/find-resp-doctor/cli")
    Observable<RestHttpRsp<PatientRepDoctorRespBean>> findRespDoctor(@Body RequestBody body);

    @Multipart
    @POST("/apiv1/oss/file/uploadInspectFile")
    Observable<RestHttpRsp<UploadFaceImageRespBean>> uploadInspectFile(@Part MultipartBody.Part picture);

    /**
     * This is the third method on the shared dictionary path, here with a raw RequestBody and a
     * reply parsed as a list of ProvinceCityAreaAddressRespBean.
     */
    @POST("route-mobile/dict/all")
    Observable<RestHttpRsp<List<ProvinceCityAreaAddressRespBean>>> findProvinceCityAreaAddresses(@Body RequestBody body);

    /**
     * Uses the tree path rather than the all path, and posts ProvinceCityAreaReqBean directly
     * without a wrapper.
     */
    @POST("route-mobile/dict/tree")
    Observable<RestHttpRsp<List<ProvinceCityAreaRespBean>>> findProvinceCityAreaTree(@Body ProvinceCityAreaReqBean body);

    /**
     * The body is raw, so the caller builds its JSON, and the reply is parsed into a list of
     * AddFaceImageIdRespBean.
     */
    @POST("treatment-stage-inspect/add-image/cer")
    Observable<RestHttpRsp<List<AddFaceImageIdRespBean>>> addTreatmentStageInspectImage(@Body RequestBody body);

    @POST("treatment-stage-inspect/remove-image/cer")
    Observable<RestHttpRsp<Object>> deleteInspectImage(@Body RequestBody body);

    @POST("m/share/v1/medical-info/search/cli")
    Observable<RestHttpRsp<List<MedicalInfoRespBean>>> getMedicalInfoList(@Body BaseReqBean<MedicalInfoReqBean> body);

    /**
     * This patient-level revisit list pairs with countPatientReturnVisits below, whose reply maps
     * String keys, chosen by the server, to Integer counts.
     */
    @POST("revisit/find-patient-page/cer")
    Observable<RestHttpRsp<List<PatientReturnVisitRespBean>>> findPatientReturnVisits(@Body RequestBody body);

    @POST("revisit/patient-count/cer")
    Observable<RestHttpRsp<java.util.Map<String, Integer>>> countPatientReturnVisits(@Body BaseReqBean<String> body);

    /**
     * findReturnVisits and countReturnVisits take the same ReturnVisitQueryReqBean, so one query
     * bean can serve both the page request and its count request.
     */
    @POST("revisit/find-page/cer")
    Observable<RestHttpRsp<List<com.drasazo.veldafen.bean.ReturnVisitRespBean>>> findReturnVisits(@Body BaseReqBean<com.drasazo.veldafen.bean.ReturnVisitQueryReqBean> body);

    @POST("revisit/count/cer")
    Observable<RestHttpRsp<java.util.Map<String, Integer>>> countReturnVisits(@Body BaseReqBean<com.drasazo.veldafen.bean.ReturnVisitQueryReqBean> body);

    @POST("revisit/detail/cer")
    Observable<RestHttpRsp<com.drasazo.veldafen.bean.ReturnVisitRespBean>> getReturnVisitDetail(@Body BaseReqBean<String> body);

    /**
     * Types from the bean package appear fully qualified here instead of imported, and they
     * resolve exactly as the imported beans do.
     */
    @POST("revisit/save/cer")
    Observable<RestHttpRsp<Object>> saveReturnVisit(@Body BaseReqBean<com.drasazo.veldafen.bean.ReturnVisit> body);

    @POST("revisit/add-plan/cer")
    Observable<RestHttpRsp<Object>> addReturnVisitPlans(@Body BaseReqBean<com.drasazo.veldafen.bean.ReturnVisitPlan> body);

    @POST("revisit/delete/cer")
    Observable<RestHttpRsp<Object>> deleteReturnVisit(@Body BaseReqBean<String> body);

    /**
     * BaseReqBean<Object> leaves the payload type open, so the converter serialises whatever
     * object the caller puts in according to its runtime type.
     */
    @POST("revisit/type/list/cli")
    Observable<RestHttpRsp<List<com.drasazo.veldafen.bean.ReturnVisitTypeRespBean>>> findReturnVisitTypes(@Body BaseReqBean<Object> body);

    @POST("tooth-exam/check-time/list/cer")
    Observable<RestHttpRsp<List<com.drasazo.veldafen.bean.CheckTimeRespBean>>> findToothCheckTimes(@Body BaseReqBean<String> body);

    @POST("tooth-exam/symptom/page/cer")
    Observable<RestHttpRsp<List<com.drasazo.veldafen.bean.ToothCheckRespBean>>> findToothCheckSymptoms(@Body BaseReqBean<String> body);

    /**
     * All four informed-consent calls post a raw RequestBody, so the JSON field names live in the
     * calling code rather than in a bean.
     */
    @POST("informed/consent/add/cli")
    Observable<RestHttpRsp<Object>> addInformedConsent(@Body RequestBody body);

    @POST("informed/consent/delete/cli")
    Observable<RestHttpRsp<Object>> deleteInformedConsent(@Body RequestBody body);

    @POST("informed/consent/edit/cli")
    Observable<RestHttpRsp<Object>> editInformedConsent(@Body RequestBody body);

    @POST("informed/consent/search/cli")
    Observable<RestHttpRsp<List<AgreementRecordRespBean>>> searchInformedConsents(@Body RequestBody body);

    @POST("follow-up/list-rule/cli")
    Observable<RestHttpRsp<List<FollowUpRuleRespBean>>> findFollowUpRules();

    /**
     * getShareToken and saveShareImage return different token types, ShareTokenRespBean and
     * PatientImageShareTokenRespBean, so each caller must read the type that matches its own call.
     */
    @POST("m/share/v1/share-token/cli")
    Observable<RestHttpRsp<ShareTokenRespBean>> getShareToken(@Body BaseReqBean<ShareTokenReqBean> body);

    @POST("image-center/save-share-image/cli")
    Observable<RestHttpRsp<PatientImageShareTokenRespBean>> saveShareImage(@Body BaseReqBean<SharePatientImageReqBean> body);

    /**
     * The body is raw again, and the reply is parsed into a list of SaveBatchImageHistoryRespBean.
     */
    @POST("patient-images-library/save-batch-hisPatient-images-library/cer")
    Observable<RestHttpRsp<List<SaveBatchImageHistoryRespBean>>> saveBatchHisPatientImages(@Body RequestBody body);
}
