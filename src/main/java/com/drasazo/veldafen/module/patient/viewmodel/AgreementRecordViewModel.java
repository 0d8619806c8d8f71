/*
 * Keeps the informed-consent records of one patient and drives their list screen. parseIntent
 * should run first: it sets the patient whose id loadAgreementRecords posts, and until then a
 * blank PatientInfo is used. Each successful load replaces the contents of agreementRecords and
 * tells the screen through the load status, dataChangedEvent and, when asked, scrollToEndEvent.
 * deleteAgreement reloads the list after a successful delete. checkOperable runs an action only
 * after the server confirms the patient is still there. All replies are handled on the main
 * thread, so the list and the events are only touched there.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.AgreementRecordRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 患者知情同意书记录：列表、删除；操作前检查患者是否已删除。
 * 加载状态经 loadStatusEvent 发出：1 加载中，2 成功，3 失败，5 无网络，无记录时为“请上传”的空页
 */
public class AgreementRecordViewModel extends BaseViewModel {
    private static final String TAG = "AgreementRecordViewModel";
    /** MultiStateAdapter's statuses: the empty page asking for an upload, and no network. */
    private static final int STATUS_AGREEMENT_EMPTY = 101;
    private static final int STATUS_NO_NET = 5;
    /**
     * Media type of the hand-built JSON bodies sent by the consent search and delete calls.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The same list instance for the view model's whole life; getAgreementRecords hands it to the
     * screen, and loads clear and refill it rather than replace it.
     */
    private final List<AgreementRecordRespBean> agreementRecords = new ArrayList<>();
    /**
     * Fired after every successful load, an empty one included, so the screen redraws its list.
     */
    private final SingleLiveEvent<Void> dataChangedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> scrollToEndEvent = new SingleLiveEvent<>();
    /**
     * Patient header state; it is filled only by parseIntent.
     */
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();
    /**
     * Blank default so getPatientId never runs on null before parseIntent; a search made before
     * then posts the blank patient's id.
     */
    private PatientInfo patientInfo = new PatientInfo();

    public void parseIntent(Intent intent) {
        // A null intent or a missing extra keeps the current patient, and the header is loaded
        // only when a patient arrives.
        PatientInfo info = intent == null ? null : intent.getParcelableExtra("patientInfo");
        if (info != null) {
            patientInfo = info;
            patientInfoViewModel.load(info);
        }
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public List<AgreementRecordRespBean> getAgreementRecords() {
        return agreementRecords;
    }

    public SingleLiveEvent<Void> getDataChangedEvent() {
        return dataChangedEvent;
    }

    public SingleLiveEvent<Void> getScrollToEndEvent() {
        return scrollToEndEvent;
    }

    public void loadAgreementRecords() {
        loadAgreementRecords(false);
    }

    /**
     * scrollToEnd: after an upload, the list scrolls to the last (newest) record once loaded.
     */
    public void loadAgreementRecords(boolean scrollToEnd) {
        // Builds a body with a data object holding patientId, e.g. data -> {patientId: "p1"}.
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientInfo.getPatientId());
        JsonObject body = new JsonObject();
        body.add("data", data);
        // The loading page appears only while nothing is listed; a refresh over shown records
        // keeps them visible.
        if (agreementRecords.isEmpty()) {
            getUiChangeEvent().getLoadStatusEvent().setValue(1);
        }
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .searchInformedConsents(RequestBody.Companion.create(body.toString(), JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // The pull-to-refresh is ended as successful even when the server then reports
                    // a business failure.
                    getUiChangeEvent().getFinishRefreshEvent().setValue(true);
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        // Status 3 replaces the page even when records are already held; the list
                        // itself keeps its old contents.
                        getUiChangeEvent().getLoadStatusEvent().setValue(3);
                        return;
                    }
                    // Clearing before adding makes a reload replace the rows instead of appending;
                    // a reply with no data leaves the list empty.
                    agreementRecords.clear();
                    if (!ListUtils.isEmpty(rsp.getData())) {
                        agreementRecords.addAll(rsp.getData());
                    }
                    // An empty result shows the upload prompt page 101; otherwise status 2 shows
                    // the list.
                    getUiChangeEvent().getLoadStatusEvent().setValue(agreementRecords.isEmpty() ? STATUS_AGREEMENT_EMPTY : 2);
                    dataChangedEvent.call();
                    // Scrolls only when the caller asked for it and there is a last row to scroll
                    // to.
                    if (scrollToEnd && !agreementRecords.isEmpty()) {
                        scrollToEndEvent.call();
                    }
                }, throwable -> {
                    // A thrown error ends the refresh as failed and shows status 3 while the
                    // device is connected, or the no-network page 5 when it is not.
                    getUiChangeEvent().getFinishRefreshEvent().setValue(false);
                    getUiChangeEvent().getLoadStatusEvent().setValue(NetworkUtils.isConnected() ? 3 : STATUS_NO_NET);
                    LogUtils.errorWithTag(TAG, "searchInformedConsents error message = " + throwable.getMessage());
                }));
    }

    public void deleteAgreement(String id) {
        JsonObject body = new JsonObject();
        // Unlike the search, the delete body carries the record id directly as the data string.
        body.addProperty("data", id);
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .deleteInformedConsent(RequestBody.Companion.create(body.toString(), JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        ToastUtils.showPureTextToast("删除成功");
                        // Reloads without scrolling; if the deleted record was the last one, the
                        // load status moves to the upload prompt page 101.
                        loadAgreementRecords(false);
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.showPureTextToast("删除失败");
                    LogUtils.errorWithTag(TAG, "deleteInformedConsent error message = " + throwable.getMessage());
                }));
    }

    /**
     * Runs the action only while the patient exists.
     */
    public void checkOperable(String patientId, Runnable action) {
        // A network error here is only logged, so the action is skipped without any message.
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .checkPatientDelStatus(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // The action runs only when the call succeeds and data is not TRUE; a null
                    // data counts as not deleted.
                    if (rsp.isSuccess() && !Boolean.TRUE.equals(rsp.getData())) {
                        action.run();
                    } else {
                        // A successful reply with TRUE means the patient was deleted; a failed
                        // reply shows the server's message instead.
                        ToastUtils.showPureTextToast(rsp.isSuccess() ? "该患者已被删除" : rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "checkPatientDelStatus error message = " + throwable.getMessage())));
    }
}
