/*
 * Collects one staff member's triage of a patient and sends it as a single request. initArguments
 * reads the patient and register id. loadDefaults and loadPatient prefill the doctor and visit
 * type. The three list loaders fill the option lists that the screen shows when a click command
 * raises its matching LiveData event. The screen writes choices back through the select methods
 * and the two selected-id lists, then setRemark posts everything with the remark. A submitting
 * flag keeps only one triage request in flight, and a successful reply is passed on through
 * triageInfoEvent.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;
import com.drasazo.veldafen.bean.GetPatientAndConsultReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 非会诊人员分诊：选择就诊类型（fifth）、主诉（first）、咨询项目（third）、咨询师（second）与医生（fourth），
 * 提交后由页面显示分诊完成
 */
public class PatientTriageForOtherStaffViewModel extends BaseViewModel {
    private final Repository repository;
    /**
     * Created once with this model. initArguments hands it the patient, so the patient header can
     * bind to it through getPatientInfoViewModel.
     */
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();

    /**
     * Both come from the opening bundle. setRemark sends nothing while patientInfo is null, and it
     * sends registerId as given, null included.
     */
    public PatientInfo patientInfo;
    public String registerId;
    /** 所选就诊类型 codeId、咨询师 id、医生 id；未选为 null */
    public String medicalType;
    public Integer consultant;
    public Integer doctor;
    /** 选择人员时的科室过滤，null 为全部 */
    public String triageFilter;

    /**
     * These option lists are final, and replace() swaps their contents in place after a successful
     * load, so any holder of a list sees later loads in the same object.
     */
    public final List<MedicalSettingTypeRespBean> medicalTypes = new ArrayList<>();
    public final List<ClassicCaseProjectListRespBean> chiefProjects = new ArrayList<>();
    public final List<ConsultProjectRespBean> consultProjects = new ArrayList<>();
    /**
     * Holds the chief-complaint codes and consult-project ids chosen on the screen. Nothing in
     * this class adds to them, and setRemark sends them as JSON arrays, so an empty list goes out
     * as [].
     */
    public final List<String> selectedChiefCodes = new ArrayList<>();
    public final List<String> selectedConsultIds = new ArrayList<>();

    /**
     * These are the names shown for the three choices. Only medicalTypeName is set here, by
     * onPatientLoaded, and getTitleInfo, getViewUnitInfo and getSummaryInfo expose them to the
     * layout.
     */
    public final ObservableField<String> medicalTypeName = new ObservableField<>();
    public final ObservableField<String> chiefProjectName = new ObservableField<>();
    public final ObservableField<String> consultProjectName = new ObservableField<>();
    /**
     * Both start true, and only backendVisibility has a getter for binding.
     */
    public final ObservableField<Boolean> backendVisibility = new ObservableField<>(true);
    public final ObservableField<Boolean> leftInfoImportant = new ObservableField<>(true);

    /**
     * Each fires true when its item is tapped: the fifth item fires the visit type, the first the
     * chief complaint, the third the consult projects, the second the consultant and the fourth
     * the doctor, while the submit view fires submitEvent.
     */
    public final MutableLiveData<Boolean> medicalTypesEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> chiefProjectEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> consultProjectEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> consultantEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> doctorEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitEvent = new MutableLiveData<>();
    /**
     * Carries String.valueOf of the triage reply data after a successful submit, so a reply with
     * no data arrives as "null".
     */
    public final MutableLiveData<String> triageInfoEvent = new MutableLiveData<>();

