/*
 * Drives the missed clock-in request screen for one day. load starts two separate requests, one
 * for that day's record and one for the approver list, and each result lands in record or
 * approvers on the main thread. The screen passes the picked approver back through setApprover.
 * commit checks the reason and the approver before it sends one request, and it closes the screen
 * on success. load must run before commit, because commit reads the day that load stores.
 */
package com.drasazo.veldafen.module.attendance.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.bean.ReClockInRespBean;
import com.drasazo.veldafen.bean.ReClockOrVacationReqBean;
import com.drasazo.veldafen.event.EventMessage;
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
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Missed clock-in (补卡) request for one day: loads the day's shift and open exception, the approvers, and sends the
 * request with the reason and the chosen approver.
 */
public class ReClockInApplyViewModel extends BaseViewModel {

    /**
     * Holds the day's record from the last successful fetch. It stays null if the fetch failed or
     * returned no data, and commit then sends exception type -1.
     */
    private final ObservableField<ReClockInRespBean> record = new ObservableField<>();

    /**
     * The reason as typed; the screen keeps it in step with its edit layout.
     */
    public final ObservableField<String> reason = new ObservableField<>();

    /**
     * Sends the loaded approvers when the approver bar is tapped; the screen shows the picker.
     */
    public final SingleLiveEvent<List<ApproverRespBean>> chooseApproverEvent = new SingleLiveEvent<>();

    /**
     * Filled by load; while it is empty, tapping the approver bar does nothing.
     */
    private final List<ApproverRespBean> approvers = new ArrayList<>();

    private String day;

    /**
     * Set only by the screen through setApprover; commit refuses to send while it is null.
     */
    private ApproverRespBean approver;

    private final BindingCommand<View> chooseApproverCommand = new BindingCommand<>(() -> {
        // An empty list means the approvers have not loaded or the server sent none, so no picker
        // event is raised.
        if (!ListUtils.isEmpty(approvers)) {
            chooseApproverEvent.setValue(approvers);
        }
    });

    private final BindingCommand<View> commitCommand = new BindingCommand<>(this::commit);

    public ObservableField<ReClockInRespBean> getRecord() {
        return record;
    }

    public BindingCommand<View> onClickChooseShift() {
        return chooseApproverCommand;
    }

    public BindingCommand<View> onClickCommit() {
        return commitCommand;
    }

    public void setApprover(ApproverRespBean approver) {
        this.approver = approver;
    }

    public void load(String day) {
        this.day = day;
        // Builds the body by hand as a data object that holds only the date.
        String json = String.format(Locale.CHINA, "{\"data\":{\"supplementCardDate\":\"%s\"}}", day);
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getPreCardById(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed or empty reply leaves record unchanged, so any earlier value is
                    // kept.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        record.set(rsp.getData());
                    }
                }, throwable -> LogUtils.errorWithTag("ReClockInApplyViewModel", "getPreCardById error message = " + throwable.getMessage())));
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getApprovers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Replaces the list only on a non-empty success, so a failed reload keeps the
                    // approvers already loaded.
                    if (rsp.isSuccess() && !ListUtils.isEmpty(rsp.getData())) {
                        approvers.clear();
                        approvers.addAll(rsp.getData());
                    }
                }, throwable -> LogUtils.errorWithTag("ReClockInApplyViewModel", "getApprovers error message = " + throwable.getMessage())));
    }

    private void commit() {
        // The checks run in order, reason first; each failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(reason.get())) {
            ToastUtils.showPureTextToast("请填写补卡原因");
            return;
        }
        if (approver == null) {
            ToastUtils.showPureTextToast("请选择审批人");
            return;
        }
        ReClockOrVacationReqBean bean = new ReClockOrVacationReqBean();
        // Type 0 marks a missed clock-in; the leave screen sends 1 through the same request bean.
        bean.setAttendanceType(0);
        bean.setSupplementCardDate(day);
        ReClockInRespBean info = record.get();
        // Example: with no record loaded, or with a record whose exception type is null, -1 is
        // sent; a record with type 2 sends 2.
        bean.setExceptionType(info == null || info.getExceptionType() == null ? -1 : info.getExceptionType());
        bean.setLeaveReason(reason.get());
        bean.setApproverId(approver.getPersonId());
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(bean)),
                MediaType.parse("application/json; charset=utf-8"));
        // The loading dialog is closed in both the success and the error branch below.
        showLoading("提交中");
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .saveAppAttendance(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    hideLoading();
                    if (rsp.isSuccess()) {
                        // Posts event code 1019 before closing, so that listeners elsewhere can
                        // react to the new request.
                        EventMessage.post(1019);
                        finish();
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    // A network error only hides the dialog and logs; the screen stays open and no
                    // toast is shown.
                    hideLoading();
                    LogUtils.errorWithTag("ReClockInApplyViewModel", "saveAppAttendance error message = " + throwable.getMessage());
                }));
    }
}
