package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.drasazo.veldafen.bean.DigitalOperationCenterRespBean;
import com.drasazo.veldafen.bean.WorkBenchCashReqBean;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 经营数据中心：按日、周、月、年查看所选时间段的经营数据，并进入各类报表
 */
public class DigitalOperationViewModel extends BaseViewModel {

    /** 当前时间单位 */
    private ChooseTimeUnit timeUnit = ChooseTimeUnit.MONTH;
    /** 所选时间段，yyyy-MM-dd HH:mm:ss */
    private String beginTime;
    private String endTime;
    private final List<ChooseTimeUnit> timeUnitList = new ArrayList<>();

    private final ObservableField<DigitalOperationCenterRespBean> dataBean = new ObservableField<>();
    private final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<Object> timeUnitPickerEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> pickerEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> openListEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> bossChartEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> followChartEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> financeChartEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> firstVisitChartEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> visitChartEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> effectChartEvent = new SingleLiveEvent<>();

    /** 标题（时间段）：按当前单位选时间 */
    private final BindingCommand<View> titleCommand = new BindingCommand<>(() -> pickerEvent.sendNull());
    /** 看板标题：选时间单位 */
    private final BindingCommand<View> todayBoardTitleCommand = new BindingCommand<>(() -> timeUnitPickerEvent.sendNull());
    /** 看板：老板看板 */
    private final BindingCommand<View> todayBoardCommand = new BindingCommand<>(() -> bossChartEvent.sendNull());
    private final BindingCommand<View> firstEntryCommand = new BindingCommand<>(() -> openListEvent.sendNull());
    private final BindingCommand<View> secondEntryCommand = new BindingCommand<>(() -> firstVisitChartEvent.sendNull());
    private final BindingCommand<View> thirdEntryCommand = new BindingCommand<>(() -> visitChartEvent.sendNull());
    private final BindingCommand<View> fourthEntryCommand = new BindingCommand<>(() -> followChartEvent.sendNull());
    private final BindingCommand<View> fifthEntryCommand = new BindingCommand<>(() -> effectChartEvent.sendNull());
    private final BindingCommand<View> sixthEntryCommand = new BindingCommand<>(() -> financeChartEvent.sendNull());

    /**
     * 准备可选的时间单位
     */
    public void loadData() {
        timeUnitList.clear();
        timeUnitList.addAll(Arrays.asList(ChooseTimeUnit.values()));
    }

    /**
     * 按当前时间段重新请求经营数据
     */
    public void refresh() {
        loadingEvent.setValue(true);
        String json = new Gson().toJson(new BaseReqBean<>(new WorkBenchCashReqBean(beginTime, endTime)));
        RequestBody body = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        addSubscribe(HttpClientHelper.getInstance().createApi(WorkBenchApi.class).postOperationCenterStatistic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded, this::onDataError));
    }

    private void onDataLoaded(RestHttpRsp<DigitalOperationCenterRespBean> rsp) {
        loadingEvent.setValue(false);
        if (rsp.isSuccess()) {
            dataBean.set(rsp.getData());
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    private void onDataError(Throwable throwable) {
        loadingEvent.setValue(false);
        LogUtils.errorWithTag("DigitalOperationViewModel", "getOperationCenter error message = " + throwable.getMessage());
    }

    public ChooseTimeUnit getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(ChooseTimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public ChooseTimeUnit getChooseTimeUnit() {
        return timeUnit;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ChooseTimeUnit> getTimeUnitList() {
        return timeUnitList;
    }

    public ObservableField<DigitalOperationCenterRespBean> getDataBean() {
        return dataBean;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public SingleLiveEvent<Object> getTimeUnitPickerEvent() {
        return timeUnitPickerEvent;
    }

    public SingleLiveEvent<Object> getPickerEvent() {
        return pickerEvent;
    }

    public SingleLiveEvent<Object> getOpenListEvent() {
        return openListEvent;
    }

    public SingleLiveEvent<Object> getBossChartEvent() {
        return bossChartEvent;
    }

    public SingleLiveEvent<Object> getFollowChartEvent() {
        return followChartEvent;
    }

    public SingleLiveEvent<Object> getFinanceChartEvent() {
        return financeChartEvent;
    }

    public SingleLiveEvent<Object> getFirstVisitChartEvent() {
        return firstVisitChartEvent;
    }

    public SingleLiveEvent<Object> getVisitChartEvent() {
        return visitChartEvent;
    }

    public SingleLiveEvent<Object> getEffectChartEvent() {
        return effectChartEvent;
    }

    public BindingCommand<View> getTitleCommand() {
        return titleCommand;
    }

    public BindingCommand<View> getTodayBoardTitleCommand() {
        return todayBoardTitleCommand;
    }

    public BindingCommand<View> getTodayBoardCommand() {
        return todayBoardCommand;
    }

    public BindingCommand<View> getFirstEntryCommand() {
        return firstEntryCommand;
    }

    public BindingCommand<View> getSecondEntryCommand() {
        return secondEntryCommand;
    }

    public BindingCommand<View> getThirdEntryCommand() {
        return thirdEntryCommand;
    }

    public BindingCommand<View> getFourthEntryCommand() {
        return fourthEntryCommand;
    }

    public BindingCommand<View> getFifthEntryCommand() {
        return fifthEntryCommand;
    }

    public BindingCommand<View> getSixthEntryCommand() {
        return sixthEntryCommand;
    }
}
