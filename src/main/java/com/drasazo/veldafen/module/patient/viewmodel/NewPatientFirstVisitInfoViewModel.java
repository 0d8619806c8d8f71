/*
 * Holds the first visit pickers of a new patient, the chief complaint projects, the first doctor
 * and the first visit date, together with what was selected. The chief complaint and doctor taps
 * post their event when the list is already loaded and otherwise load it and post when the
 * response arrives; the date tap always posts at once. loadDoctors is public so the doctors can
 * also be loaded without a tap, which then fires doctorsLoadedEvent instead of doctorEvent.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.StaffInfoReqBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增患者-初诊信息：主诉项目（first，多选）、初诊医生（second）、初诊日期（third）。点击一栏时列表已加载则
 * 立即发出该栏的事件，否则加载后再发出；页面据此打开选择器。
 */
public class NewPatientFirstVisitInfoViewModel extends BaseViewModel {
    /**
     * Public and refilled in place, so the screen reads the current contents straight from these
     * lists.
     */
    public final List<ClassicCaseProjectListRespBean> chiefProjects = new ArrayList<>();
    public final List<StaffInfoRespBean> doctorList = new ArrayList<>();
    /** 所选主诉项目 code、初诊医生 id、初诊日期（yyyy-MM-dd）；未选为空或 null */
    public final List<String> selectedChiefCodes = new ArrayList<>();
    /**
     * Stays null until a doctor is chosen.
     */
    public Integer firstRegisterDoctorId;
    public String firstRegisterDate;

    /**
     * The payload is always true; only the arrival of the event matters.
     */
    public final SingleLiveEvent<Boolean> chiefProjectEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> doctorEvent = new SingleLiveEvent<>();
    /** The doctors came in without a tap: a saved patient's first doctor is named from them. */
    public final SingleLiveEvent<Boolean> doctorsLoadedEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> dateEvent = new SingleLiveEvent<>();

    private final BindingCommand<View> firstInfoClickCommand = new BindingCommand<>(() -> {
        // Emptiness stands for not loaded, so after a load that returned no projects each tap
        // loads again, and that load still posts the event.
        if (chiefProjects.isEmpty()) {
            loadChiefProjects();
        } else {
            chiefProjectEvent.setValue(true);
        }
    });
    private final BindingCommand<View> secondInfoClickCommand = new BindingCommand<>(() -> {
        if (doctorList.isEmpty()) {
            loadDoctors(true);
        } else {
            doctorEvent.setValue(true);
        }
    });
    /**
     * The date picker needs no data, so this never loads anything.
     */
    private final BindingCommand<View> thirdInfoClickCommand = new BindingCommand<>(() -> dateEvent.setValue(true));

    private void loadChiefProjects() {
        addSubscribe(HttpClientHelper.getInstance().createApi(VideoApi.class)
                .listCaseProjects(json("{\"data\":{}}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RestHttpRsp<List<ClassicCaseProjectListRespBean>> rsp) -> {
                    // A rejected response or null data posts nothing, so the picker does not open
                    // and the old list stays.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        chiefProjects.clear();
                        chiefProjects.addAll(rsp.getData());
                        chiefProjectEvent.setValue(true);
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "listCaseProjects error message = " + throwable.getMessage())));
    }

    public void loadDoctors(boolean pick) {
        StaffInfoReqBean reqBean = new StaffInfoReqBean();
        // Position "1" is the doctor position id the customer relation view model also uses.
        reqBean.setPositionId("1");
        reqBean.setClinicId(UserInfoManager.getInstance().getClinicId());
        reqBean.setCorpId(UserInfoManager.getInstance().getCorpId());
        reqBean.setDepartmentId("-1");
        addSubscribe(HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findStaffByCondition(json(new Gson().toJson(new BaseReqBean<>(reqBean))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RestHttpRsp<List<StaffInfoRespBean>> rsp) -> {
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        // Only enabled staff (enableStatus 1) are kept; pick decides whether the
                        // picker opens or the screen only learns the doctors arrived.
                        doctorList.clear();
                        for (StaffInfoRespBean staff : rsp.getData()) {
                            if (staff.getEnableStatus() != null && staff.getEnableStatus() == 1) {
                                doctorList.add(staff);
                            }
                        }
                        (pick ? doctorEvent : doctorsLoadedEvent).setValue(true);
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "findStaffByCondition error message = " + throwable.getMessage())));
    }

    /**
     * Wraps a ready JSON string, either a literal or Gson output, as a request body.
     */
    private static RequestBody json(String json) {
        return RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public BindingCommand<View> getFirstInfoClickCommand() {
        return firstInfoClickCommand;
    }

    public BindingCommand<View> getSecondInfoClickCommand() {
        return secondInfoClickCommand;
    }

    public BindingCommand<View> getThirdInfoClickCommand() {
        return thirdInfoClickCommand;
    }
}