    private final BindingCommand<View> onFirstItemClickCommand = new BindingCommand<>(v -> chiefProjectEvent.setValue(true));
    private final BindingCommand<View> onSecondItemClickCommand = new BindingCommand<>(v -> consultantEvent.setValue(true));
    private final BindingCommand<View> onThirdItemClickCommand = new BindingCommand<>(v -> consultProjectEvent.setValue(true));
    private final BindingCommand<View> onFourthItemClickCommand = new BindingCommand<>(v -> doctorEvent.setValue(true));
    private final BindingCommand<View> onFifthItemClickCommand = new BindingCommand<>(v -> medicalTypesEvent.setValue(true));
    private final BindingCommand<View> onViewClickCommand = new BindingCommand<>(v -> submitEvent.setValue(true));
    /**
     * True from the moment setRemark sends until onTriaged or onTriageError runs, and repeated
     * calls in between return at once.
     */
    private boolean submitting;

    public PatientTriageForOtherStaffViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * The screen is not a Hilt entry point, so the default factory builds the model with the app's repository.
     */
    public PatientTriageForOtherStaffViewModel() {
        this(dagger.hilt.android.EntryPointAccessors.fromApplication(com.drasazo.veldafen.base.BaseApplication.getAppContext(),
                app.di.ModelEntryPoint.class).getModel());
    }

    public void initArguments(Bundle arguments) {
        // A null bundle leaves the current patientInfo and registerId as they were, so calling
        // this again without arguments keeps the earlier patient.
        if (arguments != null) {
            patientInfo = arguments.getParcelable("patientInfo");
            registerId = arguments.getString("registerId");
        }
        if (patientInfo != null) {
            patientInfoViewModel.load(patientInfo);
        }
    }

    /**
     * 默认由挂号（或上次就诊）医生接诊
     */
    public void loadDefaults() {
        // Reads patientInfo, so it must run after initArguments. When the patient has no doctor
        // id, any doctor already chosen is kept.
        if (patientInfo != null && patientInfo.getDoctorId() != null) {
            doctor = patientInfo.getDoctorId();
        }
    }

    /**
     * 查询患者资料，用于显示患者的就诊类型
     */
    public void loadPatient(String patientId, String registerId) {
        GetPatientAndConsultReqBean req = new GetPatientAndConsultReqBean(patientId);
        req.setRegisterId(registerId);
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .getPatientAndConsult(new BaseReqBean<>(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientLoaded, this::onLoadError));
    }

    private void onPatientLoaded(RestHttpRsp<PatientBean> rsp) {
        // The server's visit type is applied only while nothing has been chosen, so a choice made
        // before the reply arrives wins. An empty code or a failed reply leaves both fields
        // unchanged.
        if (rsp.isSuccess() && rsp.getData() != null && medicalType == null && !TextUtils.isEmpty(rsp.getData().getMedicalType())) {
            medicalType = rsp.getData().getMedicalType();
            medicalTypeName.set(rsp.getData().getMedicalSettingName());
        }
    }

