package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.drasazo.veldafen.bean.AggregationCodeRespBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.TradeApi;
import com.drasazo.veldafen.util.LogUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 聚合码收款：所选时间段按收款方式汇总的交易，以及实收合计（收款减退款）
 */
public class AggregationCodeViewModel extends BaseViewModel {

    private final ObservableField<Double> totalAmount = new ObservableField<>(0.0);
    private final ObservableArrayList<AggregationCodeRespBean.UnionTradeSummary> summaries = new ObservableArrayList<>();
    /** 加载结束（成功 true） */
    private final SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();

    public void load(String startTime, String endTime) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        String json = new Gson().toJson(new BaseReqBean<>(params));
        addSubscribe(HttpClientHelper.getInstance().createApi(TradeApi.class)
                .queryTradeSummaries(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, throwable -> {
                    LogUtils.errorWithTag("AggregationCodeViewModel", "queryTradeSummaries error message = " + throwable.getMessage());
                    loadFinished.setValue(false);
                }));
    }

    private void onLoaded(RestHttpRsp<List<AggregationCodeRespBean.UnionTradeSummary>> rsp) {
        summaries.clear();
        double total = 0;
        if (rsp.isSuccess() && rsp.getData() != null) {
            summaries.addAll(rsp.getData());
            for (AggregationCodeRespBean.UnionTradeSummary summary : rsp.getData()) {
                total += summary.getTotalMoney() - summary.getRefundMoney();
            }
        }
        totalAmount.set(total);
        loadFinished.setValue(rsp.isSuccess());
    }

    public ObservableField<Double> getTotalAmount() {
        return totalAmount;
    }

    public ObservableArrayList<AggregationCodeRespBean.UnionTradeSummary> getSummaries() {
        return summaries;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        return loadFinished;
    }
}
