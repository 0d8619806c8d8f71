/*
 * Checks and sends a leave request. The screen fills startTime, endTime and reason. It answers
 * chooseTimeEvent with its pickers and chooseApproverEvent with setApprover. It must call
 * loadApprovers first so that the approver picker has entries. submit runs validate, which stops
 * at the first missing or wrong field with a toast, then builds the request and closes the screen
 * once the server accepts it.
 */
package com.drasazo.veldafen.module.attendance.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.bean.ReClockOrVacationReqBean;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Leave request: start and end time, reason and approver; checked here, then sent.
 */
public class VacationApplyViewModel extends BaseViewModel {

    /** "yyyy-MM-dd HH:mm:ss", set by the screen's time pickers. */
    public final ObservableField<String> startTime = new ObservableField<>();
    /**
     * Uses the same format as startTime; validate compares the two as text.
     */
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<String> reason = new ObservableField<>();

    /** Asks the screen for a picker: true = start time, false = end time. */
    public final SingleLiveEvent<Boolean> chooseTimeEvent = new SingleLiveEvent<>();
    /**
     * Carries the loaded approvers to the screen and is raised only when that list is not empty.
     */
    public final SingleLiveEvent<List<ApproverRespBean>> chooseApproverEvent = new SingleLiveEvent<>();

    /**
     * Filled by loadApprovers and replaced only by a non-empty successful reply.
     */
    private final List<ApproverRespBean> approvers = new ArrayList<>();

    private ApproverRespBean approver;

    private final BindingCommand<View> submitClickCommand = new BindingCommand<>(this::submit);
    /**
     * Opens the approver picker; with no approvers loaded, the tap is ignored.
     */
    private final BindingCommand<View> typeClickCommand = new BindingCommand<>(() -> {
        if (!ListUtils.isEmpty(approvers)) {
            chooseApproverEvent.setValue(approvers);
        }
    });
    /**
     * The Boolean tells the screen which field the picker should fill.
     */
    private final BindingCommand<View> startTimeClickCommand = new BindingCommand<>(() -> chooseTimeEvent.setValue(true));
    private final BindingCommand<View> endTimeClickCommand = new BindingCommand<>(() -> chooseTimeEvent.setValue(false));

    public BindingCommand<View> getSubmitClickCommand() {
        return submitClickCommand;
    }

    public BindingCommand<View> getTypeClickCommand() {
        return typeClickCommand;
    }

    public BindingCommand<View> getStartTimeClickCommand() {
        return startTimeClickCommand;
    }

    public BindingCommand<View> getEndTimeClickCommand() {
        return endTimeClickCommand;
    }

    public void setApprover(ApproverRespBean approver) {
        this.approver = approver;
    }

    public void loadApprovers() {
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getApprovers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed or empty reply keeps whatever list was already loaded.
                    if (rsp.isSuccess() && !ListUtils.isEmpty(rsp.getData())) {
                        approvers.clear();
                        approvers.addAll(rsp.getData());
                    }
                }, throwable -> LogUtils.errorWithTag("VacationApplyViewModel", "getApprovers error message = " + throwable.getMessage())));
    }

    /**
     * Checks start, end, start before end, reason and approver, in that order; only the first rule
     * that fails is reported.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(startTime.get())) {
            ToastUtils.showPureTextToast("请选择请假开始时间");
            return false;
        }
        if (TextUtils.isEmpty(endTime.get())) {
            ToastUtils.showPureTextToast("请选择请假结束时间");
            return false;
        }
        // Both are "yyyy-MM-dd HH:mm:ss", so text order is time order.
        if (startTime.get().compareTo(endTime.get()) >= 0) {
            // Equal times give 0 and are rejected too. Same-day 09:00:00 to 18:00:00 compares
            // negative and passes, while 18:00:00 to 09:00:00 ends here.
            ToastUtils.showPureTextToast("请假开始时间不能大于结束时间");
            return false;
        }
        if (TextUtils.isEmpty(reason.get())) {
            ToastUtils.showPureTextToast("请填写请假事由");
            return false;
        }
        if (approver == null) {
            ToastUtils.showPureTextToast("请选择审批人");
            return false;
        }
        return true;
    }

    private void submit() {
        // When any check fails, nothing is sent and no dialog is shown.
        if (!validate()) {
            return;
        }
        ReClockOrVacationReqBean bean = new ReClockOrVacationReqBean();
        // Type 1 marks a leave request; the missed clock-in screen sends 0 through this bean.
        bean.setAttendanceType(1);
        bean.setLeaveStartTime(startTime.get());
        bean.setLeaveEndTime(endTime.get());
        bean.setLeaveReason(reason.get());
        bean.setApproverId(approver.getPersonId());
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(bean)),
                MediaType.parse("application/json; charset=utf-8"));
        // Closed in both the success and the error branch.
        showLoading("提交中");
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .saveAppAttendance(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    hideLoading();
                    if (rsp.isSuccess()) {
                        // Success shows a toast and closes the screen; unlike the missed clock-in
                        // screen, no event is posted.
                        ToastUtils.showPureTextToast("请假申请成功");
                        finish();
                    } else {
                        // A server rejection shows its message and keeps the screen open for
                        // another try.
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    // A network error only hides the dialog and logs, with no toast.
                    hideLoading();
                    LogUtils.errorWithTag("VacationApplyViewModel", "saveAppAttendance error message = " + throwable.getMessage());
                }));
    }
}