    public void loadMedicalTypes() {
        // The request wraps the visit-type category name and the current corp id, and Gson
        // serializes it into a JSON body.
        BaseReqBean<MedicalSettingTypeReqBean> req = new BaseReqBean<>(new MedicalSettingTypeReqBean("就诊类型", UserInfoManager.getInstance().getCorpId()));
        addSubscribe(repository.getHttpDataSource().getService(AppointmentApi.class)
                .findMedicalSettingTypes(json(new Gson().toJson(req)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> replace(medicalTypes, rsp), this::onLoadError));
    }

    public void loadChiefProjects() {
        // Both project lists are fetched with an empty data object, {"data":{}}, and no filter.
        addSubscribe(repository.getHttpDataSource().getService(VideoApi.class)
                .listCaseProjects(json("{\"data\":{}}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> replace(chiefProjects, rsp), this::onLoadError));
    }

    public void loadConsultProjects() {
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .findAllConsultProjects(json("{\"data\":{}}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> replace(consultProjects, rsp), this::onLoadError));
    }

    /**
     * Swaps the list contents only on a successful reply with non-null data, so a failed load
     * keeps the previous options and a successful empty reply clears the list. No event fires
     * here.
     */
    private static <T> void replace(List<T> list, RestHttpRsp<List<T>> rsp) {
        if (rsp.isSuccess() && rsp.getData() != null) {
            list.clear();
            list.addAll(rsp.getData());
        }
    }

    /**
     * Load failures are only logged. No toast is shown, and lists and choices stay as they were.
     */
    private void onLoadError(Throwable throwable) {
        LogUtils.errorWithTag(TAG, "triage load error message = " + throwable.getMessage());
    }

    /**
     * Passing null to any of the three select methods clears that choice, and setRemark then sends
     * the field as JSON null.
     */
    public void selectMedicalType(String codeId) {
        medicalType = codeId;
    }

    public void selectConsultant(Integer consultantId) {
        consultant = consultantId;
    }

    public void selectDoctor(Integer doctorId) {
        doctor = doctorId;
    }

    /**
     * The screen has checked the required choices; the remark completes the triage, which is sent now.
     */
    public void setRemark(String remark) {
        // Without a patient nothing is sent and the flag stays false, so a later call can still
        // submit.
        if (submitting || patientInfo == null) {
            return;
        }
        // Set before the request is built, so a second call during the round trip returns at the
        // guard above.
        submitting = true;
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientInfo.getPatientId());
        data.addProperty("registerId", registerId);
        // Ids go out as strings, so doctor 12 becomes "12". A null id is added as JSON null rather
        // than the text "null".
        data.addProperty("doctorId", doctor == null ? null : String.valueOf(doctor));
        data.addProperty("consultantId", consultant == null ? null : String.valueOf(consultant));
        data.addProperty("medicalType", medicalType);
        data.add("chiefProjectIds", new Gson().toJsonTree(selectedChiefCodes));
        data.add("consultProjectIds", new Gson().toJsonTree(selectedConsultIds));
        data.addProperty("remark", remark);
        JsonObject body = new JsonObject();
        // The fields are wrapped as {"data":{...}}, the same envelope the project loaders send.
        body.add("data", data);
        Observable<RestHttpRsp<Object>> triage = repository.getHttpDataSource().getService(TriageApi.class).triageDoctor(json(body.toString()));
        addSubscribe(triage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTriaged, this::onTriageError));
    }

    private void onTriaged(RestHttpRsp<Object> rsp) {
        // Cleared on every reply, so a rejected triage can be submitted again. A rejection shows
        // the server message and raises no event.
        submitting = false;
        if (rsp.isSuccess()) {
            triageInfoEvent.setValue(String.valueOf(rsp.getData()));
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onTriageError(Throwable throwable) {
        // Resetting the flag here lets the user retry after a network error.
        submitting = false;
        ToastUtils.showPureTextToast("分诊失败");
        LogUtils.errorWithTag(TAG, "triageDoctor error message = " + throwable.getMessage());
    }

    private static RequestBody json(String json) {
        // This JSON body builder is shared by the loaders and setRemark, and it declares UTF-8 in
        // the content type.
        return RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    /**
     * The three info getters return the name fields under the names the layout binds to: title for
     * visit type, view unit for chief complaint, and summary for consult project.
     */
    public ObservableField<String> getTitleInfo() {
        return medicalTypeName;
    }

    public ObservableField<String> getViewUnitInfo() {
        return chiefProjectName;
    }

    public ObservableField<String> getSummaryInfo() {
        return consultProjectName;
    }

    public ObservableField<Boolean> getBackendVisibility() {
        return backendVisibility;
    }

    public BindingCommand<View> getOnFirstItemClickCommand() {
        return onFirstItemClickCommand;
    }

    public BindingCommand<View> getOnSecondItemClickCommand() {
        return onSecondItemClickCommand;
    }

    public BindingCommand<View> getOnThirdItemClickCommand() {
        return onThirdItemClickCommand;
    }

    public BindingCommand<View> getOnFourthItemClickCommand() {
        return onFourthItemClickCommand;
    }

    public BindingCommand<View> getOnFifthItemClickCommand() {
        return onFifthItemClickCommand;
    }

    public BindingCommand<View> getOnViewClickCommand() {
        return onViewClickCommand;
    }
}
