/*
 * Loads every image group of one patient and shares a chosen subset. setPatient stores the
 * patient. loadImages fetches the groups, marks each one selectable, attaches its images as child
 * nodes and fires pagesChanged once the list is rebuilt. share turns the pages into a share
 * request and opens the share dialog, or shows a toast when deepCopy yields nothing.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.google.gson.JsonObject;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.drasazo.veldafen.bean.PatientImageCenterRespBean;
import com.drasazo.veldafen.bean.SharePatientImageReqBean;
import com.drasazo.veldafen.module.patient.ui.ShareDialog;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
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
 * 分享患者影像：列出患者全部影像（按就诊分组、可勾选），把勾选的影像生成分享链接
 */
public class ShareNewPatientImageViewModel extends BaseViewModel {
    private static final String TAG = "ShareNewPatientImageViewModel";

    private final ObservableArrayList<PatientImageCenterRespBean> pages = new ObservableArrayList<>();
    private final SingleLiveEvent<Void> pagesChanged = new SingleLiveEvent<>();
    /**
     * Set by setPatient, which must run before loadImages and share, since both read these fields
     * without checking them.
     */
    private String patientId;
    private String patientName;

    public ObservableArrayList<PatientImageCenterRespBean> getPages() {
        return pages;
    }

    public SingleLiveEvent<Void> getPagesChanged() {
        return pagesChanged;
    }

    public void setPatient(String patientId, String patientName) {
        this.patientId = patientId;
        this.patientName = patientName;
    }

    public void loadImages() {
        JsonObject data = new JsonObject();
        data.addProperty("patientId", patientId);
        data.addProperty("ctImageTypeParentId", "-1");
        JsonObject body = new JsonObject();
        body.add("data", data);
        RequestBody requestBody = RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .findPatientImages(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A rejected reply shows the server message and keeps the pages from the last
                    // good load.
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        return;
                    }
                    // Cleared only after a successful reply. An empty or null data list leaves
                    // pages empty and still fires pagesChanged, so the screen shows no groups.
                    pages.clear();
                    if (!ListUtils.isEmpty(rsp.getData())) {
                        for (PatientImageCenterRespBean page : rsp.getData()) {
                            // Every group shows its select-all label and lists its images as children.
                            page.setSelectedMode(true);
                            List<BaseNode> children = new ArrayList<>();
                            // A group without images gets an empty child list rather than null, so
                            // it still appears, just with no children.
                            if (page.getTreatmentStageImageRes() != null) {
                                children.addAll(page.getTreatmentStageImageRes());
                            }
                            page.setChildNode(children);
                            pages.add(page);
                        }
                    }
                    // Fired once after the whole rebuild, not once per added group, so the screen
                    // refreshes a single time.
                    pagesChanged.call();
                }, throwable -> LogUtils.errorWithTag(TAG, "findPatientImages error message = " + throwable.getMessage())));
    }

    public void share(Context context) {
        // The pages, with whatever selection the screen marked on them, go through deepCopy. Its
        // result serves both as the emptiness check and as the list sent in the request.
        List<SharePatientImageReqBean.PatientImageCenter> selected = PatientImageCenterRespBean.deepCopy(pages);
        if (ListUtils.isEmpty(selected)) {
            ToastUtils.showPureTextToast("请先选择要分享的影像");
            return;
        }
        SharePatientImageReqBean reqBean = new SharePatientImageReqBean();
        reqBean.setPatientName(patientName);
        reqBean.setStreatmentList(selected);
        // The dialog title is the patient name followed by the image-data suffix, and the request
        // bean goes to the dialog before it is shown.
        new ShareDialog(context, "https://share.example/apph5/patient-image-share", patientName + "的影像资料")
                .sharePatientImage(reqBean)
                .show();
    }
}
