/*
 * Drives the patient image upload and edit screen. loadIntent must run first: it sets patientId,
 * the page mode and uploadInfo from the tapped image. initData then builds the half-hour time
 * slots and button text, and refreshData fetches the patient's visits. The chosen visit lives in
 * selectedAppointment, and createAppointment and notifyAppointmentChanged handle a time picked by
 * hand. onConfirm, bound as chooseCommand, either fires uploadRequestEvent for a new upload or
 * saves the edited uploadInfo and finishes with a result. The screen calls checkBeforeUpload to
 * gate an upload on the patient still existing.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.PatientAppointmentRespBean;
import com.drasazo.veldafen.bean.PatientImageCenterRespBean;
import com.drasazo.veldafen.bean.PatientImageTypeReqBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 患者影像上传 / 编辑。pageMode 0：选择就诊时间与影像类型后上传（上传本身由页面交给 UploadManager）；
 * pageMode 1：编辑已有影像的就诊时间与影像类型并保存
 */
@HiltViewModel
public class PatientImageUploadViewModel extends BaseViewModel {
    private static final String TAG = "PatientImageUploadViewModel";

    private final Repository repository;
    /**
     * Null until a visit is known: loadIntent sets it from the image's time, refreshData falls
     * back to the first visit, and onConfirm goes no further while it is null.
     */
    private final ObservableField<PatientAppointmentRespBean> selectedAppointment = new ObservableField<>();
    private final ObservableField<String> imageTypeText = new ObservableField<>();
    private final ObservableField<String> confirmText = new ObservableField<>();
    private final List<PatientAppointmentRespBean> appointmentList = new ArrayList<>();
    private final List<String> hourList = new ArrayList<>();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Fired when an upload may start: the screen then offers camera or album.
     */
    private final SingleLiveEvent<Void> uploadRequestEvent = new SingleLiveEvent<>();
    public final BindingCommand<View> chooseCommand = new BindingCommand<>(this::onConfirm);

    /**
     * The body sent by the edit save; onConfirm checks its image type id and fills its register
     * id. Replaced in loadIntent only when an image was passed.
     */
    private PatientImageTypeReqBean uploadInfo = new PatientImageTypeReqBean();
    /**
     * 0 uploads a new image and 1 edits an existing one; it stays 0 when no imageInfo extra was
     * given.
     */
    private int pageMode;
    private String patientId;
    private String imageTypeName;
    private String firstTypeCodeName;
    private String firstTypeCodeId;
    private String secondTypeCodeId;
    /**
     * True once a time picked by hand sits at index 0 of appointmentList.
     */
    private boolean hasAppointments;

    @Inject
    public PatientImageUploadViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Extras: patientId, and imageInfo (a TreatmentStageImageResDTO) when an image or an empty slot
     * was tapped. An image with an id opens the edit mode.
     */
    public void loadIntent(Intent intent) {
        patientId = intent.getStringExtra("patientId");
        PatientImageCenterRespBean.TreatmentStageImageResDTO imageInfo = intent.getParcelableExtra("imageInfo");
        if (imageInfo != null) {
            // An empty slot has no id, so it opens upload mode with the slot's visit and type
            // already set.
            pageMode = TextUtils.isEmpty(imageInfo.getId()) ? 0 : 1;
            uploadInfo = new PatientImageTypeReqBean(imageInfo.getId(), imageInfo.getRegisterId(), imageInfo.getCtImageTypeId());
            firstTypeCodeId = imageInfo.getCtImageTypeParentId();
            firstTypeCodeName = imageInfo.getCtImageTypeParentName();
            secondTypeCodeId = imageInfo.getCtImageTypeId();
            imageTypeName = imageInfo.getCtImageTypeName();
            // The label shows "parent/child" only when the parent name is present and differs. For
            // example, parent X with child Y gives "X/Y", while a type whose parent name equals
            // its own name shows just that name.
            if (imageInfo.getCtImageTypeId() != null) {
                imageTypeText.set(TextUtils.isEmpty(firstTypeCodeName) || TextUtils.equals(firstTypeCodeName, imageTypeName)
                        ? imageTypeName : firstTypeCodeName + "/" + imageTypeName);
            }
            // The bean carries the image's register id, so saving without changing the visit keeps
            // the same visit.
            if (!TextUtils.isEmpty(imageInfo.getAppointmentTime())) {
                PatientAppointmentRespBean appointment = new PatientAppointmentRespBean(imageInfo.getAppointmentTime());
                appointment.setRegisterId(imageInfo.getRegisterId());
                selectedAppointment.set(appointment);
            }
        }
    }

    public void initData() {
        // Cleared first so a second initData call does not duplicate the slots.
        hourList.clear();
        // Slots run every half hour from 08:00:00 to 20:00:00 with no 20:30:00. That is 13 whole
        // hours plus 12 half hours, 25 entries.
        for (int hour = 8; hour <= 20; hour++) {
            hourList.add(String.format(Locale.getDefault(), "%02d:00:00", hour));
            if (hour < 20) {
                hourList.add(String.format(Locale.getDefault(), "%02d:30:00", hour));
            }
        }
        // Reads pageMode, so loadIntent has to run before this for the save text to appear.
        confirmText.set(pageMode == 1 ? "保存" : "选择影像上传");
    }

