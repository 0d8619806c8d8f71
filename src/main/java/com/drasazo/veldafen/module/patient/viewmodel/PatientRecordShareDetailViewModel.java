/*
 * Fills a share-detail screen from the launching Intent. parseIntent loads the patient header and
 * keeps a record page if one was passed. When a treatment stage id is present, it also requests
 * that stage's inspection images. The image request goes out as a JSON body {"data": {...}} on the
 * io scheduler, and its answer is handled on the main thread. The answer passes through
 * RecordImageListCallback into a single parent group, and only then is imageModel set.
 * getRecordPage and getProject hand out the same field.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 病历分享详情：患者信息下显示一份病历（"medicalRecord"），或一个治疗阶段的检查图像
 * （"treatmentStageId"、"ctImageTypeParentId"、"title"）。
 */
@HiltViewModel
public class PatientRecordShareDetailViewModel extends BaseViewModel {
    private final Repository repository;
    private final PatientInfoViewModel patientInfo = new PatientInfoViewModel();
    private final ObservableField<MedicalRecordPageVo> recordPage = new ObservableField<>();
    private final ObservableField<RecordImageViewModel> imageModel = new ObservableField<>();

    @Inject
    public PatientRecordShareDetailViewModel(Repository repository) {
        this.repository = repository;
    }

    public void parseIntent(@NonNull Intent intent) {
        // Each extra is optional. A missing one leaves its field as initialised, so an Intent that
        // carries only a record makes no network call.
        PatientInfo info = intent.getParcelableExtra("patientInfo");
        if (info != null) {
            patientInfo.load(info);
        }
        MedicalRecordPageVo record = (MedicalRecordPageVo) intent.getSerializableExtra("medicalRecord");
        if (record != null) {
            recordPage.set(record);
        }
        String treatmentStageId = intent.getStringExtra("treatmentStageId");
        // TextUtils.isEmpty treats null and "" alike, so images load only for a non-empty stage
        // id. A null title becomes "", so both view models always get a non-null string.
        if (!TextUtils.isEmpty(treatmentStageId)) {
            String title = intent.getStringExtra("title");
            loadImages(treatmentStageId, intent.getStringExtra("ctImageTypeParentId"), title == null ? "" : title);
        }
    }

    /**
     * The stage's images, CT excepted, in one group; the card shows once the answer is in.
     */
    private void loadImages(String treatmentStageId, String ctImageTypeParentId, String title) {
        JsonObject data = new JsonObject();
        data.addProperty("treatmentStageId", treatmentStageId);
        // Gson's addProperty writes a null value as JSON null, so a missing ctImageTypeParentId is
        // still sent under its key.
        data.addProperty("ctImageTypeParentId", ctImageTypeParentId);
        JsonObject body = new JsonObject();
        body.add("data", data);
        RecordImageViewModel model = new RecordImageViewModel(title);
        RecordImageParentViewModel parent = new RecordImageParentViewModel(title);
        // The parent group goes into the model before the request, so the callback fills a list
        // that is already in place.
        model.getItemList().add(parent);
        // The callback writes into this parent, so it must be the same instance as the one just
        // added to the model.
        RecordImageListCallback callback = new RecordImageListCallback(parent, this);
        addSubscribe(repository.getHttpDataSource().getService(AppointmentApi2.class)
                .getInspectImageList(RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    callback.invoke(rsp);
                    // imageModel is set after invoke, so observers see the filled group in one
                    // step. On error the throwable is only logged and imageModel keeps its old
                    // value (null at first), so no image card appears.
                    imageModel.set(model);
                }, throwable -> LogUtils.errorWithTag(TAG, "getInspectImageList error message = " + throwable.getMessage())));
    }

    public PatientInfoViewModel getPatientInfo() {
        return patientInfo;
    }

    public ObservableField<MedicalRecordPageVo> getRecordPage() {
        return recordPage;
    }

    /**
     * The record RecordHistoryView shows.
     */
    public ObservableField<MedicalRecordPageVo> getProject() {
        return recordPage;
    }

    public ObservableField<RecordImageViewModel> getImageModel() {
        return imageModel;
    }
}
