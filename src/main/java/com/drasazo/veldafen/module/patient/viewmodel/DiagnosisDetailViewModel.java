/*
 * Builds the argument object for a web diagnosis report from a patient's image list, serialises it
 * to JSON after a fixed report address, and puts the result in url for a page to load. Callers set
 * the image list and the patient, call buildArguments, then loadUrl. Sharing needs the image list.
 * The setting dialog lets the user narrow the chosen image type ids, which rewrites the arguments'
 * check list and reloads the url.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.DiagnosisArguments;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.module.patient.ui.DiagnosisSettingDialog;
import com.drasazo.veldafen.module.patient.ui.ShareDialog;
import com.drasazo.veldafen.util.DiagnosisArgsBuilder;
import com.drasazo.veldafen.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class DiagnosisDetailViewModel extends BaseViewModel {

    public final BindingCommand<View> backCommand;
    public final BindingCommand<View> shareCommand;
    public final BindingCommand<View> settingCommand;
    /**
     * Loads the report page again.
     */
    public final BindingCommand<View> reloadCommand = new BindingCommand<>(this::loadUrl);
    public final ObservableField<String> url = new ObservableField<>();
    /**
     * Null until setImageList is called; onShare and buildArguments do nothing while it is null.
     */
    private PatientImageListRespBean imageList;
    /**
     * Maps each recognised ctImageTypeId to its type ids; filled by buildArguments.
     */
    private final Map<String, List<String>> imagesByType = new HashMap<>();
    private final DiagnosisArguments arguments = new DiagnosisArguments();

    private PatientInfo patientInfo = new PatientInfo();

    public DiagnosisDetailViewModel() {
        backCommand = new BindingCommand<>(this::onBack);
        shareCommand = new BindingCommand<>(this::onShare);
        settingCommand = new BindingCommand<>(this::onSetting);
    }

    private void onBack(View v) {
        finish();
    }

    private void onShare(View v) {
        if (imageList == null) {
            return;
        }
        // The share title is the treatment name, a fixed report label and the patient name joined
        // together.
        new ShareDialog(v.getContext(), url.get(), imageList.getTreatmentName() + "AI诊疗报告-" + patientInfo.getPatientName())
                .shareDiagnosis(imageList.getPatientId(), imageList.getId())
                .show();
    }

    /**
     * Starts as the same map object as imagesByType, so before any settings change the dialog
     * renders what buildArguments recorded; once the dialog replaces it, later buildArguments
     * calls no longer reach it.
     */
    private Map<String, List<String>> selectedImages = imagesByType;

    private void onSetting(View v) {
        new DiagnosisSettingDialog(v.getContext(), imageMap -> {
            this.selectedImages = imageMap;
            // The check list becomes the union of every chosen list, with no duplicates. For
            // example, {"3":[a,b], "4":[b,c]} gives a, b and c once each, in HashSet order.
            Set<String> imageTypes = new HashSet<>();
            for (Map.Entry<String, List<String>> entry : this.selectedImages.entrySet()) {
                imageTypes.addAll(entry.getValue());
            }
            // Clearing and refilling keeps the same list instance inside arguments.
            arguments.getCheck().clear();
            arguments.getCheck().addAll(imageTypes);
            loadUrl();
        }).render(selectedImages).show();
    }

    public void buildArguments(Context context) {
        if (imageList == null) {
            return;
        }
        DiagnosisArgsBuilder.fillInfo(arguments, imageList, patientInfo);
        // The token is stored in arguments and so ends up in the serialised url.
        arguments.setToken(TokenManager.getToken());
        // Each build starts from a new ImageInfo before the per-image fill calls.
        arguments.setImgInfo(new DiagnosisArguments.ImageInfo());

        Set<String> imageTypes = new HashSet<>(); // 选中的所有图片类型id
        for (PatientImageListRespBean.PatientImageVos img : imageList.getHisPatientImageVos()) {
            String ctImageTypeId = img.getCtImageTypeId();
            // Only type ids 3, 4, 11 and 13 are handled; any other image is skipped. Each handled
            // image records its type ids both under its own key and in the overall set, then fills
            // the parameters for its type through the matching DiagnosisArgsBuilder helpers.
            switch (ctImageTypeId) {
                case "3":
                    List<String> panoramicIds = new ArrayList<>();
                    DiagnosisArgsBuilder.addPanoramicTypeIds(panoramicIds);
                    // A second image with the same type id overwrites the entry with an equal
                    // list.
                    imagesByType.put(img.getCtImageTypeId(), panoramicIds);
                    DiagnosisArgsBuilder.addPanoramicTypeIds(imageTypes);
                    DiagnosisArgsBuilder.fillPanoramicParams(context, arguments, imageList, img, patientInfo);
                    break;
                case "4":
                    List<String> lateralIds = new ArrayList<>();
                    DiagnosisArgsBuilder.addLateralTypeIds(lateralIds);
                    imagesByType.put(img.getCtImageTypeId(), lateralIds);
                    DiagnosisArgsBuilder.addLateralTypeIds(imageTypes);
                    DiagnosisArgsBuilder.fillLateralParams(context, arguments, imageList, img, patientInfo);
                    break;
                case "11":
                    List<String> faceFrontIds = new ArrayList<>();
                    DiagnosisArgsBuilder.addFaceFrontTypeIds(faceFrontIds);
                    imagesByType.put(img.getCtImageTypeId(), faceFrontIds);
                    DiagnosisArgsBuilder.addFaceFrontTypeIds(imageTypes);
                    DiagnosisArgsBuilder.fillFaceFrontParams(context, arguments, imageList, img, patientInfo);
                    break;
                case "13":
                    List<String> faceRightIds = new ArrayList<>();
                    DiagnosisArgsBuilder.addFaceRightTypeIds(faceRightIds);
                    imagesByType.put(img.getCtImageTypeId(), faceRightIds);
                    DiagnosisArgsBuilder.addFaceRightTypeIds(imageTypes);
                    DiagnosisArgsBuilder.fillFaceRightParams(context, arguments, imageList, img, patientInfo);
                    break;
            }
        }
        // Replaces the check list with the union of all handled types, in HashSet iteration order.
        arguments.setCheck(new ArrayList<>(imageTypes));
    }

    public void loadUrl() {
        String baseUri = "https://www-test-ai.example/diagnosis/transfer/page?";
        String uri = baseUri;
        Gson gson = new Gson();
        String param = gson.toJson(arguments);
        // The JSON text of arguments is appended directly after the query mark, with no encoding
        // step here.
        uri += param;
        url.set(uri);
        // 参数中含有token，只记录地址部分
        LogUtils.debugWithTag(TAG, "loadUrl " + baseUri);
    }

    public void setImageList(PatientImageListRespBean imageList) {
        this.imageList = imageList;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

}
