/*
 * Backs the patient image screen, organised by treatment stage. initFromIntent reads the patient
 * and calls loadPatient, which builds one PatientImageItemViewModel per stage and selects the
 * first. selectStage clears the large image and loads that stage's image types; each type becomes
 * a CommonImageViewModel page whose images load in a separate request. Picking an image on any
 * page posts it to selectedImageViewModel for the large view. Every request goes through the
 * repository's AppointmentApi2 service with a body wrapped as {"data": ...}, and results are
 * applied on the main thread.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;
import com.drasazo.veldafen.base.viewmodel.SelectedImageViewModel;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.TemplateTypeRespBean;
import com.drasazo.veldafen.bean.TreatmentStageRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 患者影像：按治疗阶段查看，每个阶段按影像类型分页显示影像，点选一张在上方大图显示；可上传面像
 */
@HiltViewModel
public class PatientImageViewModel extends BaseViewModel {
    private final Repository repository;
    private final PatientInfoViewModel patientInfo = new PatientInfoViewModel();
    /**
     * Empty until initFromIntent reads a patient, and it stays empty when the extra is missing.
     */
    private String patientId = "";
    private final List<PatientImageItemViewModel> stageList = new ArrayList<>();
    /**
     * The stage whose pages are shown; refreshImages and the right button reload this one.
     */
    private final ObservableField<PatientImageItemViewModel> selectedItem = new ObservableField<>();
    /**
     * Always given a SelectedImageViewModel, which wraps null when nothing is picked, so this
     * class never posts a null value.
     */
    private final MutableLiveData<SelectedImageViewModel> selectedImageViewModel = new MutableLiveData<>();
    private final SingleLiveEvent<Object> uploadFaceEvent = new SingleLiveEvent<>();
    /** Uploads a face image into the current image type. */
    private final BindingCommand<View> leftClick = new BindingCommand<>(() -> uploadFaceEvent.call());
    /** Loads the current stage's images again. */
    private final BindingCommand<View> rightClick = new BindingCommand<>(this::refreshImages);

    @Inject
    public PatientImageViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Reads the "patientInfo" extra and loads the patient's treatment stages.
     */
    public void initFromIntent(Intent intent) {
        // A null intent or a missing extra leaves everything empty and loads nothing.
        PatientInfo info = intent == null ? null : intent.getParcelableExtra("patientInfo");
        if (info != null) {
            patientInfo.load(info);
            patientId = info.getPatientId();
            loadPatient(patientId);
        }
    }

    /**
     * Loads the treatment stages and shows the first; ends the pull-to-refresh either way.
     */
    public void loadPatient(String patientId) {
        // Only page 1 with a size of 100 is requested, and no later page is fetched.
        BaseReqBean<PatientIdReqBean> req = new BaseReqBean<>(new PatientIdReqBean(patientId), new BaseReqBean.Page(1, 100));
        addSubscribe(api().getTreatmentStages(json(new Gson().toJson(req)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStagesLoaded, throwable -> {
                    getUiEvents().getFinishRefreshEvent().setValue(true);
                    LogUtils.errorWithTag(TAG, "getTreatmentStages error message = " + throwable.getMessage());
                }));
    }

    private void onStagesLoaded(RestHttpRsp<List<TreatmentStageRespBean>> rsp) {
        // The refresh ends before the checks, so a failed answer or null data still stops the
        // spinner but keeps the old stages.
        getUiEvents().getFinishRefreshEvent().setValue(true);
        if (!rsp.isSuccess() || rsp.getData() == null) {
            return;
        }
        stageList.clear();
        for (TreatmentStageRespBean stage : rsp.getData()) {
            stageList.add(new PatientImageItemViewModel(stage));
        }
        // An empty stage list clears both the selected stage and the large image.
        if (stageList.isEmpty()) {
            selectedItem.set(null);
            selectedImageViewModel.setValue(new SelectedImageViewModel(null));
        } else {
            selectStage(0);
        }
    }

    public void selectStage(int index) {
        // An out-of-range index does nothing, for example 0 on an empty list.
        if (index < 0 || index >= stageList.size()) {
            return;
        }
        selectedItem.set(stageList.get(index));
        // The large image is cleared because the previous pick belongs to another stage.
        selectedImageViewModel.setValue(new SelectedImageViewModel(null));
        loadImages(stageList.get(index));
    }

    public void refreshImages() {
        PatientImageItemViewModel item = selectedItem.get();
        if (item != null) {
            loadImages(item);
        }
    }

    /**
     * The stage's image types become the pages; each page then loads its images.
     */
    private void loadImages(PatientImageItemViewModel item) {
        JsonObject data = new JsonObject();
        data.addProperty("treatmentStageId", item.getStage().getId());
        addSubscribe(api().getTemplateTypes(json(body(data)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed or empty answer still calls setImages with an empty list, so the
                    // stage shows its hint instead of old pages.
                    List<CommonImageViewModel> pages = new ArrayList<>();
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        for (TemplateTypeRespBean type : rsp.getData()) {
                            CommonImageViewModel page = new CommonImageViewModel(type);
                            // Every page posts to the same LiveData, so the latest pick on any
                            // page replaces the large image. The Kotlin-typed listener has to
                            // return Unit.
                            page.setOnImageSelected(image -> {
                                selectedImageViewModel.setValue(new SelectedImageViewModel(image));
                                return Unit.INSTANCE;
                            });
                            pages.add(page);
                            // Each page sends its own request as soon as it is created. Answers
                            // may arrive in any order, and each fills only its own page object.
                            loadPage(item.getStage().getId(), page);
                        }
                    }
                    item.setImages(pages);
                }, throwable -> LogUtils.errorWithTag(TAG, "getTemplateTypes error message = " + throwable.getMessage())));
    }

    private void loadPage(String treatmentStageId, CommonImageViewModel page) {
        JsonObject data = new JsonObject();
        data.addProperty("treatmentStageId", treatmentStageId);
        data.addProperty("ctImageTypeParentId", page.getImageTypeInfo().getCtImageTypeParentId());
        addSubscribe(api().getInspectImageList(json(body(data)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RestHttpRsp<InspectImageRespBean> rsp) -> {
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        // A failure or null data leaves that page without images, and nothing
                        // retries.
                        page.setImages(rsp.getData().getTreatmentStageImageVoList());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "getInspectImageList error message = " + throwable.getMessage())));
    }

    private AppointmentApi2 api() {
        // The service is looked up again on every request rather than kept.
        return repository.getHttpDataSource().getService(AppointmentApi2.class);
    }

    /**
     * Wraps the payload as {"data": {...}}, the form every request here uses.
     */
    private static String body(JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body.toString();
    }

    private static RequestBody json(String json) {
        return RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    public PatientInfoViewModel getPatientInfo() {
        return patientInfo;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<PatientImageItemViewModel> getStageList() {
        return stageList;
    }

    /**
     * Returns the same field as getSelectedItem.
     */
    public ObservableField<PatientImageItemViewModel> getImageInfo() {
        return selectedItem;
    }

    public ObservableField<PatientImageItemViewModel> getSelectedItem() {
        return selectedItem;
    }

    public MutableLiveData<SelectedImageViewModel> getSelectedImageViewModel() {
        return selectedImageViewModel;
    }

    public SingleLiveEvent<Object> getUploadFaceEvent() {
        return uploadFaceEvent;
    }

    public BindingCommand<View> getLeftClick() {
        return leftClick;
    }

    public BindingCommand<View> getRightClick() {
        return rightClick;
    }
}
