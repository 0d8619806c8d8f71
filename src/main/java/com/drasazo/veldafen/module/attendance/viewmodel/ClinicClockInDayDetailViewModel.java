/*
 * Loads the clinic's staff for one day with their clock-in result, filtered by position and by
 * result. setDay only stores the day, so it must come before load. Choosing a position or a result
 * stores that filter and reloads at once, always sending all three values together. The top bar
 * fetches positions and puts an all entry first; the bottom bar builds a fixed result list
 * locally. On success each load replaces the list, and then loaded reports whether any rows exist.
 */
package com.drasazo.veldafen.module.attendance.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.drasazo.veldafen.bean.ClinicClockInDayDetailReqBean;
import com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean;
import com.drasazo.veldafen.bean.ClockInTypeRespBean;
import com.drasazo.veldafen.bean.StaffClassificationRespBean;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.StaffClassificationApi;
import com.drasazo.veldafen.util.LogUtils;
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
 * The clinic's staff on one day with their clock-in result, filtered by staff position (top bar) and by result
 * (bottom bar).
 */
public class ClinicClockInDayDetailViewModel extends BaseViewModel {

    /**
     * Filled in place by load, so anyone holding this reference sees the new rows.
     */
    public final List<ClinicClockInDayDetailRespBean> list = new ArrayList<>();

    /** Sent after each load: whether the list has rows. */
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    /** Asks the screen to pick a position; the first row is "全部". */
    public final SingleLiveEvent<List<StaffClassificationRespBean>> choosePositionEvent = new SingleLiveEvent<>();

    /** Asks the screen to pick a result; type -2 is "全部", -1 "正常", 0..3 the exceptions. */
    public final SingleLiveEvent<List<ClockInTypeRespBean>> chooseStatusEvent = new SingleLiveEvent<>();

    private String day;
    private Integer positionId;
    /**
     * null sends no result filter; -1, the normal result, is sent as is.
     */
    private Integer exceptionType;

    private final BindingCommand<View> topCommand = new BindingCommand<>(this::loadPositions);

    /**
     * Rebuilt on every tap as a fixed list of six entries, with no server call.
     */
    private final BindingCommand<View> bottomCommand = new BindingCommand<>(() -> {
        List<ClockInTypeRespBean> types = new ArrayList<>();
        types.add(new ClockInTypeRespBean("全部", -2));
        types.add(new ClockInTypeRespBean("正常", -1));
        types.add(new ClockInTypeRespBean("上班未打卡", 0));
        types.add(new ClockInTypeRespBean("下班未打卡", 1));
        types.add(new ClockInTypeRespBean("上班迟到", 2));
        types.add(new ClockInTypeRespBean("下班早退", 3));
        chooseStatusEvent.setValue(types);
    });

    public BindingCommand<View> getTopCommand() {
        return topCommand;
    }

    public BindingCommand<View> getBottomCommand() {
        return bottomCommand;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /** null = every position. */
    public void setPositionId(Integer positionId) {
        this.positionId = positionId;
        // Reloads at once, keeping the current day and result filter.
        load();
    }

    /** -2 = every result. */
    public void setExceptionType(int type) {
        // Type 2 is stored and sent as 2. Type -2 becomes null, which Gson leaves out of the JSON
        // by default, so no result filter is applied.
        this.exceptionType = type == -2 ? null : type;
        load();
    }

    public void load() {
        ClinicClockInDayDetailReqBean reqBean = new ClinicClockInDayDetailReqBean();
        // If setDay was never called, currentTime is null and Gson leaves it out.
        reqBean.setCurrentTime(day);
        reqBean.setPositionId(positionId);
        reqBean.setExceptionType(exceptionType);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(reqBean)),
                MediaType.parse("application/json; charset=utf-8"));
        addSubscribe(HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getDayAttendanceList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed reply keeps the old rows. A successful reply with null data still
                    // clears the list, leaving it empty.
                    if (rsp.isSuccess()) {
                        list.clear();
                        if (rsp.getData() != null) {
                            list.addAll(rsp.getData());
                        }
                    }
                    // Sent whether or not the reply succeeded, so the screen hears the outcome of
                    // every load.
                    loaded.setValue(!list.isEmpty());
                }, throwable -> {
                    // On error the list is untouched, so loaded reports the rows from the previous
                    // load.
                    loaded.setValue(!list.isEmpty());
                    LogUtils.errorWithTag("ClinicClockInDayDetailViewModel", "getDayAttendanceList error message = " + throwable.getMessage());
                }));
    }

    private void loadPositions() {
        // The body is a fixed, empty data object, with no filter and no page.
        RequestBody body = RequestBody.Companion.create("{\"data\":{}}", MediaType.parse("application/json; charset=utf-8"));
        addSubscribe(HttpClientHelper.getInstance().createApi(StaffClassificationApi.class)
                .searchStaffClassifications(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        List<StaffClassificationRespBean> positions = new ArrayList<>();
                        // A synthetic all entry with code -1 heads the list, ahead of the server's
                        // positions.
                        StaffClassificationRespBean all = new StaffClassificationRespBean();
                        all.setPositionName("全部");
                        all.setPositionCode("-1");
                        positions.add(all);
                        if (rsp.getData() != null) {
                            positions.addAll(rsp.getData());
                        }
                        // Raised only on success; a failure only logs, and no picker opens.
                        choosePositionEvent.setValue(positions);
                    }
                }, throwable -> LogUtils.errorWithTag("ClinicClockInDayDetailViewModel", "searchStaffClassifications error message = " + throwable.getMessage())));
    }
}
