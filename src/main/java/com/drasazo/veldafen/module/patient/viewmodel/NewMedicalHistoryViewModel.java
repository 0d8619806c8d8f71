/*
 * Fetches and holds the option data of the new medical record screen: the patient's visit records,
 * staff by position code, visit types and the record template tree. Every load runs through
 * request, which subscribes on an io thread, hands data to a consumer on the main thread when the
 * response succeeds, toasts the message when it does not, and then runs an optional next callback,
 * so the screen can chain loads one after another. loadTemplates also flattens the template tree
 * into three picker columns, while loadPreMsg and loadDisposals pass their result straight to a
 * callback and store nothing.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.DisposalDetailRespBean;
import com.drasazo.veldafen.bean.MedicalRecordRespBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PersonByConditionReqBean;
import com.drasazo.veldafen.bean.PersonByConditionRespBean;
import com.drasazo.veldafen.bean.QueryPreMsgRespBean;
import com.drasazo.veldafen.bean.RecordIndistinctListReqBean;
import com.drasazo.veldafen.bean.RecordTemplateRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 写病历页的数据：就诊记录、人员（医生/护士/医助）、就诊类型、病历模板，以及按就诊记录取预检信息和处置
 */
@HiltViewModel
public class NewMedicalHistoryViewModel extends BaseViewModel {
    private final Repository repository;
    /**
     * Replaced as a whole on every successful loadRecords; the getters hand out these same lists,
     * so the screen sees updates without fetching again.
     */
    private final List<MedicalRecordRespBean> records = new ArrayList<>();
    /**
     * One entry per position code; each load replaces only its own code's entry.
     */
    private final Map<String, List<PersonByConditionRespBean>> optionsByCode = new HashMap<>();
    private final List<MedicalSettingTypeRespBean> medicalTypes = new ArrayList<>();
    private final List<RecordTemplateRespBean> templates = new ArrayList<>();
    /**
     * The names of the template tree as the three linked picker columns: categories, their groups,
     * the groups' templates.
     */
    private final List<String> templateOptions1 = new ArrayList<>();
    /**
     * The columns align by index: templateOptions2.get(i) holds the group names of category i, and
     * templateOptions3.get(i).get(j) the template names of group j in that category.
     */
    private final List<List<String>> templateOptions2 = new ArrayList<>();
    private final List<List<List<String>>> templateOptions3 = new ArrayList<>();

    @Inject
    public NewMedicalHistoryViewModel(Repository repository) {
        this.repository = repository;
    }

    private VeldafenApiService api() {
        return repository.getHttpDataSource().getService(VeldafenApiService.class);
    }

