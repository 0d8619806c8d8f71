package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.drasazo.veldafen.bean.DigitalOperationMonthRespBean;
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
 * 一种经营报告（周、月、季、年）的列表
 */
public class DigitalOperationFragmentListViewModel extends BaseViewModel {

    private final ObservableArrayList<DigitalOperationMonthRespBean> reports = new ObservableArrayList<>();
    /** 加载结束（成功 true） */
    private final SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();

    public void load(String reportType) {
        String json = new Gson().toJson(new BaseReqBean<>(reportType));
        addSubscribe(HttpClientHelper.getInstance().createApi(WorkBenchApi.class)
                .postOperationReportList(RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, throwable -> {
                    LogUtils.errorWithTag("DigitalOperationFragmentListViewModel", "getReportList error message = " + throwable.getMessage());
                    loadFinished.setValue(false);
                }));
    }

    private void onLoaded(RestHttpRsp<List<DigitalOperationMonthRespBean>> rsp) {
        reports.clear();
        if (rsp.isSuccess() && rsp.getData() != null) {
            reports.addAll(rsp.getData());
        }
        loadFinished.setValue(rsp.isSuccess());
    }

    /**
     * 报告标题：周报 “yyyy-MM-dd至yyyy-MM-dd”，月报 “yyyy年MM月”，季报 “yyyy年第N季度”，年报 “yyyy年”
     */
    public static String getMonthTitle(DigitalOperationMonthRespBean report) {
        if (report == null || report.getStartTime() == null || report.getStartTime().length() < 7) {
            return "";
        }
        String start = report.getStartTime();
        String year = start.substring(0, 4);
        int month = Integer.parseInt(start.substring(5, 7));
        if ("week".equals(report.getReportType())) {
            return start + "至" + (report.getEndTime() == null ? "" : report.getEndTime());
        } else if ("quarter".equals(report.getReportType())) {
            return year + "年第" + ((month - 1) / 3 + 1) + "季度";
        } else if ("year".equals(report.getReportType())) {
            return year + "年";
        }
        return year + "年" + start.substring(5, 7) + "月";
    }

    public ObservableArrayList<DigitalOperationMonthRespBean> getReports() {
        return reports;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        return loadFinished;
    }
}
