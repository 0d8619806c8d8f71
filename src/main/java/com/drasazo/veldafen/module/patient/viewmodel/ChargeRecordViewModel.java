/*
 * Loads a patient's charge records page by page from a REST endpoint and keeps them in an
 * observable list for data binding. fetchChargeRecords builds a JSON request for the current
 * pageNo with a page size of 10, runs it on the IO scheduler and handles the result on the main
 * thread. Both handlers first end the refresh or load-more indicator chosen by loadMode, then set
 * a load state. A non-empty page advances pageNo, replaces or appends records depending on
 * loadMode, and publishes whether more pages remain. pageNo is public and is never set back here,
 * so a refresh that must start from the first page needs the caller to set it to 1 first.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.ChargeRecordReqBean;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.network.ChargeRecordApi;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChargeRecordViewModel extends BaseViewModel {

    /**
     * Holds the records loaded so far; it is cleared only by a successful, non-empty refresh page.
     */
    private final ObservableList<ChargeRecordRespBean> records = new ObservableArrayList<>();

    /**
     * Starts empty so fetchChargeRecords can read a patient id before setPatientInfo has been
     * called.
     */
    private PatientInfo patientInfo = new PatientInfo();

    public int pageNo = 1;

    //加载类型：1 刷新，2 加载更多
    private int loadMode = 1;

    /**
     * Set after each non-empty page to tell the view whether another load-more is worth starting.
     */
    public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();

    public ChargeRecordViewModel(@NonNull Application application) {
        super(application);
    }


    public void fetchChargeRecords() {
        ChargeRecordReqBean reqBean = new ChargeRecordReqBean();
        reqBean.setBillStatus(-1);
        reqBean.setPatientId(patientInfo.getPatientId());

        // Asks for the page pageNo with 10 rows per page.
        BaseReqBean<ChargeRecordReqBean> baseReqBean = new BaseReqBean<>(reqBean, new BaseReqBean.Page(pageNo, 10));

        Gson gson = new Gson();
        final String chargeRecordJson = gson.toJson(baseReqBean);

        RequestBody reqBody = RequestBody.Companion.create(chargeRecordJson, MediaType.parse("application/json; charset=utf-8"));

        // The network call runs on the IO scheduler, and both callbacks run on the Android main
        // thread, where the observable list and the live events are updated.
        addSubscribe(RetrofitClient.getInstance().create(ChargeRecordApi.class).searchChargeRecords(reqBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRecordsResponse, this::onRecordsError));
    }

    private void onRecordsResponse(RestHttpRsp rsp) throws Exception {
        // The indicator is ended before anything else, on success and on failure alike, so the
        // view never stays in its loading state.
        updateLoadingState();
        if (rsp.isSuccess()) {
            // State 2 is set before the empty check, so an empty page replaces it with state 4
            // right after.
            setLoadState(2);
            // rsp is a raw type, so the data is cast here without a check.
            List<ChargeRecordRespBean> list = (List<ChargeRecordRespBean>) rsp.getData();

            if (ListUtils.isEmpty(list)) {
                setLoadState(4);
            } else {
                applyPage(rsp, list);
            }

        } else {
            setLoadState(3);
        }
    }

    private void onRecordsError(Throwable e) throws Exception {
        updateLoadingState();
        // A failure while the device is connected gives state 3; with no connection it gives state
        // 5.
        if (NetworkUtils.isConnected()) {
            setLoadState(3);
        } else {
            setLoadState(5);
        }
        LogUtils.debugWithTag(TAG,"fetchChargeRecord error message = " + e.getMessage());
    }

    // 根据加载类型结束刷新或加载更多
    private void updateLoadingState() {
        // A loadMode other than 1 or 2 ends neither indicator.
        if (loadMode == 2) {
            getUiChange().getFinishLoadMoreEvent().call();
        } else if (loadMode == 1) {
            getUiChange().getFinishRefreshEvent().call();
        }
    }

    private void applyPage(RestHttpRsp<List<ChargeRecordRespBean>> rsp, List<ChargeRecordRespBean> list) {
        // pageNo advances only here, so an empty or failed page asks for the same page again next
        // time.
        ++pageNo;
        if (loadMode == 2) {
            records.addAll(list);
        } else if (loadMode == 1) {
            records.clear();
            records.addAll(list);
        }
        RestHttpRsp.Page page = rsp.getPage();
        // The casts to long keep the product from overflowing int. With totalCount 25 and pageSize
        // 10, curPage 2 gives 25 > 20, which is true, while curPage 3 gives 25 > 30, which is
        // false.
        boolean check_hasMore = (long) page.getTotalCount() > (long) page.getCurPage() * (long) page.getPageSize();
        hasMore.setValue(check_hasMore);
    }


    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public ObservableList<ChargeRecordRespBean> getRecords() {
        return records;
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

}
