/*
 * Loads the new-arrears total and the list of patients in arrears for one time range, and holds
 * them in bindable fields with a show/hide toggle for the amount. load() builds one JSON body and
 * fires two independent requests on the io scheduler, and their results arrive on the main thread.
 * The total goes into amount, and the rows replace patients. Only the patient request reports
 * success through loadFinished, while an error from either request sends false, so one load can
 * produce two failure events.
 */
package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.drasazo.veldafen.bean.NewArrearsPatientListRespBean;
import com.drasazo.veldafen.bean.WorkBenchCashFlowRespBean;
import com.drasazo.veldafen.bean.WorkBenchCashReqBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.WorkBenchApi;
import com.drasazo.veldafen.util.LogUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增欠费：所选时间段的新增欠费总额和欠费患者
 */
public class NewArrearsViewModel extends BaseViewModel {

    /**
     * Starts at 0.0 and keeps its last value when a later statistic request fails or returns no
     * data, because onAmountLoaded writes only on success.
     */
    private final ObservableField<Double> amount = new ObservableField<>(0.0);
    /** true 表示金额已隐藏 */
    private final ObservableField<Boolean> eyeState = new ObservableField<>(false);
    /**
     * Flips eyeState, and a null state counts as not hidden, so the first click from null sets
     * true.
     */
    private final BindingCommand<View> eyeClickCommand = new BindingCommand<>(() -> eyeState.set(!Boolean.TRUE.equals(eyeState.get())));
    private final ObservableArrayList<NewArrearsPatientListRespBean.Patients> patients = new ObservableArrayList<>();
    /** 一次加载结束（成功 true，失败 false） */
    private final SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();

    /**
     * 加载 start 至 end（yyyy-MM-dd HH:mm:ss）的新增欠费
     */
    public void load(String start, String end) {
        // The same JSON string feeds both requests, and body() wraps it in a separate RequestBody
        // for each call.
        String json = new Gson().toJson(new BaseReqBean<>(new WorkBenchCashReqBean(start, end)));
        WorkBenchApi api = HttpClientHelper.getInstance().createApi(WorkBenchApi.class);
        addSubscribe(api.postArrearsStatistic(body(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAmountLoaded, this::onError));
        addSubscribe(api.postArrearsPatients(body(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientsLoaded, this::onError));
    }

    private void onAmountLoaded(RestHttpRsp<WorkBenchCashFlowRespBean> rsp) {
        if (rsp.isSuccess() && rsp.getData() != null) {
            amount.set(rsp.getData().getAmount());
        }
    }

    private void onPatientsLoaded(RestHttpRsp<List<NewArrearsPatientListRespBean.Patients>> rsp) {
        // The list is cleared first, so a failed or empty response leaves it empty instead of
        // showing the previous range's patients. loadFinished then carries rsp.isSuccess(), which
        // can be true even when there is no data.
        patients.clear();
        if (rsp.isSuccess() && rsp.getData() != null) {
            patients.addAll(rsp.getData());
        }
        loadFinished.setValue(rsp.isSuccess());
    }

    private void onError(Throwable throwable) {
        LogUtils.errorWithTag("NewArrearsViewModel", "getNewArrears error message = " + throwable.getMessage());
        loadFinished.setValue(false);
    }

    private static RequestBody body(String json) {
        return RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public ObservableField<Double> getAmount() {
        return amount;
    }

    public ObservableField<Boolean> getEyeState() {
        return eyeState;
    }

    public BindingCommand<View> getEyeClickCommand() {
        return eyeClickCommand;
    }

    public ObservableArrayList<NewArrearsPatientListRespBean.Patients> getPatients() {
        return patients;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        return loadFinished;
    }
}
