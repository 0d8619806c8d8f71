/*
 * Backs the consultant triage screen. initArguments reads the patient and registration id, and
 * loadDoctors fetches the doctor list and marks the previously chosen doctor again. selectDoctor
 * records the pick, and triage posts patient, registration, doctor and remark. The screen hears
 * back through LiveData: doctorsEvent after each list load, submitEvent when the summary is
 * tapped, and triageFinishedEvent with the doctor's name on success. submitting blocks a second
 * triage until the first one answers, and initArguments must run first because triage does nothing
 * without a patient.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.DoctorListReqBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 会诊医生分诊：从医生列表中选一位接诊医生，填写备注后提交分诊
 */
public class PatientTriageForConsultantViewModel extends BaseViewModel {
    /**
     * Filled from the patient in the arguments. If none was passed it stays unloaded.
     */
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();

    public PatientInfo patientInfo;
    public String registerId;
    public final List<DoctorListRespBean> doctorList = new ArrayList<>();
    /**
     * Kept across reloads and matched by doctorId, because each reload fills doctorList with the
     * beans of the new response.
     */
    public DoctorListRespBean selectedDoctor;

    /** The doctor list was (re)loaded. */
    public final MutableLiveData<Boolean> doctorsEvent = new MutableLiveData<>();
    /** The summary was tapped: the screen checks the choice and submits. */
    public final MutableLiveData<Boolean> submitEvent = new MutableLiveData<>();
    /** Triage done; the value is the doctor's name. */
    public final MutableLiveData<String> triageFinishedEvent = new MutableLiveData<>();

    /** The title reloads the doctors, so their states and counts are current. */
    private final BindingCommand<View> onDoctorDetailImageClick = new BindingCommand<>(v -> loadDoctors());
    private final BindingCommand<View> onViewClick = new BindingCommand<>(v -> submitEvent.setValue(true));
    private boolean submitting;

    public void initArguments(Bundle arguments) {
        if (arguments != null) {
            patientInfo = arguments.getParcelable("patientInfo");
            registerId = arguments.getString("registerId");
        }
        if (patientInfo != null) {
            patientInfoViewModel.load(patientInfo);
        }
    }

    public void loadDoctors() {
        // The same fixed filter is sent on every call, so a reload differs from the first load
        // only in what the server returns.
        BaseReqBean<DoctorListReqBean> req = new BaseReqBean<>(new DoctorListReqBean("-1", "", PositionMatcher.CODE_1, -1));
        addSubscribe(HttpClientHelper.getInstance().createApi(TriageApi.class)
                .findDoctorsWithTriage(json(new Gson().toJson(req)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorsLoaded,
                        throwable -> LogUtils.errorWithTag(TAG, "findDoctorsWithTriage error message = " + throwable.getMessage())));
    }

    private void onDoctorsLoaded(RestHttpRsp<List<DoctorListRespBean>> rsp) {
        // A failed or empty response keeps the old list and fires no doctorsEvent.
        if (!rsp.isSuccess() || rsp.getData() == null) {
            return;
        }
        doctorList.clear();
        doctorList.addAll(rsp.getData());
        for (DoctorListRespBean doctor : doctorList) {
            // For example, with doctor 7 chosen, a reload marks only the bean whose id is 7. If 7
            // is no longer listed, none is marked and selectedDoctor keeps its value.
            doctor.setSelected(selectedDoctor != null && selectedDoctor.getDoctorId() != null
                    && selectedDoctor.getDoctorId().equals(doctor.getDoctorId()));
        }
        doctorsEvent.setValue(true);
    }

    public void selectDoctor(int position) {
        // position must lie within doctorList, or get throws. Every other doctor is unmarked, so
        // exactly one is selected.
        for (int i = 0; i < doctorList.size(); i++) {
            doctorList.get(i).setSelected(i == position);
        }
        selectedDoctor = doctorList.get(position);
    }

    /**
     * Sends the triage to the selected doctor with the remark.
     */
    public void triage(String remark) {
        // Any of these guards makes the call a silent no-op; the screen gets no event and no
        // toast.
        if (submitting || patientInfo == null || selectedDoctor == null) {
            return;
        }
        // Set before the request, so a fast second tap returns at the guard above instead of
        // sending a duplicate.
        submitting = true;
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientInfo.getPatientId());
        data.addProperty("registerId", registerId);
        // String.valueOf sends the id as a string, whatever type the bean holds it in.
        data.addProperty("doctorId", String.valueOf(selectedDoctor.getDoctorId()));
        data.addProperty("remark", remark);
        JsonObject body = new JsonObject();
        body.add("data", data);
        // The name is captured now, so the finished event names the doctor actually sent even if
        // the selection changes before the answer.
        String doctorName = selectedDoctor.getDoctorName();
        addSubscribe(HttpClientHelper.getInstance().createApi(TriageApi.class)
                .triageDoctor(json(body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Cleared on both the success and error paths, so the user can submit again
                    // after a failure.
                    submitting = false;
                    if (rsp.isSuccess()) {
                        triageFinishedEvent.setValue(doctorName);
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    submitting = false;
                    ToastUtils.showPureTextToast("分诊失败");
                    LogUtils.errorWithTag(TAG, "triageDoctor error message = " + throwable.getMessage());
                }));
    }

    /**
     * Both requests use this to wrap their JSON as an application/json UTF-8 body.
     */
    private static RequestBody json(String json) {
        return RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public BindingCommand<View> getOnDoctorDetailImageClick() {
        return onDoctorDetailImageClick;
    }

    public BindingCommand<View> getOnViewClick() {
        return onViewClick;
    }
}
