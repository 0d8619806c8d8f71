/*
 * Loads four staff pick lists for the customer relation section of a new patient and tells the
 * screen when to open a picker. Each click command calls choose with its own list, event and
 * position id: a filled list is posted at once, an empty one is loaded first and posted when the
 * response arrives. The fetch methods preload a list without posting anything. Every load goes
 * through loadStaff, which replaces the list's contents with the enabled staff only.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.StaffInfoReqBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增患者-客户关系：网电顾问、咨询师、开发人、接诊医生四个人员列表。fetch* 只加载列表；点击对应一栏时
 * 发出该列表的事件（列表尚未加载时先加载，加载后再发出），页面据此打开选择器。
 */
public class NewPatientCustomerRelationInfoViewModel extends BaseViewModel {
    /** Position ids of the staff query: doctors are 1, consultants 2, -1 is every position. */
    private static final String POSITION_ALL = "-1";
    private static final String POSITION_DOCTOR = "1";
    private static final String POSITION_CONSULTANT = "2";

    /**
     * Each list is cleared and refilled in place, so the same list object is posted on every tap
     * and the getters always return the current contents.
     */
    private final List<StaffInfoRespBean> netConsultantList = new ArrayList<>();
    private final List<StaffInfoRespBean> consultantList = new ArrayList<>();
    private final List<StaffInfoRespBean> developerList = new ArrayList<>();
    private final List<StaffInfoRespBean> doctorList = new ArrayList<>();

    private final SingleLiveEvent<List<StaffInfoRespBean>> netConsultantLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<StaffInfoRespBean>> consultantLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<StaffInfoRespBean>> developerLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<StaffInfoRespBean>> doctorLiveData = new SingleLiveEvent<>();

    /** 咨询师 */
    private final BindingCommand<View> firstInfoClickCommand =
            new BindingCommand<>(() -> choose(consultantList, consultantLiveData, POSITION_CONSULTANT));
    /** 开发人 */
    private final BindingCommand<View> secondInfoClickCommand =
            new BindingCommand<>(() -> choose(developerList, developerLiveData, POSITION_ALL));
    /** 网电顾问 */
    private final BindingCommand<View> thirdInfoClickCommand =
            new BindingCommand<>(() -> choose(netConsultantList, netConsultantLiveData, POSITION_ALL));
    /** 接诊医生 */
    private final BindingCommand<View> fourthInfoClickCommand =
            new BindingCommand<>(() -> choose(doctorList, doctorLiveData, POSITION_DOCTOR));

    /**
     * The net consultant and developer lists both query every position, so they end up holding the
     * same staff in two separate lists.
     */
    public void fetchNetConsultantList() {
        loadStaff(POSITION_ALL, netConsultantList, null);
    }

    public void fetchConsultantList() {
        loadStaff(POSITION_CONSULTANT, consultantList, null);
    }

    public void fetchDeveloperList() {
        loadStaff(POSITION_ALL, developerList, null);
    }

    public void fetchDoctorList() {
        loadStaff(POSITION_DOCTOR, doctorList, null);
    }

    private void choose(List<StaffInfoRespBean> list, SingleLiveEvent<List<StaffInfoRespBean>> event, String positionId) {
        // An empty list is taken as not loaded; a load that found no enabled staff also stays
        // empty, so every tap then sends a new request and posts the empty list again. A tap while
        // a fetch is still running also sends a second request.
        if (list.isEmpty()) {
            loadStaff(positionId, list, event);
        } else {
            event.setValue(list);
        }
    }

    /**
     * Loads the enabled staff of one position into list; with an event, posts the list when it has arrived.
     */
    private void loadStaff(String positionId, List<StaffInfoRespBean> list, SingleLiveEvent<List<StaffInfoRespBean>> event) {
        // A new request is built on each call from the current user's clinic and corp ids.
        StaffInfoReqBean reqBean = new StaffInfoReqBean();
        reqBean.setPositionId(positionId);
        reqBean.setClinicId(UserInfoManager.getInstance().getClinicId());
        reqBean.setCorpId(UserInfoManager.getInstance().getCorpId());
        reqBean.setDepartmentId("-1");
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(reqBean)),
                MediaType.parse("application/json; charset=utf-8"));
        // Uses the HttpClientHelper instance rather than a repository, and ties the call to this
        // view model through addDisposable.
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findStaffByCondition(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RestHttpRsp<List<StaffInfoRespBean>> rsp) -> {
                    // A rejected response or null data leaves the list as it was and posts
                    // nothing, so the picker does not open.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        list.clear();
                        for (StaffInfoRespBean staff : rsp.getData()) {
                            // Only staff with enableStatus 1 are kept; for statuses 1, 0, null and
                            // 1 the list ends with two entries.
                            if (staff.getEnableStatus() != null && staff.getEnableStatus() == 1) {
                                list.add(staff);
                            }
                        }
                        // Posted even when no staff remain, so the screen may get an empty list.
                        if (event != null) {
                            event.setValue(list);
                        }
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "findStaffByCondition error message = " + throwable.getMessage())));
    }

    /**
     * Returns the live list, which stays empty until a load succeeds.
     */
    public List<StaffInfoRespBean> getNetConsultantList() {
        return netConsultantList;
    }

    public List<StaffInfoRespBean> getConsultantList() {
        return consultantList;
    }

    public List<StaffInfoRespBean> getDeveloperList() {
        return developerList;
    }

    public List<StaffInfoRespBean> getDoctorList() {
        return doctorList;
    }

    public SingleLiveEvent<List<StaffInfoRespBean>> getNetConsultantLiveData() {
        return netConsultantLiveData;
    }

    public SingleLiveEvent<List<StaffInfoRespBean>> getConsultantLiveData() {
        return consultantLiveData;
    }

    public SingleLiveEvent<List<StaffInfoRespBean>> getDeveloperLiveData() {
        return developerLiveData;
    }

    public SingleLiveEvent<List<StaffInfoRespBean>> getDoctorLiveData() {
        return doctorLiveData;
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

    public BindingCommand<View> getFourthInfoClickCommand() {
        return fourthInfoClickCommand;
    }
}
