/*
 * Static steps for building the AI diagnosis page's arguments. The caller fills the header info
 * once. Then, for each image it sends, it adds that type's analysis codes to its own collection
 * and fills the matching parameter bean. Each fill method builds a new bean from the patient, the
 * image, and values read at call time (clinic name, login token), and attaches it to the
 * arguments' image info.
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.text.TextUtils;

import com.drasazo.veldafen.bean.DiagnosisArguments;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.veldafen.authhttp.TokenManager;

import java.util.Collection;
import java.util.Collections;

/**
 * Fills the arguments of the AI diagnosis page from a patient's image set. Each image type ("3"
 * panoramic, "4" lateral, "11" front face, "13" right face) has its own analysis items, the same
 * codes DiagnosisSettingDialog offers.
 */
public class DiagnosisArgsBuilder {

    /**
     * The clinic name comes from the logged-in user, the doctor and register time from the image
     * list, and the patient name from patientInfo; a null argument among them throws
     * NullPointerException.
     */
    public static void fillInfo(DiagnosisArguments arguments, PatientImageListRespBean imageList, PatientInfo patientInfo) {
        DiagnosisArguments.Info info = new DiagnosisArguments.Info();
        info.setClinicName(UserInfoManager.getInstance().getClinicName());
        info.setDoctorName(imageList.getDoctorName());
        info.setDoctorPhone(imageList.getDoctorPhone());
        info.setPatientName(patientInfo.getPatientName());
        info.setRegisterDate(imageList.getRegisterTime());
        arguments.setInfo(info);
    }

    /**
     * 健康评分, 牙齿状态, 病症分析
     */
    public static void addPanoramicTypeIds(Collection<String> ids) {
        // Appends to the caller's collection: a Set keeps each code once, while a List repeats
        // codes on a second call.
        Collections.addAll(ids, "3", "5", "6");
    }

    /**
     * 测量项目分析, 侧位片, 生长发育阶段, 定性分析报告, 定量分析报告
     */
    public static void addLateralTypeIds(Collection<String> ids) {
        Collections.addAll(ids, "1", "2", "13", "14", "15");
    }

    /**
     * 分析结论, 正畸分析报告, 美学分析报告 of the front face
     */
    public static void addFaceFrontTypeIds(Collection<String> ids) {
        Collections.addAll(ids, "7", "8", "9");
    }

    /**
     * 分析结论, 正畸分析报告, 美学分析报告 of the right face
     */
    public static void addFaceRightTypeIds(Collection<String> ids) {
        // The right face uses its own three codes, distinct from the front-face ones.
        Collections.addAll(ids, "10", "11", "12");
    }

    public static void fillPanoramicParams(Context context, DiagnosisArguments arguments, PatientImageListRespBean imageList,
                                           PatientImageListRespBean.PatientImageVos img, PatientInfo patientInfo) {
        // Needs arguments.getImgInfo() to be non-null already; the new bean is attached there at
        // the end.
        DiagnosisArguments.ImageInfo.PanoramicImgParams params = new DiagnosisArguments.ImageInfo.PanoramicImgParams();
        params.setAge(patientInfo.getPatientAge());
        params.setSex(patientInfo.getPatientSex());
        params.setName(patientInfo.getPatientName());
        params.setPatientId(patientInfo.getPatientId());
        params.setClinicName(UserInfoManager.getInstance().getClinicName());
        params.setCurrentUrl(imageUrl(img));
        // imgOssId is the compressed image id, the same id imageUrl falls back to when no view URL
        // is served.
        params.setImgOssId(img.getCompressedOssId());
        params.setOriImgHeight(img.getOriImgHeight());
        params.setOriImgWidth(img.getOriImgWidth());
        // The token is read at fill time, so the bean holds whatever token is current at that
        // moment.
        params.setToken(TokenManager.getToken());
        arguments.getImgInfo().setPanoramicImgParams(params);
    }

