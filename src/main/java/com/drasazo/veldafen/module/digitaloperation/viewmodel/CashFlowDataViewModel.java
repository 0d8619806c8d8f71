package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.drasazo.veldafen.bean.CashFlowChargeWayRespBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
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
 * 现金流的一个标签：收入按支付方式、支出按支出类型汇总
 */
public class CashFlowDataViewModel extends BaseViewModel {
    public static final int TYPE_INCOME = 1;
    public static final int TYPE_EXPENDITURE = 2;

    private final ObservableArrayList<CashFlowChargeWayRespBean.ChargedWay> chargeWays = new ObservableArrayList<>();
    /** 加载完成，值为合计 */
    private final SingleLiveEvent<Double> sumLoaded = new SingleLiveEvent<>();

    public void load(int type, String start, String end) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("start", start);
        params.put("end", end);
        params.put("type", type);
        String json = new Gson().toJson(new BaseReqBean<>(params));
        addSubscribe(HttpClientHelper.getInstance().createApi(WorkBenchApi.class)
                .postCashFlowChargeWays(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded,
                        throwable -> LogUtils.errorWithTag("CashFlowDataViewModel", "getChargeWays error message = " + throwable.getMessage())));
    }

    private void onLoaded(RestHttpRsp<List<CashFlowChargeWayRespBean.ChargedWay>> rsp) {
        chargeWays.clear();
        double sum = 0;
        if (rsp.isSuccess() && rsp.getData() != null) {
            chargeWays.addAll(rsp.getData());
            for (CashFlowChargeWayRespBean.ChargedWay way : rsp.getData()) {
                sum += way.getMoney();
            }
        }
        sumLoaded.setValue(sum);
    }

    public ObservableArrayList<CashFlowChargeWayRespBean.ChargedWay> getChargeWays() {
        return chargeWays;
    }

    public SingleLiveEvent<Double> getSumLoaded() {
        return sumLoaded;
    }
}
