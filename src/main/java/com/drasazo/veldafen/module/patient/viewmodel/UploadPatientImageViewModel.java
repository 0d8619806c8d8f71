/*
 * Loads the images of one treatment stage for one image type into an observable list. It also
 * uploads a picked image in two chained requests: the file goes up first, then the ids the server
 * returns for it are posted to add the image to the stage. Both requests read treatmentStageId and
 * ctImageTypeParentId, and the add request also reads patientId, so those public fields must be
 * set before either call. Every JSON body goes through json(), which wraps the fields under a
 * "data" key.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.bean.UploadFaceImageRespBean;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传面像：列出治疗阶段中该影像类型已有的影像，选一张图片上传后加入该阶段
 */
public class UploadPatientImageViewModel extends BaseViewModel {
    public String ctImageTypeParentId;
    public String treatmentStageId;
    public String patientId;
    public final ObservableArrayList<InspectImageRespBean.TreatmentStageImageVoListDTO> images = new ObservableArrayList<>();
    /** An image was uploaded and added to the stage. */
    public final MutableLiveData<Boolean> uploadedEvent = new MutableLiveData<>();
    /**
     * Set on entry to upload and cleared in both the success and the error handler, so a second
     * tap while a chain is in flight is ignored instead of sending the file twice.
     */
    private boolean uploading;

    public void loadImages() {
        JsonObject data = new JsonObject();
        data.addProperty("treatmentStageId", treatmentStageId);
        data.addProperty("ctImageTypeParentId", ctImageTypeParentId);
        addSubscribe(HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .getInspectImageList(json(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RestHttpRsp<InspectImageRespBean> rsp) -> {
                    // Any gap in this chain leaves the current list untouched; only a full list
                    // replaces it, and the clear comes first so reloads do not duplicate items.
                    if (rsp.isSuccess() && rsp.getData() != null && rsp.getData().getTreatmentStageImageVoList() != null) {
                        images.clear();
                        images.addAll(rsp.getData().getTreatmentStageImageVoList());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "getInspectImageList error message = " + throwable.getMessage())));
    }

    /**
     * Uploads file, then adds it to the stage under this image type.
     */
    public void upload(File file) {
        if (uploading) {
            return;
        }
        uploading = true;
        // The part goes under form field "file" with the file's own name and the image/png media
        // type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.Companion.create(file, MediaType.parse("image/png")));
        VeldafenApiService api = HttpClientHelper.getInstance().createApi(VeldafenApiService.class);
        addSubscribe(api.uploadInspectFile(part)
                .flatMap((RestHttpRsp<UploadFaceImageRespBean> rsp) -> {
                    // Throwing here ends the chain in the error handler below, so a failed upload
                    // never sends the add request; the user sees the generic failure text and the
                    // server message only reaches the log.
                    if (!rsp.isSuccess() || rsp.getData() == null) {
                        throw new IllegalStateException(rsp.getMsg());
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("patientId", patientId);
                    data.addProperty("treatmentStageId", treatmentStageId);
                    data.addProperty("ctImageTypeParentId", ctImageTypeParentId);
                    // The ossId and thumbnailOssId from the upload response are what link the
                    // stored file to the new stage entry.
                    data.addProperty("ossId", rsp.getData().getOssId());
                    data.addProperty("thumbnailOssId", rsp.getData().getThumbnailOssId());
                    return api.addTreatmentStageInspectImage(json(data));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Results arrive on the main thread, which lets uploadedEvent use setValue;
                    // the flag is cleared before the response is checked, so a rejected add also
                    // allows a retry.
                    uploading = false;
                    if (rsp.isSuccess()) {
                        uploadedEvent.setValue(true);
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> {
                    uploading = false;
                    ToastUtils.showPureTextToast("上传失败");
                    LogUtils.errorWithTag(TAG, "upload face image error message = " + throwable.getMessage());
                }));
    }

    /**
     * Wraps the fields under "data" and sends them as UTF-8 JSON, e.g. {"patientId":"p1"} becomes
     * {"data":{"patientId":"p1"}}.
     */
    private static RequestBody json(JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
    }
}
