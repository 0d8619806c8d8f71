/*
 * Adds batch decisions to the approver list for pending requests only. After each page loads,
 * every row is flagged for batch mode. The confirm and reject commands collect the ids of selected
 * rows from the pager and send them with one status in a single approveAttendance call. On
 * success, event 1017 carries those ids and the status, and the pager refreshes.
 */
package com.drasazo.veldafen.module.attendance.viewmodel;

import android.view.View;

import com.drasazo.veldafen.bean.ApproveReClockInOrVacationReqBean;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.drasazo.veldafen.bean.RefreshDataBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Pending requests with a check box each: the chosen ones are passed or rejected in one call.
 */
public class ApproveBatchDisposeViewModel extends ApproveListViewModel {

    /**
     * Both commands go through approve; only the status they send differs.
     */
    private final BindingCommand<View> confirmCommand = new BindingCommand<>(() -> approve(3));
    private final BindingCommand<View> rejectCommand = new BindingCommand<>(() -> approve(1));

    @Override
    protected int[] statusList() {
        // Only pending requests (status 0) are listed, so only they can be decided in a batch.
        return new int[]{0};
    }

    @Override
    protected void onLoaded() {
        // Walks every loaded row, not just the new page, so rows from earlier pages keep the batch
        // flag too.
        for (ReClockInRecordRespBean item : pager.getData()) {
            item.setBatchApprove(true);
        }
    }

    public BindingCommand<View> getConfirmCommand() {
        return confirmCommand;
    }

    public BindingCommand<View> getRejectCommand() {
        return rejectCommand;
    }

    /**
     * The first and second bar actions reuse the base class's applicant and date filter commands.
     */
    public BindingCommand<View> getFirstActionCommand() {
        return getApplicantFilterOnClickCommand();
    }

    public BindingCommand<View> getSecondActionCommand() {
        return getDateFilterOnClickCommand();
    }

    public boolean isCommandThrottled() {
        return true;
    }

    /** status 3 passes, 1 rejects the selected requests. */
    private void approve(int status) {
        // Only rows already loaded into the pager can be selected, so ids come from pager.getData
        // alone.
        List<String> ids = new ArrayList<>();
        for (ReClockInRecordRespBean item : pager.getData()) {
            if (item.getSelected()) {
                ids.add(item.getId());
            }
        }
        // Nothing is sent when no row is ticked; the toast asks the user to choose one.
        if (ids.isEmpty()) {
            ToastUtils.showPureTextToast("请选择审批单");
            return;
        }
        ApproveReClockInOrVacationReqBean reqBean = new ApproveReClockInOrVacationReqBean();
        reqBean.setStatus(status);
        // The ids travel as an array, and reqBean keeps them so the success handler can reuse the
        // same ids.
        reqBean.setIds(ids.toArray(new String[0]));
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(reqBean)),
                MediaType.parse("application/json; charset=utf-8"));
        showLoading("处理中");
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .approveAttendance(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    hideLoading();
                    if (rsp.isSuccess()) {
                        // Posts event 1017 with exactly the ids and status that were sent, before
                        // the list reloads.
                        EventMessage.post(1017, new RefreshDataBean(reqBean.getIds(), status));
                        // Reloads so the list again reflects the server's pending requests.
                        pager.refresh(null);
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    // An error hides the dialog and logs, leaving the selections in place.
                    hideLoading();
                    LogUtils.errorWithTag("ApproveBatchDisposeViewModel", "approveAttendance error message = " + throwable.getMessage());
                }));
    }
}
