/*
 * Backs a screen that creates, edits or shows one consultation (Consult) for a patient.
 * initFromIntent must run first: it reads the page type, the patient and the Consult from the
 * Intent, builds the create and update save actions around that Consult, and fills the display
 * fields. Each load method sends one HTTP request on the io scheduler, handles the reply on the
 * main thread, and refills a list or a Consult field that the screen reads through the getters;
 * each subscription goes to addDisposable. On save, the chosen ids are joined into the Consult and
 * checked, then the consultation is saved directly or after a new appointment is created.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.scene.PendingSaveAction;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.adapter.ApiSaveTask;
import com.drasazo.veldafen.adapter.BaseSaveTask;
import com.drasazo.veldafen.adapter.DeleteConfirmKt;
import com.drasazo.veldafen.bean.AddAppointmentReqBean;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;
import com.drasazo.veldafen.bean.ConsultationIntentMenu;
import com.drasazo.veldafen.bean.FindConsultationInfo;
import com.drasazo.veldafen.bean.FindRegisterTimeReqBean;
import com.drasazo.veldafen.bean.FindRegisterTimeRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PersonByConditionReqBean;
import com.drasazo.veldafen.bean.PersonByConditionRespBean;
import com.drasazo.veldafen.bean.SymptomStatusDisposal;
import com.drasazo.veldafen.bean.SymptomStatusInfo;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.patient.ui.ConsultDetailFunctionMorePopupWindow;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import com.veldafen.mvvm.binding.command.BindingCommand;

import app.di.LayoutPermissionModule;

import com.drasazo.veldafen.event.EventMessage;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.drasazo.veldafen.widget.Option;
import com.drasazo.veldafen.widget.OptionsProvider;

@HiltViewModel
public class NewConsultViewModel extends BaseViewModel {

    /**
     * Loaded by initFromIntent only when the Intent carries a patientInfo parcel; otherwise it is
     * left as constructed.
     */
    public PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();

    /** 咨询数据 */
    private Consult consult;

    /** 保存 监听 */
    public final BindingCommand<View> saveCommand = new BindingCommand<>(this::onSaveClicked);

    /**
     * initFromIntent sets it to true for type 0 (add) and false otherwise; the More menu's edit
     * action flips it, with a null value becoming false.
     */
    public SingleLiveEvent<Boolean> createModeEvent = new SingleLiveEvent<>();

    /**
     * Display text for the chosen projects, built in initFromIntent by joining names with single
     * spaces, e.g. "A" and "B" give "A B".
     */
    public ObservableField<String> consultProjectNames = new ObservableField<>("");
    public ObservableField<String> medicalProjectNames = new ObservableField<>("");

    /**
     * Set from the option whose value matches consult.getRevertWay(); stays empty when none
     * matches.
     */
    public ObservableField<String> revertWayName = new ObservableField<>("");

    /**
     * Maps visit willingness 0, 1 and 2 to 高, 中 and 低; any other value leaves it empty.
     */
    public ObservableField<String> visitWillingnessText = new ObservableField<>("");

    /**
     * Public so the screen can change the selection; onSaveClicked joins each list into a
     * comma-separated string on the Consult, e.g. ["3","7"] gives "3,7".
     */
    public List<String> medicalProjectIds = new ArrayList<>();
    public List<String> consultProjectIds = new ArrayList<>();

    public final Repository repository; /** 数据仓库 */
    /** 就诊时间 */
    private final List<FindRegisterTimeRespBean> registerTimes = new ArrayList<>();
    /** 经典病例 */
    private final List<ClassicCaseProjectListRespBean> classicCaseProjects = new ArrayList<>();
    /** 项目 */
    private final List<ConsultProjectRespBean> consultProjects = new ArrayList<>();
    /** 人员 */
    private final List<PersonByConditionRespBean> personList = new ArrayList<>();
    /** 意向菜单 */
    private final List<ConsultationIntentMenu> transactionIntentMenus = new ArrayList<>();

    /**
     * Filled from the same endpoint as transactionIntentMenus, but requested with type "2" instead
     * of "1".
     */
    private final List<ConsultationIntentMenu> consultationIntentMenus = new ArrayList<>();

    /**
     * Reset to null at the start of each loadConsultationInfo call, so it stays null when the
     * register id is blank or the request fails.
     */
    private FindConsultationInfo consultationInfo = null;

    /**
     * Created on the first More click and reused afterwards, so its listener keeps the View passed
     * on that first click and uses its Context for the delete dialog.
     */
    private ConsultDetailFunctionMorePopupWindow popupWindow;

    /**
     * Starts as an empty PatientInfo and is replaced only when the Intent carries one, so
     * getPatientId() is always called on an object.
     */
    private PatientInfo patientInfo = new PatientInfo();
    /**
     * 页面打开方式
     * 0：添加
     * 1：编辑/详情
     */
    private int type = 0;

    /**
     * Both save actions are built in initFromIntent and wrap the Consult held at that time; they
     * are null until then, so onSaveClicked depends on initFromIntent having run.
     */
    private PendingSaveAction<Consult> createHandler;

    private PendingSaveAction<Consult> updateHandler;

    /**
     * 构造函数
     */
    @Inject
    public NewConsultViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Writes the UI selections into the Consult, validates it, then starts the save that matches
     * the page type.
     */
    private void onSaveClicked(View view) {

        // Each id is prefixed with a comma and the first character is dropped, e.g. ["3","7"]
        // builds ",3,7" and stores "3,7"; an empty list stores null instead of an empty string.
        if (!ListUtils.isEmpty(medicalProjectIds)) {
            StringBuilder idSb = new StringBuilder();
            for (String id : medicalProjectIds) {
                idSb.append(",").append(id);
            }
            consult.setMedicalProjectIds(idSb.substring(1));
        } else {
            consult.setMedicalProjectIds(null);
        }

        // This join must happen before validateInput, which reads getConsultProjectIds() to decide
        // whether a project was chosen.
        if (!ListUtils.isEmpty(consultProjectIds)) {
            StringBuilder idSb = new StringBuilder();
            for (String id : consultProjectIds) {
                idSb.append(",").append(id);
            }
            consult.setConsultProjectIds(idSb.substring(1));
        } else {
            consult.setConsultProjectIds(null);
        }

        if (!validateInput()) {
            return;
        }
        // For a new record the patient id is copied in first. If a new register time was entered,
        // the appointment is created before the consultation and CreateConfirmRunnable starts the
        // create save only after the new register id is stored; otherwise the create save starts
        // at once.
        if (type == 0) {
            consult.setPatientId(patientInfo.getPatientId());
            if (consult.isAddNewRegisterTime()) {
                createAppointment(consult.getReceptionTime(), consult.getConsultantId(), new CreateConfirmRunnable(this));
            } else {
                createHandler.observe(this::onCreateConfirmed);
            }
        } else if (type == 1) {
            // Edit mode saves through the update action; a type other than 0 or 1 saves nothing.
            updateHandler.observe(this::onUpdateConfirmed);
        }
    }

    /**
     * On success, event 1006 is sent and the page closes with RESULT_OK. On failure nothing happens here.
     */
    private Unit onCreateConfirmed(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            EventMessage.post(1006);
            finishWithResult(null);
        }
        return null;
    }
    
    /**
     * Same outcome as onCreateConfirmed, for the update save.
     */
    private Unit onUpdateConfirmed(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            EventMessage.post(1006);
            finishWithResult(null);
        }
        return null;
    }

    /**
     * Shows a toast for the first missing field and returns false. Consult type 0 needs a register
     * id unless a new time is being added, a consultant and consult projects; type 1 needs only
     * consult projects; a null or other type passes.
     */
    private boolean validateInput() {

        if (consult.getType() != null && consult.getType() == 0) {

            // 选择预约时间
            if (!consult.isAddNewRegisterTime() && TextUtils.isEmpty(consult.getRegisterId())) {
                ToastUtils.showPureTextToast("请选择就诊时间");
                return false;
            }

            // 选择咨询师
            if (consult.getConsultantId() == null) {
                ToastUtils.showPureTextToast("请选择咨询师");
                return false;
            }

            // 选择咨询项目
            if (TextUtils.isEmpty(consult.getConsultProjectIds())) {
                ToastUtils.showPureTextToast("请选择咨询项目");
                return false;
            }

        } else if (consult.getType() != null && consult.getType() == 1) {

            // 选择咨询项目
            if (TextUtils.isEmpty(consult.getConsultProjectIds())) {
                ToastUtils.showPureTextToast("请选择咨询项目");
                return false;
            }
        }



        return true;
    }

    /**
     * On success the returned data is stored as the register id as a string, event 1001 is posted,
     * and then next runs. A failed reply or null data only shows the server message, so next does
     * not run and the consultation is not saved.
     */
    private void onAppointmentCreated(Runnable next, RestHttpRsp<Object> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            consult.setRegisterId(String.valueOf(rsp.getData()));
            // 发送到 预约
            EventMessage.post(1001);
            next.run();
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * A request error is logged and shown as a toast; next is not run, so no consultation is
     * saved.
     */
    private void onAppointmentCreateError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "createConsultantTime error message = " + throwable.getMessage());
        ToastUtils.showPureTextToast("新增就诊时间失败");
    }

    /**
     * Creates an appointment for the current patient at startTime, used as both appointment time
     * and reception time, and runs next only after the server returns an id.
     */
    private void createAppointment(String startTime, Integer consultantId, Runnable next) {

        //创建预约
        AddAppointmentReqBean addAppointmentReqBean = new AddAppointmentReqBean();
        //诊所id
        addAppointmentReqBean.setClinicId(UserInfoManager.getInstance().getClinicId());
        //预约时间
        addAppointmentReqBean.setAppointmentTime(startTime);
        // 接待时间
        addAppointmentReqBean.setReceptionTime(startTime);
        //病人id
        addAppointmentReqBean.setPatientId(patientInfo.getPatientId());
        //咨询师id
        addAppointmentReqBean.setConsultantId(consultantId);
        //医生id
        if (UserInfoManager.getInstance().hasBasePermission()) {
            // The doctor id is set only when the user has base permission; otherwise the field is
            // left unset on the request.
            addAppointmentReqBean.setDoctorId(UserInfoManager.getInstance().getPersonId());
        }
        //预约时长
        addAppointmentReqBean.setDuration(30);
        //预约状态
        addAppointmentReqBean.setRegisterStatus(9);
        // 填写资料状态
        addAppointmentReqBean.setAfterFillStatus(1);

        //创建请求
        BaseReqBean<AddAppointmentReqBean> addAppReqBean = new BaseReqBean<>(addAppointmentReqBean);
        // The bean is wrapped in BaseReqBean, serialized with Gson and sent as a UTF-8 JSON body.
        String toJson = new Gson().toJson(addAppReqBean);
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));
        // 开始请求
        addDisposable(repository.getHttpDataSource().create(AppointmentApi.class).addAppointment(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onAppointmentCreated(next, rsp),
                        throwable -> onAppointmentCreateError(throwable)));
    }

    /**
     * 加载 就诊时间
     * @param next 回调
     */
    public void loadRegisterTimes(Runnable next) {

        //开始获取接待时间
        FindRegisterTimeReqBean findRegisterTimeReqBean = new FindRegisterTimeReqBean(patientInfo.getPatientId());
        BaseReqBean<FindRegisterTimeReqBean> findRegisterTimeReqBeanBaseReqBean = new BaseReqBean<>(findRegisterTimeReqBean);
        // next is passed to both callbacks, so it runs once the request ends, whether the reply
        // succeeds, fails or errors.
        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).findRegisterTimes(findRegisterTimeReqBeanBaseReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onRegisterTimesLoaded(next, rsp),
                        throwable -> onRegisterTimesError(next, throwable)));
    }

    /**
     * Keeps only the times that have no appointment yet, e.g. a reply of three entries with one
     * already booked leaves two. A null or empty reply keeps the previous list, and next runs in
     * every case, including a failed reply.
     */
    private void onRegisterTimesLoaded(Runnable next, RestHttpRsp<List<FindRegisterTimeRespBean>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<FindRegisterTimeRespBean> rspBeanList = rsp.getData();
            if (!ListUtils.isEmpty(rspBeanList)) {
                registerTimes.clear();
                for (FindRegisterTimeRespBean rspBean : rspBeanList) {
                    if (rspBean.isHaveAppointmentTime()) {
                        continue;
                    }
                    registerTimes.add(rspBean);
                }
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
        if (next != null) {
            next.run();
        }
    }

    /**
     * next runs before the log call, so the caller continues with whatever registerTimes already
     * held.
     */
    private void onRegisterTimesError(Runnable next, Throwable throwable) throws Exception {
        if (next != null) {
            next.run();
        }
        LogUtils.errorWithTag(TAG, "findListByCondition error message = " + throwable.getMessage());
    }

    /**
     * Request errors are only logged, so personList keeps its previous contents.
     */
    public void loadPersonList() {

        PersonByConditionReqBean personByConditionReqBean = new PersonByConditionReqBean(new PersonByConditionReqBean.Data(
                "2", "-1" , UserInfoManager.getInstance().getClinicId()
        ));
        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).findPersonByCondition(personByConditionReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPersonListLoaded,
                        throwable -> {
                            LogUtils.errorWithTag(TAG, "queryPersonByCondition error message = " + throwable.getMessage());
                        }));
    }

    /**
     * The list is replaced only when the reply has entries, so an empty reply keeps the old
     * people; a failed reply shows the server message.
     */
    private void onPersonListLoaded(@NonNull RestHttpRsp<List<PersonByConditionRespBean>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<PersonByConditionRespBean> personList = rsp.getData();
            if (!ListUtils.isEmpty(personList)) {
                this.personList.clear();
                this.personList.addAll(personList);
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * %s formats the boolean as text, so the body is {"data":{"allShow":"false"}} with the value
     * quoted as a string.
     */
    public void loadConsultProjects() {


        String toJson = String.format(Locale.getDefault(), "{\"data\":{\"allShow\":\"%s\"}}", false);
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));
        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).findAllConsultProjects(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConsultProjectsLoaded,
                        throwable -> {
                            LogUtils.errorWithTag(TAG, "getConsultationProjectList error message = " + throwable.getMessage());
                        }));
    }

    /**
     * Replaced only on a non-empty reply, the same rule as the other list callbacks.
     */
    private void onConsultProjectsLoaded(@NonNull RestHttpRsp<List<ConsultProjectRespBean>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<ConsultProjectRespBean> consultProjects = rsp.getData();
            if (!ListUtils.isEmpty(consultProjects)) {
                this.consultProjects.clear();
                this.consultProjects.addAll(consultProjects);
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * Requests intent menus with type "2"; the reply fills consultationIntentMenus.
     */
    public void loadIntentMenus() {


        String toJson = String.format(Locale.getDefault(), "{\"data\":{\"type\":\"%s\"}}", "2");
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));

        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).findConsultationIntentMenus(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onIntentMenusLoaded,
                        throwable -> {
                            LogUtils.errorWithTag(TAG, "queryIntentMenus error message = " + throwable.getMessage());
                        }));
    }

    /**
     * A non-empty reply replaces consultationIntentMenus; an empty one keeps it, and a failed one
     * shows the server message.
     */
    private void onIntentMenusLoaded(RestHttpRsp<List<ConsultationIntentMenu>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<ConsultationIntentMenu> menus = rsp.getData();
            if (!ListUtils.isEmpty(menus)) {
                this.consultationIntentMenus.clear();
                this.consultationIntentMenus.addAll(menus);
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * %s turns true into the string "true", giving {"data":{"enableStatus":"true"}}.
     */
    public void loadClassicCaseProjects() {


        String toJson = String.format(Locale.getDefault(), "{\"data\":{\"enableStatus\":\"%s\"}}",true);
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));

        addDisposable(repository.getHttpDataSource().create(VideoApi.class).listCaseProjects(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClassicCasesLoaded,
                        throwable -> {
                            LogUtils.errorWithTag(TAG, "getClassicCaseProjectList error message = " + throwable.getMessage());
                        }));
    }

    /**
     * Unlike the other list callbacks, any non-null reply, even an empty one, replaces the list,
     * and a failed reply shows no message.
     */
    private void onClassicCasesLoaded(RestHttpRsp<List<ClassicCaseProjectListRespBean>> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            this.classicCaseProjects.clear();
            this.classicCaseProjects.addAll(rsp.getData());
        }
    }

    /**
     * A blank register id sends nothing and leaves the suggested plan as it is; otherwise the id
     * is placed into the JSON body as it stands.
     */
    public void loadSuggestedPlan(String registerId) {
        if (TextUtils.isEmpty(registerId)) {
            return;
        }

        String toJson = String.format(Locale.getDefault(), "{\"data\":{\"registerId\":\"%s\"}}", registerId);
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));

        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).findSymptomStatusDisposals(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuggestedPlanLoaded,
                        throwable -> {
                            LogUtils.errorWithTag(TAG, "querySymptomStatusDisposal error message = " + throwable.getMessage());
                        }));
    }

    /**
     * Builds the suggested-plan text. Each disposal with a tooth treatment id and items adds
     * "方案一：", then each item's symptom, its sub-items joined by "、" in full-width brackets, and
     * "；". Example: items A (sub-items x, y) and B give "方案一：A（x、y）；B；", stored as "方案一：A（x、y）；B".
     * The builder is not reset between disposals, so each one appends to the same text.
     */
    private void onSuggestedPlanLoaded(RestHttpRsp<List<SymptomStatusDisposal>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            if (!ListUtils.isEmpty(rsp.getData())) {
                StringBuilder sb = new StringBuilder();
                for (SymptomStatusDisposal disposal : rsp.getData()) {
                    if (!TextUtils.isEmpty(disposal.getToothTreatmentId())) {
                        if (!ListUtils.isEmpty(disposal.getItem())) {
                            sb.append("方案一：");
                            for (SymptomStatusDisposal.SymptomStatusDisposalItem item : disposal.getItem()) {
                                sb.append(item.getSymptomShow());
                                if (!ListUtils.isEmpty(item.getItem())) {
                                    sb.append("（").append(String.join("、", item.getItem())).append("）");
                                }
                                sb.append("；");
                            }
                        }
                    }

                    // Runs once per disposal, so the stored plan is the text built up to the last
                    // disposal; dropping the last character removes the trailing "；".
                    if (sb.length() > 1) {
                        consult.setSuggestedPlan(sb.substring(0, sb.length() - 1));
                    }
                }
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * A blank register id sends nothing and leaves the oral condition as it is.
     */
    public void loadOralCondition(String registerId) {
        if (TextUtils.isEmpty(registerId)) {
            return;
        }

        String toJson = String.format(Locale.getDefault(), "{\"data\":{\"registerId\":\"%s\"}}", registerId);
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));

        // 拿牙体数据
        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).getSymptomStatusInfo(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOralConditionLoaded,
                        throwable -> {
                            LogUtils.errorWithTag(TAG, "querySymptomStatusInfo error message = " + throwable.getMessage());
                        }));
    }

    /**
     * Each item with a tooth position adds "；position，symptom", and substring(1) drops the leading
     * separator. Example: positions 11 (A) and 21 (B) give "；11，A；21，B", stored as "11，A；21，B".
     * The value is rewritten after each item, so the last write holds every entry.
     */
    private void onOralConditionLoaded(RestHttpRsp<List<SymptomStatusInfo>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            if (!ListUtils.isEmpty(rsp.getData())) {

                StringBuilder sb = new StringBuilder();
                for (SymptomStatusInfo item : rsp.getData()) {
                    if (item.getToothPosition() != null) {
                        sb.append("；").append(item.getToothPosition()).append("，").append(item.getSymptomShow());
                    }

                    if (sb.length() > 1) {
                        consult.setOralCondition(sb.substring(1));
                    }
                }
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * Same endpoint as loadIntentMenus, but type "1"; the reply fills transactionIntentMenus.
     */
    public void loadTransactionIntentMenus() {


        String toJson = String.format(Locale.getDefault(), "{\"data\":{\"type\":\"%s\"}}", "1");
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));

        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).findConsultationIntentMenus(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTransactionIntentMenusLoaded,
                        throwable -> {
                            LogUtils.errorWithTag(TAG, "queryTransactionIntentMenus error message = " + throwable.getMessage());
                        }));
    }

    /**
     * A non-empty reply replaces transactionIntentMenus; an empty one keeps the old menus.
     */
    private void onTransactionIntentMenusLoaded(RestHttpRsp<List<ConsultationIntentMenu>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<ConsultationIntentMenu> menus = rsp.getData();
            if (!ListUtils.isEmpty(menus)) {
                this.transactionIntentMenus.clear();
                this.transactionIntentMenus.addAll(menus);
            }
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * 通过意图加载
     *
     * @param intent 意图
     */
    public void initFromIntent(@NonNull Intent intent) {

        // A missing "type" extra means add mode (0).
        type = intent.getIntExtra("type", 0);
        createModeEvent.setValue(type == 0);

        // When the parcel is absent, the empty PatientInfo set on the field stays in use.
        if (intent.getParcelableExtra("patientInfo") != null) {
            this.patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }

        // The Consult passed as "extra" is used for edit or detail; add mode with no extra starts
        // from a new Consult.
        consult = intent.getSerializableExtra("extra") == null ? new Consult() : (Consult) intent.getSerializableExtra("extra");
        if (type == 0) {
            // New records get consult type 1 when the user's only position matches CODE_12, else
            // 0; this type picks the rules validateInput applies. The revert way defaults to the
            // first option's value.
            consult.setType(PositionMatcher.isSolePosition(PositionMatcher.CODE_12, UserInfoManager.getInstance().getUserInfo()) ? 1 : 0);
            consult.setRevertWay(OptionsProvider.getOptions().get(0).getValue());
        }

        // The create action posts the Consult through addConsultation; onSaveClicked and
        // CreateConfirmRunnable observe it.
        createHandler = new ApiSaveTask<Consult>(consult, this, null) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<Object>> createApi() {
                BaseReqBean<Consult> reqBean = new BaseReqBean<>(consult);
                return repository.getHttpDataSource().create(VeldafenApiService.class).addConsultation(reqBean);
            }
        };

        // The update action posts the Consult through updateConsultation and is used only in edit
        // mode.
        updateHandler = new BaseSaveTask<Consult>(consult, this, null) {
            @NonNull
            @Override
            public Observable<RestHttpRsp<Object>> createApi() {
                BaseReqBean<Consult> reqBean = new BaseReqBean<>(consult);
                return repository.getHttpDataSource().create(VeldafenApiService.class).updateConsultation(reqBean);
            }
        };

        // Seeds the selection from the saved record: each code goes into medicalProjectIds and
        // each name into the display text, e.g. "A" and "B" build " A B" and show "A B".
        List<ClassicCaseProjectListRespBean> betterMedicalList = consult.getBetterMedicalList();
        if (!ListUtils.isEmpty(betterMedicalList)) {
            StringBuilder sb = new StringBuilder();
            for (ClassicCaseProjectListRespBean bean : betterMedicalList) {
                medicalProjectIds.add(bean.getCode());
                sb.append(" ").append(bean.getName());
            }
            medicalProjectNames.set(sb.toString().substring(1));
        }

        // Consult projects are seeded by id, the same way as the medical projects.
        List<ConsultProjectRespBean> projectList = consult.getProjectList();
        if (!ListUtils.isEmpty(projectList)) {
            StringBuilder sb = new StringBuilder();
            for (ConsultProjectRespBean bean : projectList) {
                consultProjectIds.add(bean.getId());
                sb.append(" ").append(bean.getConsultProjectName());
            }
            consultProjectNames.set(sb.toString().substring(1));
        }
        // Every option is checked, so if several share the value, the last match gives the name.
        if (consult.getRevertWay() != null) {    // 回访方式
            for (Option option : OptionsProvider.getOptions()) {
                if (option.getValue() == consult.getRevertWay()) {
                    revertWayName.set(option.getName());
                }
            }
        }
        // Values outside 0 to 2 leave the willingness text empty.
        if (consult.getVisitWillingness() != null) {
            if (consult.getVisitWillingness() == 0) {
                visitWillingnessText.set("高");
            } else if (consult.getVisitWillingness() == 1) {
                visitWillingnessText.set("中");
            } else if (consult.getVisitWillingness() == 2) {
                visitWillingnessText.set("低");
            }
        }
    }

    /**
     * event:更多选项点击
     *
     * @param view view
     */
    public void onMoreClicked(View view) {
        // A record from another clinic opens only an information dialog naming that clinic, and
        // the menu is not shown.
        if (Boolean.TRUE.equals(consult.getOtherCorpsRecord())) {
            new CommonTipDialog.TipBuilder()
                    .setTitle("提示")
                    .setContent("该数据产生于" + consult.getClinicShortName() + "，非本门店数据不可操作")
                    .setRejectHidden(true)
                    .create(view.getContext())
                    .show();
            return;
        }
        // The popup and its listener are built once; later clicks reuse them.
        if (popupWindow == null) {
            popupWindow = new ConsultDetailFunctionMorePopupWindow(view.getContext());
            // The edit action flips the page between create mode and detail mode by toggling
            // createModeEvent.
            popupWindow.setMoreActionListener(new ConsultDetailFunctionMorePopupWindow.MoreActionListener() {
                @Override
                public void onEdit() {
                    // 编辑状态切换
                    createModeEvent.setValue(Boolean.FALSE.equals(createModeEvent.getValue()));
                }

                // Builds the delete request for this consult's id and hands it to
                // showDeleteConfirm together with this view model and a result callback.
                @Override
                public void onDelete() {
                    String toJson = String.format(Locale.getDefault(), "{\"data\":{\"id\":\"%s\"}}", consult.getId());
                    RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));

                    final Observable deleteRequest = repository.getHttpDataSource().create(VeldafenApiService.class).deleteConsultation(toRequestBody);
                    DeleteConfirmKt.showDeleteConfirm(view.getContext(),
                            new CommonTipDialog.TipBuilder().setTitle("删除确认").setContent("删除后不可恢复，您确定要删除这个咨询详情么？"),
                            deleteRequest, NewConsultViewModel.this,
                            result -> {
                                // After a confirmed delete the page only closes with RESULT_OK. No 1006 event
                                // is sent, unlike after a save.
                                if (Boolean.TRUE.equals(result)) {
                                    finishWithResult(null);
                                }

                                return null;
                            });
                }
            });
        }

        // The content view is tagged with the popup's class name before each show.
        LayoutPermissionModule.setViewModuleName(popupWindow.getContentView(), ConsultDetailFunctionMorePopupWindow.class.getName());

        // Shows the popup only if it is not already open, so repeated clicks do not show it twice.
        if (!popupWindow.isShowing()) {
            popupWindow.show(view);
        }
    }

    /**
     * next is called without a null check, so callers must pass one. A blank register id runs next
     * at once, with consultationInfo left null.
     */
    public void loadConsultationInfo(String registerId, Runnable next) {
        consultationInfo = null;
        if (TextUtils.isEmpty(registerId)) {
            next.run();
            return;
        }

        // 查询 咨询 接口
        String toJson = String.format(Locale.getDefault(),
                "{\"data\":{\"registerId\":\"%s\"}}", registerId);
        RequestBody toRequestBody = RequestBody.create(toJson, MediaType.parse("application/json; charset=utf-8"));
        addDisposable(repository.getHttpDataSource().create(VeldafenApiService.class).findConsultationByRegisterId(toRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onConsultationInfoLoaded(next, rsp),
                        throwable -> onConsultationInfoError(next, throwable)));
    }

    /**
     * The data is stored without checking isSuccess(), so a failed reply can leave
     * consultationInfo null or holding whatever the server returned.
     */
    private void onConsultationInfoLoaded(Runnable next, RestHttpRsp<FindConsultationInfo> rsp) throws Exception {
        consultationInfo = rsp.getData();
        next.run();
    }

    /**
     * next still runs after an error, with consultationInfo null as set at the start of the load.
     */
    private void onConsultationInfoError(Runnable next, Throwable throwable) throws Exception {
        next.run();
        LogUtils.errorWithTag(TAG, "findConsultationInfo error message = " + throwable.getMessage());
    }

    public Consult getConsult() {
        return consult;
    }

    /**
     * The getters return the same list objects that the load callbacks clear and refill, so a
     * caller holding one sees later replies.
     */
    public List<PersonByConditionRespBean> getPersonList() {
        return personList;
    }

    public List<FindRegisterTimeRespBean> getRegisterTimes() {
        return registerTimes;
    }

    public FindConsultationInfo getConsultationInfo() {
        return consultationInfo;
    }

    public List<ConsultationIntentMenu> getConsultationIntentMenus() {
        return consultationIntentMenus;
    }

    public List<ClassicCaseProjectListRespBean> getClassicCaseProjects() {
        return classicCaseProjects;
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public List<ConsultProjectRespBean> getConsultProjects() {
        return consultProjects;
    }

    public List<ConsultationIntentMenu> getTransactionIntentMenus() {
        return transactionIntentMenus;
    }

    public int getType() {
        return type;
    }

    /** 供 CreateConfirmRunnable 使用 */
    PendingSaveAction<Consult> getCreateHandler() {
        // Package-private so CreateConfirmRunnable can start the create save after an appointment
        // is made; null until initFromIntent has run.
        return createHandler;
    }
}
