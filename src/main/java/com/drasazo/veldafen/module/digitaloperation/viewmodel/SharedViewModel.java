/*
 * Holds the state that the cash-flow page and its income and expenditure tabs share. chooseTime()
 * publishes the unit and range, which the tabs observe in order to reload, and requests the
 * cash-flow total into totalAmountLiveData. Each tab then calls reportSum() with its own total,
 * and the balance is recomputed from the latest income and expenditure. Requests are kept in a
 * CompositeDisposable that is cleared together with the ViewModel.
 */
package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drasazo.veldafen.bean.WorkBenchCashFlowRespBean;
import com.drasazo.veldafen.bean.WorkBenchCashReqBean;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.LogUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 现金流页面与其收入、支出两个标签共用：所选时间段、现金流总额，以及由两个标签汇总出的结余
 */
public class SharedViewModel extends ViewModel {

    /** 所选时间段 {start, end}，yyyy-MM-dd HH:mm:ss；两个标签据此加载 */
    private final MutableLiveData<String[]> timeRangeLiveData = new MutableLiveData<>();
    private final MutableLiveData<ChooseTimeUnit> dateRangeLiveData = new MutableLiveData<>(ChooseTimeUnit.DAY);
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>("结余");
    private final MutableLiveData<Double> balanceLiveData = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> totalAmountLiveData = new MutableLiveData<>(0.0);
    /**
     * Both start at 0 and chooseTime does not reset them, so until a tab reports for a new range,
     * the balance still includes that tab's previous total.
     */
    private double income;
    private double expenditure;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 换时间段：请求现金流总额，两个标签随 timeRangeLiveData 重新加载
     */
    public void chooseTime(String start, String end, ChooseTimeUnit timeUnit) {
        // The unit is set before the range because LiveData notifies active observers
        // synchronously on setValue, so a tab reacting to the range already reads the new unit.
        dateRangeLiveData.setValue(timeUnit);
        timeRangeLiveData.setValue(new String[]{start, end});
        String json = new Gson().toJson(new BaseReqBean<>(new WorkBenchCashReqBean(start, end)));
        disposables.add(HttpClientHelper.getInstance().createApi(WorkBenchApi.class)
                .postCashFlowStatistic(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTotalLoaded,
                        throwable -> LogUtils.errorWithTag("SharedViewModel", "getCashFlow error message = " + throwable.getMessage())));
    }

    /**
     * A failed response or missing data keeps the previous total, and errors are only logged.
     */
    private void onTotalLoaded(RestHttpRsp<WorkBenchCashFlowRespBean> rsp) {
        if (rsp.isSuccess() && rsp.getData() != null) {
            totalAmountLiveData.setValue(rsp.getData().getAmount());
        }
    }

    /**
     * 标签加载完后报告它的合计，结余 = 收入 - 支出
     *
     * @param type 1 收入，2 支出
     */
    public void reportSum(int type, double sum) {
        // Any type other than TYPE_INCOME is stored as expenditure. With income 500 and
        // expenditure 120, the balance becomes 380.0.
        if (type == CashFlowDataViewModel.TYPE_INCOME) {
            income = sum;
        } else {
            expenditure = sum;
        }
        balanceLiveData.setValue(income - expenditure);
    }

    @Override
    protected void onCleared() {
        // Disposes pending requests, so their callbacks no longer post into this ViewModel.
        disposables.clear();
    }

    public double getIncome() {
        return income;
    }

    public double getExpenditure() {
        return expenditure;
    }

    public MutableLiveData<String[]> getTimeRangeLiveData() {
        return timeRangeLiveData;
    }

    public MutableLiveData<ChooseTimeUnit> getDateRangeLiveData() {
        return dateRangeLiveData;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<Double> getBalanceLiveData() {
        return balanceLiveData;
    }

    public MutableLiveData<Double> getTotalAmountLiveData() {
        return totalAmountLiveData;
    }
}
