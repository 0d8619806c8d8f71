/*
 * Edits one informed-consent record and saves it with a single add or edit request. parseIntent
 * reads the mode, the patient and, when present, the existing record. The two picker commands
 * fetch visits or doctors and fire their event only once data has arrived. The file command asks
 * the screen to pick a file, while uploadFile and removeFile maintain the attachment list. save
 * requires a visit date and at least one file, posts everything, and on success finishes the
 * screen with a result.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.AgreementRecordRespBean;
import com.drasazo.veldafen.bean.PatientAppointmentRespBean;
import com.drasazo.veldafen.bean.StaffInfoRespBean;
import com.drasazo.veldafen.bean.UploadAndEditAgreementItemBean;
import com.drasazo.veldafen.network.AppointmentApi;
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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传（mode 1）或编辑（mode 2）知情同意书：就诊时间、医生、文件与说明，保存后返回记录列表
 */
public class UploadAndEditAgreementViewModel extends BaseViewModel {
    private static final String TAG = "UploadAndEditAgreementViewModel";
    /**
     * This UTF-8 JSON content type is shared by loadDoctors and save.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final ObservableField<String> textContent = new ObservableField<>();
    /**
     * Holds attachments in display order. parseIntent prefills it from the record, uploadFile
     * appends to it, removeFile drops from it, and save sends all of it.
     */
    private final List<UploadAndEditAgreementItemBean> files = new ArrayList<>();
    /**
     * A load replaces these only when it is successful and non-empty, just before the chooser
     * event fires. selectVisit and selectDoctor index into them, so positions must come from the
     * list shown after that event.
     */
    private final List<PatientAppointmentRespBean> visits = new ArrayList<>();
    private final List<StaffInfoRespBean> doctors = new ArrayList<>();
    /** The screen shows the visits, the doctors, or the file picker when these fire. */
    private final SingleLiveEvent<Void> chooseVisitEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> chooseDoctorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> pickFileEvent = new SingleLiveEvent<>();
    /**
     * Fired after uploadFile adds a file or removeFile drops one. parseIntent fills the list
     * without firing it.
     */
    private final SingleLiveEvent<Void> filesChangedEvent = new SingleLiveEvent<>();
    /**
     * The visit and doctor commands start a request rather than opening a picker. The picker opens
     * from chooseVisitEvent or chooseDoctorEvent once the data is in.
     */
    private final BindingCommand<View> pOneClickListener = new BindingCommand<>(() -> loadVisits());
    private final BindingCommand<View> pTwoClickListener = new BindingCommand<>(() -> loadDoctors());
    /**
     * Fires pickFileEvent at once, and the picked file comes back through uploadFile.
     */
    private final BindingCommand<View> viewClickListener = new BindingCommand<>(pickFileEvent::call);
    /**
     * 1 adds a new record. save calls the edit endpoint only when this is 2, so any other value
     * also adds.
     */
    private int mode = 1;
    private String patientId;
    private String recordId;
    /**
     * Set only by selectVisit. When editing without choosing a visit again, it stays null, so save
     * sends a null registerId while registerDate keeps the record's date.
     */
    private PatientAppointmentRespBean visit;
    private String registerDate;
    private String doctorName;

    public void parseIntent(Intent intent) {
        mode = intent.getIntExtra("mode", 1);
        patientId = intent.getStringExtra("patientId");
        AgreementRecordRespBean record = (AgreementRecordRespBean) intent.getSerializableExtra("record");
        // Without a record, the id, date, doctor and text stay null and the file list stays empty,
        // so save then sends a null id.
        if (record != null) {
            recordId = record.getId();
            registerDate = record.getRegisterDate();
            doctorName = record.getDoctorName();
            textContent.set(record.getFileDesc());
            // Each stored attachment becomes an item carrying its extension, oss id and name, so
            // existing files are kept unless removed.
            if (record.getAttachmentList() != null) {
                for (AgreementRecordRespBean.Attachment attachment : record.getAttachmentList()) {
                    files.add(new UploadAndEditAgreementItemBean(attachment.getFileExt(), attachment.getOssId(), attachment.getFileName()));
                }
            }
        }
    }

    public BindingCommand<View> pOneClickListener() {
        return pOneClickListener;
    }

    public BindingCommand<View> pTwoClickListener() {
        return pTwoClickListener;
    }

    public BindingCommand<View> viewClickListener() {
        return viewClickListener;
    }

    public ObservableField<String> textContent() {
        return textContent;
    }

