/*
 * Holds one response record for a patient's image list: the visit's doctor, registration and study
 * identifiers, plus a list of nested image entries. Each entry describes one image's sizes,
 * storage ids, view URLs and grouping ids. Both the outer class and the nested entry type
 * implement Serializable, so an instance and its list can go through Java serialization together.
 * No method parses, checks or converts anything, so sizes, dates and times stay strings exactly as
 * set.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it and stops earlier serialized instances from being read back.
 */
public class PatientImageListRespBean implements Serializable {

    private String doctorName;
    private String doctorPhone;
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String patientId;
    @NullSafetyIgnore
    private String registerId;
    private String registerTime;
    @NullSafetyIgnore
    private String studyInstanceUid;
    private String treatmentName;
    /**
     * Declared as the List interface, so serializing this bean succeeds only if the concrete list
     * assigned is itself serializable, as ArrayList is; otherwise writing throws
     * NotSerializableException. It is null until set.
     */
    private List<PatientImageVos> hisPatientImageVos;

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<PatientImageVos> getHisPatientImageVos() {
        return hisPatientImageVos;
    }

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getStudyInstanceUid() {
        return studyInstanceUid;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show through
     * getHisPatientImageVos.
     */
    public void setHisPatientImageVos(List<PatientImageVos> hisPatientImageVos) {
        this.hisPatientImageVos = hisPatientImageVos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setStudyInstanceUid(String studyInstanceUid) {
        this.studyInstanceUid = studyInstanceUid;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    /**
     * One image entry. Original and cropped widths and heights are strings, so a caller needing
     * numbers must parse them, for example "1024" to 1024, and handle text that is not a number.
     * Like the outer class, it declares no serialVersionUID.
     */
    public static class PatientImageVos implements Serializable {

        private String calibration;
        private String cropImgHeight;
        private String cropImgWidth;
        private String ctImageTypeName;
        private String oriImgHeight;
        private String oriImgWidth;
        /**
         * The study date and time are kept as two separate strings; nothing here joins or parses
         * them.
         */
        private String studyDate;
        private String studyTime;
        @NullSafetyIgnore
        private String compressedOssId;
        @NullSafetyIgnore
        private String compressedOssViewUrl;
        @NullSafetyIgnore
        private String ctImageTypeId;
        @NullSafetyIgnore
        private String id;
        @NullSafetyIgnore
        private String imagesLibraryId;
        /**
         * The only primitive field in the entry. An entry whose num was never set reads back as 0,
         * so 0 can't be told apart from unset.
         */
        private int num;
        @NullSafetyIgnore
        private String thumbnailAiOssViewUrl;
        @NullSafetyIgnore
        private String thumbnailOssId;
        @NullSafetyIgnore
        private String thumbnailOssViewUrl;
        @NullSafetyIgnore
        private String treatmentStageId;

        public String getCalibration() {
            return calibration;
        }

        public String getCompressedOssId() {
            return compressedOssId;
        }

        public String getCompressedOssViewUrl() {
            return compressedOssViewUrl;
        }

        public String getCropImgHeight() {
            return cropImgHeight;
        }

        public String getCropImgWidth() {
            return cropImgWidth;
        }

        public String getCtImageTypeId() {
            return ctImageTypeId;
        }

        public String getCtImageTypeName() {
            return ctImageTypeName;
        }

        public String getId() {
            return id;
        }

        public String getImagesLibraryId() {
            return imagesLibraryId;
        }

        public int getNum() {
            return num;
        }

        public String getOriImgHeight() {
            return oriImgHeight;
        }

        public String getOriImgWidth() {
            return oriImgWidth;
        }

        public String getStudyDate() {
            return studyDate;
        }

        public String getStudyTime() {
            return studyTime;
        }

        public String getThumbnailAiOssViewUrl() {
            return thumbnailAiOssViewUrl;
        }

        public String getThumbnailOssId() {
            return thumbnailOssId;
        }

        public String getThumbnailOssViewUrl() {
            return thumbnailOssViewUrl;
        }

        public String getTreatmentStageId() {
            return treatmentStageId;
        }

        public void setCalibration(String calibration) {
            this.calibration = calibration;
        }

        public void setCompressedOssId(String compressedOssId) {
            this.compressedOssId = compressedOssId;
        }

        public void setCompressedOssViewUrl(String compressedOssViewUrl) {
            this.compressedOssViewUrl = compressedOssViewUrl;
        }

        public void setCropImgHeight(String cropImgHeight) {
            this.cropImgHeight = cropImgHeight;
        }

        public void setCropImgWidth(String cropImgWidth) {
            this.cropImgWidth = cropImgWidth;
        }

        public void setCtImageTypeId(String ctImageTypeId) {
            this.ctImageTypeId = ctImageTypeId;
        }

        public void setCtImageTypeName(String ctImageTypeName) {
            this.ctImageTypeName = ctImageTypeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImagesLibraryId(String imagesLibraryId) {
            this.imagesLibraryId = imagesLibraryId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOriImgHeight(String oriImgHeight) {
            this.oriImgHeight = oriImgHeight;
        }

        public void setOriImgWidth(String oriImgWidth) {
            this.oriImgWidth = oriImgWidth;
        }

        public void setStudyDate(String studyDate) {
            this.studyDate = studyDate;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }

        public void setThumbnailAiOssViewUrl(String thumbnailAiOssViewUrl) {
            this.thumbnailAiOssViewUrl = thumbnailAiOssViewUrl;
        }

        public void setThumbnailOssId(String thumbnailOssId) {
            this.thumbnailOssId = thumbnailOssId;
        }

        public void setThumbnailOssViewUrl(String thumbnailOssViewUrl) {
            this.thumbnailOssViewUrl = thumbnailOssViewUrl;
        }

        public void setTreatmentStageId(String treatmentStageId) {
            this.treatmentStageId = treatmentStageId;
        }
    }
}
