package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.drasazo.veldafen.bean.ActualPerformanceInfoRespBean;
import com.drasazo.veldafen.bean.WorkBenchCashFlowRespBean;
import com.drasazo.veldafen.bean.WorkBenchCashReqBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.LogUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 实收业绩：所选时间段的实收总额和员工排行
 */
public class ActualPerformanceViewModel extends BaseViewModel {

    private final ObservableField<Double> totalAmount = new ObservableField<>(0.0);
    private final ObservableArrayList<ActualPerformanceInfoRespBean.StaffResVO> staffList = new ObservableArrayList<>();
    /** 排行加载结束 */
    private final SingleLiveEvent<Object> rankingLoaded = new SingleLiveEvent<>();

    /**
     * 加载 start 至 end（yyyy-MM-dd HH:mm:ss）的实收业绩
     */
    public void load(String start, String end) {
        String json = new Gson().toJson(new BaseReqBean<>(new WorkBenchCashReqBean(start, end)));
        WorkBenchApi api = HttpClientHelper.getInstance().createApi(WorkBenchApi.class);
        addSubscribe(api.postIncomeStatistic(body(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTotalLoaded, throwable -> {
                    onError(throwable);
                    totalAmount.set(0.0);
                }));
        addSubscribe(api.postIncomeStaffRanking(body(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRankingLoaded, throwable -> {
                    onError(throwable);
                    staffList.clear();
                    rankingLoaded.sendNull();
                }));
    }

    private void onTotalLoaded(RestHttpRsp<WorkBenchCashFlowRespBean> rsp) {
        if (rsp.isSuccess() && rsp.getData() != null) {
            totalAmount.set(rsp.getData().getAmount());
        }
    }

    private void onRankingLoaded(RestHttpRsp<List<ActualPerformanceInfoRespBean.StaffResVO>> rsp) {
        staffList.clear();
        if (rsp.isSuccess() && rsp.getData() != null) {
            staffList.addAll(rsp.getData());
        }
        rankingLoaded.sendNull();
    }

    private void onError(Throwable throwable) {
        LogUtils.errorWithTag("ActualPerformanceViewModel", "getActualPerformance error message = " + throwable.getMessage());
    }

    private static RequestBody body(String json) {
        return RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public ObservableField<Double> getTotalAmount() {
        return totalAmount;
    }

    public ObservableArrayList<ActualPerformanceInfoRespBean.StaffResVO> getStaffList() {
        return staffList;
    }

    public SingleLiveEvent<Object> getRankingLoaded() {
        return rankingLoaded;
    }
}
