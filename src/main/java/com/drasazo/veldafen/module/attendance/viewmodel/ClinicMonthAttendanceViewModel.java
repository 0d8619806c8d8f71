/*
 * Loads the clinic's attendance for one month through two independent requests with the same body.
 * One request fills the summary counts and the other fills each staff member's exception list.
 * load stores the month first, so getMonth reflects the latest request. The summary bar's command
 * only raises chooseMonthEvent for the screen.
 */
package com.drasazo.veldafen.module.attendance.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;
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
 * The clinic's attendance over one month: the counts (chart and items) and each staff member's exception days.
 */
public class ClinicMonthAttendanceViewModel extends BaseViewModel {

    /**
     * Set only when a summary reply succeeds. ObservableField notifies bound views when it is set.
     */
    private final ObservableField<ClinicMonthAttendanceRespBean> attendanceBean = new ObservableField<>();

    /**
     * Filled in place by the second request in load.
     */
    public final List<ClinicMonthAttendanceDetailRespBean> staffList = new ArrayList<>();

    /** Sent after the staff list loads. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    /** Asks the screen for a month picker. */
    public final SingleLiveEvent<Void> chooseMonthEvent = new SingleLiveEvent<>();

    /** "yyyy-MM". */
    private String month;

    private final BindingCommand<View> summaryCommand = new BindingCommand<>(() -> chooseMonthEvent.call());

    public ObservableField<ClinicMonthAttendanceRespBean> getAttendanceBean() {
        return attendanceBean;
    }

    public BindingCommand<View> getSummaryCommand() {
        return summaryCommand;
    }

    public String getMonth() {
        return month;
    }

    public void load(String month) {
        this.month = month;
        // Month M gives the body {"data":{"monthTime":"M"}}, which both requests share.
        String json = String.format(Locale.CHINA, "{\"data\":{\"monthTime\":\"%s\"}}", month);
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getMonthStaByClinic(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed summary reply keeps the previous counts.
                    if (rsp.isSuccess()) {
                        attendanceBean.set(rsp.getData());
                    }
                }, throwable -> LogUtils.errorWithTag("ClinicMonthAttendanceViewModel", "getMonthStaByClinic error message = " + throwable.getMessage())));
        // Runs independently of the summary request, so the two replies can arrive in either
        // order.
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getMonthAttendanceList(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // On a failed reply the old rows stay, yet loaded is still sent for them.
                    if (rsp.isSuccess()) {
                        staffList.clear();
                        if (rsp.getData() != null) {
                            staffList.addAll(rsp.getData());
                        }
                    }
                    // Sent after every reply, successful or not. An error only logs and sends
                    // nothing.
                    loaded.setValue(!staffList.isEmpty());
                }, throwable -> LogUtils.errorWithTag("ClinicMonthAttendanceViewModel", "getMonthAttendanceList error message = " + throwable.getMessage())));
    }
}
