/*
 * Backs one image-type page of the patient image center. loadPatientImages posts
 * {"data":{patientId, ctImageTypeParentId}} to findPatientImages, replaces the shared pages list
 * on success and fires pagesChanged so the screen redraws from getPages. deleteImage reloads that
 * same list after a successful delete, so it needs the type id and patient id the page was loaded
 * with. checkBeforeUpload gates an upload on the patient not being deleted. Every subscriber runs
 * on the main thread, so pages is only changed here on that thread.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.PatientImageCenterRespBean;
import com.drasazo.veldafen.network.AppointmentApi2;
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
 * 患者影像中心一个影像类型页：按就诊分组的影像列表，删除影像，上传前检查患者状态。
 * 加载状态经 loadingStateEvent 发出：1 加载中，2 成功，3 失败，4 空，5 无网络
 */
public class NewPatientImageFragmentViewModel extends BaseViewModel {
    private static final String TAG = "NewPatientImageFragmentViewModel";
    /**
     * Holds the last successful result and is left as it was after a failed load. Its emptiness
     * decides whether a new load shows the loading state.
     */
    private final List<PatientImageCenterRespBean> pages = new ArrayList<>();
    /**
     * Fires with no value after each successful replacement of pages; observers read getPages to
     * redraw.
     */
    private final SingleLiveEvent<Void> pagesChanged = new SingleLiveEvent<>();

    public List<PatientImageCenterRespBean> getPages() {
        return pages;
    }

    public SingleLiveEvent<Void> getPagesChanged() {
        return pagesChanged;
    }

    /**
     * ctImageTypeParentId "-1" lists every type. The callback runs after a successful load has
     * replaced the pages.
     */
    public void loadPatientImages(String ctImageTypeParentId, String patientId, Runnable callback) {
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientId);
        data.addProperty("ctImageTypeParentId", ctImageTypeParentId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        RequestBody requestBody = RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The loading state goes out only when nothing is shown yet, so a refresh over existing
        // groups keeps them visible instead of a loading view.
        if (pages.isEmpty()) {
            getUiEvents().getLoadingStateEvent().setValue(1);
        }
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .findPatientImages(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Any server answer, success or not, ends the pull-to-refresh with true; only
                    // a thrown error reports false.
                    getUiEvents().getRefreshEvent().setValue(true);
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        getUiEvents().getLoadingStateEvent().setValue(3);
                        return;
                    }
                    // Cleared before the null/empty check, so an empty answer leaves no stale
                    // groups and yields state 4.
                    pages.clear();
                    if (!ListUtils.isEmpty(rsp.getData())) {
                        pages.addAll(rsp.getData());
                    }
                    getUiEvents().getLoadingStateEvent().setValue(pages.isEmpty() ? 4 : 2);
                    pagesChanged.call();
                    // The callback is skipped on a server failure or a thrown error, and
                    // deleteImage passes null.
                    if (callback != null) {
                        callback.run();
                    }
                }, throwable -> {
                    getUiEvents().getRefreshEvent().setValue(false);
                    // 3 when the device is connected, so the request itself failed; 5 when it is
                    // offline.
                    getUiEvents().getLoadingStateEvent().setValue(NetworkUtils.isConnected() ? 3 : 5);
                    LogUtils.errorWithTag(TAG, "findPatientImages error message = " + throwable.getMessage());
                }));
    }

    public void deleteImage(String id, String ctImageTypeParentId, String patientId) {
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .deletePatientImage(new BaseReqBean<>(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        ToastUtils.showPureTextToast("删除成功");
                        // Reloads with the same arguments so the deleted image disappears. pages
                        // still holds content, so no loading state is shown meanwhile.
                        loadPatientImages(ctImageTypeParentId, patientId, null);
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.showPureTextToast("删除失败");
                    LogUtils.errorWithTag(TAG, "deletePatientImage error message = " + throwable.getMessage());
                }));
    }

    /**
     * Runs the action only when the patient still exists; a deleted patient gets the server's
     * message instead.
     */
    public void checkBeforeUpload(String patientId, Runnable action) {
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .checkPatientDelStatus(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // getData true means the patient is deleted, and null or false counts as
                    // present. A server failure shows its message; a thrown error is only logged,
                    // and the action does not run.
                    if (rsp.isSuccess() && !Boolean.TRUE.equals(rsp.getData())) {
                        action.run();
                    } else {
                        ToastUtils.showPureTextToast(rsp.isSuccess() ? "该患者已被删除" : rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "checkPatientDelStatus error message = " + throwable.getMessage())));
    }
}