    public int getMode() {
        return mode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public List<UploadAndEditAgreementItemBean> getFiles() {
        return files;
    }

    public List<PatientAppointmentRespBean> getVisits() {
        return visits;
    }

    public List<StaffInfoRespBean> getDoctors() {
        return doctors;
    }

    public SingleLiveEvent<Void> getChooseVisitEvent() {
        return chooseVisitEvent;
    }

    public SingleLiveEvent<Void> getChooseDoctorEvent() {
        return chooseDoctorEvent;
    }

    public SingleLiveEvent<Void> getPickFileEvent() {
        return pickFileEvent;
    }

    public SingleLiveEvent<Void> getFilesChangedEvent() {
        return filesChangedEvent;
    }

    public void selectVisit(int position) {
        // position must be a valid index into visits. The appointment time replaces registerDate,
        // which is the value save requires.
        visit = visits.get(position);
        registerDate = visit.getAppointmentTime();
    }

    public void selectDoctor(int position) {
        // Only the doctor's name is kept and sent; no doctor id is stored.
        doctorName = doctors.get(position).getPersonName();
    }

    private void loadVisits() {
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .getAppointmentsByPatientId(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A successful but empty reply shows the no-visit-record toast, and a rejected
                    // one shows the server message. Either way visits keeps its old contents and
                    // no picker opens.
                    if (rsp.isSuccess() && !ListUtils.isEmpty(rsp.getData())) {
                        visits.clear();
                        visits.addAll(rsp.getData());
                        chooseVisitEvent.call();
                    } else {
                        ToastUtils.showPureTextToast(rsp.isSuccess() ? "该患者暂无就诊记录" : rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "getAppointmentsByPatientId error message = " + throwable.getMessage())));
    }

    private void loadDoctors() {
        JsonObject data = new JsonObject();
        data.addProperty("positionId", "1");
        JsonObject body = new JsonObject();
        body.add("data", data);
        addDisposable(HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findStaffByCondition(RequestBody.Companion.create(body.toString(), JSON))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Unlike loadVisits, an empty successful reply here also shows the server
                    // message.
                    if (rsp.isSuccess() && !ListUtils.isEmpty(rsp.getData())) {
                        doctors.clear();
                        doctors.addAll(rsp.getData());
                        chooseDoctorEvent.call();
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "findStaffByCondition error message = " + throwable.getMessage())));
    }

    /**
     * Uploads one picked file and adds it to the list.
     */
    public void uploadFile(String fileName, String fileExt, byte[] content) {
        // The whole file content is sent as one octet-stream part named file, under the caller's
        // file name.
        RequestBody requestFile = RequestBody.Companion.create(content, MediaType.parse("application/octet-stream"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, requestFile);
        // The progress dialog is dismissed on both the reply path and the error path.
        showDialog("上传中");
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .uploadUserPhoto(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    dismissDialog();
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        // The oss id comes from the upload reply, while extension and name come
                        // from the caller. A rejected reply adds nothing.
                        files.add(new UploadAndEditAgreementItemBean(fileExt, rsp.getData().getOssId(), fileName));
                        filesChangedEvent.call();
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showPureTextToast("上传失败");
                    LogUtils.errorWithTag(TAG, "uploadFile error message = " + throwable.getMessage());
                }));
    }

    public void removeFile(int position) {
        // Removes by index, so position must be within files.
        files.remove(position);
        filesChangedEvent.call();
    }

    public void save(String remark) {
        // The date is checked before the files, so with neither set only the date toast shows.
        if (TextUtils.isEmpty(registerDate)) {
            ToastUtils.showPureTextToast("请选择就诊时间");
            return;
        }
        if (files.isEmpty()) {
            ToastUtils.showPureTextToast("请上传知情同意书文件");
            return;
        }
        JsonObject data = new JsonObject();
        // recordId is null for a new record, so id goes out as JSON null.
        data.addProperty("id", recordId);
        data.addProperty("patientId", patientId);
        data.addProperty("registerId", visit == null ? null : visit.getRegisterId());
        data.addProperty("registerDate", registerDate);
        data.addProperty("doctorName", doctorName);
        data.addProperty("fileDesc", remark);
        JsonArray attachments = new JsonArray();
        // Attachments are written in list order, with each item's origin oss id, extension and
        // name.
        for (UploadAndEditAgreementItemBean file : files) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("ossId", file.getOriginOssId());
            attachment.addProperty("fileExt", file.getFileExt());
            attachment.addProperty("fileName", file.getFileName());
            attachments.add(attachment);
        }
        data.add("attachmentList", attachments);
        JsonObject body = new JsonObject();
        body.add("data", data);
        RequestBody requestBody = RequestBody.Companion.create(body.toString(), JSON);
        VeldafenApiService api = HttpClientHelper.getInstance().createApi(VeldafenApiService.class);
        showDialog("保存中");
        // One body serves both endpoints, and mode picks which one receives it.
        addDisposable((mode == 2 ? api.editInformedConsent(requestBody) : api.addInformedConsent(requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, throwable -> {
                    dismissDialog();
                    ToastUtils.showPureTextToast("保存失败");
                    LogUtils.errorWithTag(TAG, "saveInformedConsent error message = " + throwable.getMessage());
                }));
    }

    private void onSaved(RestHttpRsp<Object> rsp) {
        dismissDialog();
        if (rsp.isSuccess()) {
            ToastUtils.showPureTextToast("保存成功");
            // Success closes the screen with an empty result intent, while a rejected save keeps
            // it open and shows the server message.
            finishWithResult(new Intent());
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }
}