    public static void fillLateralParams(Context context, DiagnosisArguments arguments, PatientImageListRespBean imageList,
                                         PatientImageListRespBean.PatientImageVos img, PatientInfo patientInfo) {
        // Unlike the panoramic bean, this one also carries the birthday, doctor name and
        // calibration scale.
        DiagnosisArguments.ImageInfo.LateralImgParams params = new DiagnosisArguments.ImageInfo.LateralImgParams();
        // Patient fields come from patientInfo, not the image list; the image list supplies only
        // the doctor name here.
        params.setAge(patientInfo.getPatientAge());
        params.setSex(patientInfo.getPatientSex());
        params.setName(patientInfo.getPatientName());
        params.setPatientId(patientInfo.getPatientId());
        params.setBirth(patientInfo.getPatientBirthday());
        params.setClinicName(UserInfoManager.getInstance().getClinicName());
        params.setDoctorName(imageList.getDoctorName());
        // calibration gives null for a missing or non-numeric value, so the bean gets no scale
        // instead of the call failing.
        params.setCalibrationscale(calibration(img));
        params.setCurrentUrl(imageUrl(img));
        params.setImgOssId(img.getCompressedOssId());
        params.setOriImgHeight(img.getOriImgHeight());
        params.setOriImgWidth(img.getOriImgWidth());
        params.setToken(TokenManager.getToken());
        arguments.getImgInfo().setLateralImgParams(params);
    }

    public static void fillFaceFrontParams(Context context, DiagnosisArguments arguments, PatientImageListRespBean imageList,
                                           PatientImageListRespBean.PatientImageVos img, PatientInfo patientInfo) {
        // Uses the same fields as the lateral bean, except for the birthday and doctor name.
        DiagnosisArguments.ImageInfo.FaceFrontImgParams params = new DiagnosisArguments.ImageInfo.FaceFrontImgParams();
        params.setAge(patientInfo.getPatientAge());
        params.setSex(patientInfo.getPatientSex());
        params.setName(patientInfo.getPatientName());
        params.setPatientId(patientInfo.getPatientId());
        params.setCalibrationscale(calibration(img));
        params.setCurrentUrl(imageUrl(img));
        params.setImgOssId(img.getCompressedOssId());
        params.setOriImgHeight(img.getOriImgHeight());
        params.setOriImgWidth(img.getOriImgWidth());
        params.setToken(TokenManager.getToken());
        arguments.getImgInfo().setFaceFrontImgParams(params);
    }

    public static void fillFaceRightParams(Context context, DiagnosisArguments arguments, PatientImageListRespBean imageList,
                                           PatientImageListRespBean.PatientImageVos img, PatientInfo patientInfo) {
        // Mirrors the front-face fill, using the right-face bean and its setter for the patient
        // id.
        DiagnosisArguments.ImageInfo.FaceRightImgParams params = new DiagnosisArguments.ImageInfo.FaceRightImgParams();
        params.setAge(patientInfo.getPatientAge());
        params.setSex(patientInfo.getPatientSex());
        params.setName(patientInfo.getPatientName());
        params.setPatiendId(patientInfo.getPatientId());
        params.setCalibrationscale(calibration(img));
        params.setCurrentUrl(imageUrl(img));
        params.setImgOssId(img.getCompressedOssId());
        params.setOriImgHeight(img.getOriImgHeight());
        params.setOriImgWidth(img.getOriImgWidth());
        params.setToken(TokenManager.getToken());
        arguments.getImgInfo().setFaceRightImgParams(params);
    }

    /**
     * The served view URL when the list carries one, else one built from the compressed image id.
     */
    private static String imageUrl(PatientImageListRespBean.PatientImageVos img) {
        // getCompressedOssViewUrl is read twice, and an empty string counts as missing, the same
        // as null.
        return !TextUtils.isEmpty(img.getCompressedOssViewUrl()) ? img.getCompressedOssViewUrl()
                : ImageUtil.buildOssViewUrl(img.getCompressedOssId());
    }

    /**
     * Null when the image has no calibration or it is not a number.
     */
    private static Float calibration(PatientImageListRespBean.PatientImageVos img) {
        try {
            // For example, "0.1" gives 0.1f; "" or null gives null; and "x" fails in Float.valueOf
            // and gives null.
            return TextUtils.isEmpty(img.getCalibration()) ? null : Float.valueOf(img.getCalibration());
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
