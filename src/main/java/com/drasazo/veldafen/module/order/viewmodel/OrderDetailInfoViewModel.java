/*
 * Fetches one appointment's detail and publishes it through a SingleLiveEvent for the detail tab
 * to observe. The JSON body is built by string formatting. The call runs on the io scheduler and
 * delivers on the main thread. Its disposable is handed to the base view model's addDisposable.
 */
package com.drasazo.veldafen.module.order.viewmodel;

import com.drasazo.veldafen.bean.OrderDetailRespBean;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 预约详情页签：预约的咨询师、医生、科室、诊室、项目、备注等
 */
public class OrderDetailInfoViewModel extends BaseViewModel {
    private static final String TAG = "OrderDetailInfoViewModel";
    private final SingleLiveEvent<OrderDetailRespBean> orderDetailData = new SingleLiveEvent<>();

    public SingleLiveEvent<OrderDetailRespBean> getOrderDetailData() {
        return orderDetailData;
    }

    public void loadOrderDetail(String appointmentId, String patientId) {
        // The ids go into the JSON verbatim; a null id becomes the quoted text "null".
        String body = String.format(Locale.CHINA, "{\"data\":{\"appointmentId\":\"%s\",\"patientId\":\"%s\"}}",
                appointmentId, patientId);
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse("application/json; charset=utf-8"));
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getAppointmentDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed response, or one without data, leaves the event untouched, so
                    // observers hear nothing. Thrown errors are only logged.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        orderDetailData.setValue(rsp.getData());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "getAppointmentDetail error message = " + throwable.getMessage())));
    }
}