    private static RequestBody jsonBody(Object body) {
        return RequestBody.create(new Gson().toJson(body), MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * Builds {"data":{"patientId":…,"registerId":…}}; the LinkedHashMap keeps patientId ahead of
     * registerId in the JSON.
     */
    private static Map<String, Object> patientAndRegister(String patientId, String registerId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("patientId", patientId);
        data.put("registerId", registerId);
        Map<String, Object> body = new HashMap<>();
        body.put("data", data);
        return body;
    }

    /**
     * next runs after a rejected response as well as a successful one, but not when the call
     * errors, so a chain of loads stops on a network failure.
     */
    private <T> void request(Observable<RestHttpRsp<T>> observable, io.reactivex.functions.Consumer<T> onData, @Nullable Runnable next) {
        addSubscribe(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        onData.accept(rsp.getData());
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                    if (next != null) {
                        next.run();
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "request error message = " + throwable.getMessage())));
    }

    /**
     * 患者的就诊记录（挂号），最新在前
     */
    public void loadRecords(String patientId, @Nullable Runnable next) {
        request(api().findMedicalRecordTimes(new BaseReqBean<>(new PatientIdReqBean(patientId))), data -> {
            // Cleared on every success, so a success carrying null data leaves the list empty.
            records.clear();
            if (data != null) {
                records.addAll(data);
            }
        }, next);
    }

    /**
     * 按岗位代码取人员：1 医生，5 护士，6 医助
     */
    public void loadDictByCode(String code, @Nullable Runnable next) {
        PersonByConditionReqBean reqBean = new PersonByConditionReqBean(new PersonByConditionReqBean.Data(
                code, "-1", UserInfoManager.getInstance().getClinicId()));
        // Null data is stored as an empty list, so after any success the code has an entry.
        request(api().findPersonByCondition(reqBean), data -> optionsByCode.put(code,
                data != null ? data : new ArrayList<>()), next);
    }

    public void loadMedicalTypes(@Nullable Runnable next) {
        MedicalSettingTypeReqBean bean = new MedicalSettingTypeReqBean("就诊类型", UserInfoManager.getInstance().getCorpId());
        request(repository.getHttpDataSource().getService(AppointmentApi.class).findMedicalSettingTypes(jsonBody(new BaseReqBean<>(bean))),
                data -> {
                    medicalTypes.clear();
                    if (data != null) {
                        medicalTypes.addAll(data);
                    }
                }, next);
    }

    public void loadTemplates() {
        request(api().findIndistinctRecordTemplates(new BaseReqBean<RecordIndistinctListReqBean>(null)), data -> {
            templates.clear();
            // All four lists are cleared together so the columns never mix with an earlier load;
            // null data leaves them all empty.
            templateOptions1.clear();
            templateOptions2.clear();
            templateOptions3.clear();
            if (data == null) {
                return;
            }
            templates.addAll(data);
            for (RecordTemplateRespBean category : data) {
                templateOptions1.add(category.getItemName());
                List<String> groupNames = new ArrayList<>();
                List<List<String>> templateNames = new ArrayList<>();
                // A category without children still adds an empty group list and an empty template
                // list, keeping the indices aligned. Example: category A with groups g1 (templates
                // t1, t2) and g2 (none), and category B with none, give [A, B], [[g1, g2], []] and
                // [[[t1, t2], []], []].
                if (!ListUtils.isEmpty(category.getChildren())) {
                    for (RecordTemplateRespBean group : category.getChildren()) {
                        groupNames.add(group.getItemName());
                        List<String> names = new ArrayList<>();
                        if (!ListUtils.isEmpty(group.getChildren())) {
                            for (RecordTemplateRespBean template : group.getChildren()) {
                                names.add(template.getItemName());
                            }
                        }
                        // Added even when empty so each group name has a template list at the same
                        // index.
                        templateNames.add(names);
                    }
                }
                templateOptions2.add(groupNames);
                templateOptions3.add(templateNames);
            }
        }, null);
    }

    /**
     * 就诊记录的预检信息（主诉、现病史等），交给 callback
     */
    public void loadPreMsg(String patientId, String registerId, Function1<QueryPreMsgRespBean, Unit> callback) {
        // The callback runs only on a successful response and may get null data; a rejected one
        // only toasts.
        request(api().queryPreMsg(jsonBody(patientAndRegister(patientId, registerId))), callback::invoke, null);
    }

    /**
     * 就诊记录下的处置项目，交给 callback
     */
    public void loadDisposals(String patientId, String registerId, Function1<List<DisposalDetailRespBean>, Unit> callback) {
        request(api().findDisposalDetails(jsonBody(patientAndRegister(patientId, registerId))), callback::invoke, null);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MedicalRecordRespBean> getRecords() {
        return records;
    }

    public Map<String, List<PersonByConditionRespBean>> getOptionsByCode() {
        return optionsByCode;
    }

    public List<MedicalSettingTypeRespBean> getMedicalTypes() {
        return medicalTypes;
    }

    public List<RecordTemplateRespBean> getTemplates() {
        return templates;
    }

    public List<String> getTemplateOptions1() {
        return templateOptions1;
    }

    public List<List<String>> getTemplateOptions2() {
        return templateOptions2;
    }

    public List<List<List<String>>> getTemplateOptions3() {
        return templateOptions3;
    }
}