    /**
     * Loads the patient's visits for the time picker; the edited image's visit stays selected.
     */
    public void refreshData() {
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getAppointmentsByPatientId(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (!rsp.isSuccess()) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        return;
                    }
                    // A failed answer returned above and kept the previous list. A successful one
                    // replaces it and drops any hand-picked time at index 0, so hasAppointments
                    // goes false.
                    appointmentList.clear();
                    hasAppointments = false;
                    if (!ListUtils.isEmpty(rsp.getData())) {
                        appointmentList.addAll(rsp.getData());
                        // Falls back to the first visit only when neither loadIntent nor the user
                        // chose one, and copies its register id into uploadInfo.
                        if (selectedAppointment.get() == null) {
                            selectedAppointment.set(appointmentList.get(0));
                            uploadInfo.setRegisterId(appointmentList.get(0).getRegisterId());
                        }
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "getAppointmentsByPatientId error message = " + throwable.getMessage())));
    }

    /**
     * A visit time picked by hand; it has no register id yet, the server makes the visit on save.
     */
    public PatientAppointmentRespBean createAppointment(String appointmentTime) {
        PatientAppointmentRespBean bean = new PatientAppointmentRespBean(appointmentTime);
        bean.setAdd(true);
        // Clearing the register id marks the visit as new for the save. The bean is neither stored
        // nor selected here; selectedAppointment and appointmentList stay unchanged.
        uploadInfo.setRegisterId(null);
        return bean;
    }

    public void notifyAppointmentChanged(boolean added) {
        hasAppointments = added;
        // notifyChange makes bindings re-read selectedAppointment even when the same object was
        // changed in place.
        selectedAppointment.notifyChange();
    }

    /**
     * Runs the action only while the patient exists.
     */
    public void checkBeforeUpload(Runnable action) {
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .checkPatientDelStatus(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // getData true means the patient is deleted, and null or false counts as
                    // present. A thrown error is only logged, and the action does not run.
                    if (rsp.isSuccess() && !Boolean.TRUE.equals(rsp.getData())) {
                        action.run();
                    } else {
                        ToastUtils.showPureTextToast(rsp.isSuccess() ? "该患者已被删除" : rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "checkPatientDelStatus error message = " + throwable.getMessage())));
    }

    private void onConfirm(View view) {
        if (selectedAppointment.get() == null) {
            ToastUtils.showPureTextToast("请选择就诊时间");
            return;
        }
        // Upload mode stops here without checking the type; the screen takes over through
        // uploadRequestEvent.
        if (pageMode != 1) {
            uploadRequestEvent.call();
            return;
        }
        // "-1" counts as no type, just like an empty or null id.
        if (TextUtils.isEmpty(uploadInfo.getImageTypeId()) || "-1".equals(uploadInfo.getImageTypeId())) {
            ToastUtils.showPureTextToast("请选择影像类型");
            return;
        }
        // Takes the register id of the visit selected now, so a visit chosen after loadIntent
        // replaces the image's original one.
        uploadInfo.setRegisterId(selectedAppointment.get().getRegisterId());
        showDialog("保存中");
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .updatePatientImage(new BaseReqBean<>(uploadInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // The dialog is dismissed on every outcome, including a thrown error below.
                    dismissDialog();
                    if (rsp.isSuccess()) {
                        ToastUtils.showPureTextToast("保存成功");
                        // Finishes with an empty result Intent on success only; a failure keeps
                        // the screen open for another try.
                        finishWithResult(new Intent());
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showPureTextToast("保存失败");
                    LogUtils.errorWithTag(TAG, "updatePatientImage error message = " + throwable.getMessage());
                }));
    }

    public ObservableField<PatientAppointmentRespBean> getSelectedAppointment() {
        return selectedAppointment;
    }

    /**
     * Returns the same field as getSelectedAppointment.
     */
    public ObservableField<PatientAppointmentRespBean> getAppointment() {
        return selectedAppointment;
    }

    public ObservableField<String> getImageTypeText() {
        return imageTypeText;
    }

    /**
     * Returns the same field as getImageTypeText.
     */
    public ObservableField<String> getChooseInfoText() {
        return imageTypeText;
    }

    public ObservableField<String> getConfirmText() {
        return confirmText;
    }

    public List<PatientAppointmentRespBean> getAppointmentList() {
        return appointmentList;
    }

    public List<String> getHourList() {
        return hourList;
    }

    /**
     * One shared yyyy-MM-dd formatter in the device locale.
     */
    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public SingleLiveEvent<Void> getUploadRequestEvent() {
        return uploadRequestEvent;
    }

    public PatientImageTypeReqBean getUploadInfo() {
        return uploadInfo;
    }

    public int getPageMode() {
        return pageMode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getImageTypeName() {
        return imageTypeName;
    }

    public String getFirstTypeCodeName() {
        return firstTypeCodeName;
    }

    public String getFirstTypeCodeId() {
        return firstTypeCodeId;
    }

    public String getSecondTypeCodeId() {
        return secondTypeCodeId;
    }

    public boolean getHasAppointments() {
        return hasAppointments;
    }
}
