/*
 * Declares Retrofit calls for patient images as RxJava Observables. Methods typed with BaseReqBean
 * let the converter serialise a bean, while those taking RequestBody send JSON that the caller
 * already built, so the caller must match the server's field names itself. Write calls type their
 * data as Object, so only the response status is typed.
 */
package com.drasazo.veldafen.network;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.bean.InspectImageRespBean;
import com.drasazo.veldafen.bean.PatientImageCenterRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientImageInfoReqBean;
import com.drasazo.veldafen.bean.PatientImageTypeReqBean;
import com.drasazo.veldafen.bean.PatientImageTypeRespBean;
import com.drasazo.veldafen.bean.RecognizeReqBean;
import com.drasazo.veldafen.bean.RecognizeRespBean;
import com.drasazo.veldafen.bean.SaveToothAndRemarkReqBean;
import com.drasazo.veldafen.bean.StsReqBean;
import com.drasazo.veldafen.bean.StsRespBean;
import com.drasazo.veldafen.bean.TemplateTypeRespBean;
import com.drasazo.veldafen.bean.TransformFileRespBean;
import com.drasazo.veldafen.bean.TreatmentStageRespBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Patient images: treatment stages, CT images, image types and uploads.
 */
public interface AppointmentApi2 {
    /**
     * Same path as getTreatmentStages; here the converter builds the body from a PatientIdReqBean.
     */
    @POST("treatment-stage/find-list/cer")
    Observable<RestHttpRsp<List<TreatmentStageRespBean>>> getTreatmentStageList(@Body BaseReqBean<PatientIdReqBean> body);

    /**
     * Same endpoint as getTreatmentStageList, for callers that send the JSON text with a page.
     */
    @POST("treatment-stage/find-list/cer")
    Observable<RestHttpRsp<List<TreatmentStageRespBean>>> getTreatmentStages(@Body RequestBody body);

    /**
     * From here the raw RequestBody calls send the caller's JSON unchanged, with no conversion by
     * Retrofit.
     */
    @POST("treatment-stage-inspect/find-template-types/cer")
    Observable<RestHttpRsp<List<TemplateTypeRespBean>>> getTemplateTypes(@Body RequestBody body);

    @POST("treatment-stage-inspect/find-images/cer")
    Observable<RestHttpRsp<InspectImageRespBean>> getInspectImageList(@Body RequestBody body);

    @POST("patient-images-library/find-image-types/cer")
    Observable<RestHttpRsp<List<PatientImageTypeRespBean>>> findImageTypes(@Body RequestBody body);

    @POST("patient-images-library/find-images/cer")
    Observable<RestHttpRsp<List<PatientImageCenterRespBean>>> findPatientImages(@Body RequestBody body);

    /**
     * Delete and get send only a string, wrapped in BaseReqBean, as the request data.
     */
    @POST("patient-images-library/delete-image/cer")
    Observable<RestHttpRsp<Object>> deletePatientImage(@Body BaseReqBean<String> body);

    @POST("patient-images-library/update-image/cer")
    Observable<RestHttpRsp<Object>> updatePatientImage(@Body BaseReqBean<PatientImageTypeReqBean> body);

    @POST("patient-images-library/get-image/cer")
    Observable<RestHttpRsp<PatientImageCenterRespBean.TreatmentStageImageResDTO>> getPatientImage(@Body BaseReqBean<String> body);

    @POST("patient-images-library/update-remark/cer")
    Observable<RestHttpRsp<Object>> updateImageRemark(@Body BaseReqBean<SaveToothAndRemarkReqBean> body);

    @POST("patient-images-library/save-images/cer")
    Observable<RestHttpRsp<Object>> saveImageInfo(@Body BaseReqBean<PatientImageInfoReqBean> body);

    @POST("patient-images-library/recognize/cer")
    Observable<RestHttpRsp<RecognizeRespBean>> recognize(@Body BaseReqBean<RecognizeReqBean> body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths above.
     */
    @POST("/apiv1/oss/auth/upload-sts")
    Observable<RestHttpRsp<StsRespBean>> getUploadSts(@Body BaseReqBean<StsReqBean> body);

    /**
     * Uses the same root-relative form as getUploadSts.
     */
    @POST("/apiv1/oss/file/transform")
    Observable<RestHttpRsp<TransformFileRespBean>> transformFile(@Body BaseReqBean<String> body);
}
