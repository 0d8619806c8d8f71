/*
 * Loads a patient's appointment history into LiveData and tells the caller when the request has
 * ended, whether it succeeded or failed. The request is a JSON body built by string formatting. It
 * runs on the io scheduler and its result is applied on the main thread.
 */
package com.drasazo.veldafen.module.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.drasazo.veldafen.bean.OrderDetailListRespBean;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;
import com.veldafen.mvvm.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 预约记录页签：患者的历次预约
 */
public class OrderDetailListViewModel extends BaseViewModel {
    private static final String TAG = "OrderDetailListViewModel";
    /**
     * Starts as an empty list, so observers get a non-null value before the first load.
     */
    private final MutableLiveData<List<OrderDetailListRespBean>> records = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<List<OrderDetailListRespBean>> getRecords() {
        return records;
    }

    /**
     * 失败时保留原列表，完成后（成功或失败）执行 onFinished
     */
    public void loadRecords(String patientId, Runnable onFinished) {
        // patientId goes in verbatim; null becomes the quoted text "null".
        String body = String.format(Locale.CHINA, "{\"data\":{\"patientId\":\"%s\"}}", patientId);
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse("application/json; charset=utf-8"));
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getAppointmentHistory(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // An unsuccessful response keeps the previous list rather than clearing it.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        records.setValue(rsp.getData());
                    }
                    // Runs on both the success and error branches, after records is updated, on
                    // the main thread. onFinished must not be null.
                    onFinished.run();
                }, throwable -> {
                    LogUtils.errorWithTag(TAG, "getAppointmentHistory error message = " + throwable.getMessage());
                    onFinished.run();
                }));
    }
}
