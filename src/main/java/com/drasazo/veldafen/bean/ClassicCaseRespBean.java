/*
 * Holds one case record: an appointment time, a treatment name, four id strings and a list of
 * stage images of the nested TreatmentStageImage type. The outer bean marks its id fields with
 * NullSafetyIgnore and leaves appointmentTime, treatmentName and the list unmarked, while the
 * nested class carries the marker on the type itself. Every accessor stores or returns the given
 * value or reference directly, so a list passed to setTreatmentStageImages is the same object the
 * getter later returns, and changes made through either side are seen by both.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class ClassicCaseRespBean {


    private String appointmentTime;

    /**
     * Ids are kept as strings, so they must be compared with equals rather than ==.
     */
    @NullSafetyIgnore
    private String patientId;
    @NullSafetyIgnore
    private String registerId;
    @NullSafetyIgnore
    private String treatmentCodeId;

    private String treatmentName;
    @NullSafetyIgnore
    private String treatmentPhaseId;

    /**
     * Null until set; it is not initialised to an empty list, so any loop over
     * getTreatmentStageImages needs a null check first.
     */
    private List<TreatmentStageImage> treatmentStageImages;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getTreatmentCodeId() {
        return treatmentCodeId;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    public String getTreatmentPhaseId() {
        return treatmentPhaseId;
    }

    public List<TreatmentStageImage> getTreatmentStageImages() {
        return treatmentStageImages;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setTreatmentCodeId(String treatmentCodeId) {
        this.treatmentCodeId = treatmentCodeId;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    public void setTreatmentPhaseId(String treatmentPhaseId) {
        this.treatmentPhaseId = treatmentPhaseId;
    }

    public void setTreatmentStageImages(List<TreatmentStageImage> treatmentStageImages) {
        this.treatmentStageImages = treatmentStageImages;
    }

    /**
     * The marker sits on the nested type rather than on its twenty-five fields, none of which is
     * marked individually.
     */
    @NullSafetyIgnore
    public static class TreatmentStageImage {
        /**
         * Numeric and flag fields in this class use wrapper types, so a value absent from the data
         * stays null instead of becoming 0 or false; unboxing one into an int or boolean without a
         * null check throws NullPointerException.
         */
        private Integer aiType;
        private String brotherId;

        private String cardImageTypeId;

        private String cardImageTypeName;

        private String compressedOssId;

        private String createTime;

        private String ctImageTypeId;

        private String ctImageTypeName;
        /**
         * The parent id and name sit beside ctImageTypeId and ctImageTypeName as separate strings;
         * nothing in this class links them or checks them against each other.
         */
        private String ctImageTypeParentId;

        private String ctImageTypeParentName;
        /**
         * Because ctOrderNum is an Integer, any sort by it must place nulls explicitly, for
         * example with Comparator.nullsLast, since comparing a null Integer throws.
         */
        private Integer ctOrderNum;

        private String ext;

        /**
         * folderStatus, leftRight, toothStatus and upDown each hold Boolean.TRUE, Boolean.FALSE or
         * null, so test them with Boolean.TRUE.equals(value) rather than unboxing them in an if.
         */
        private Boolean folderStatus;

        private String iconName;
        /**
         * id, imagesLibraryId and brotherId are separate strings; this class enforces no relation
         * between them.
         */
        private String id;

        private String imageCreateTime;
        private String imagesLibraryId;

        private Boolean leftRight;

        private String roundAngle;

        private Integer storageType;

        /**
         * thumbnailOssId and thumbnailOssViewUrl are stored independently; setting one neither
         * derives nor clears the other.
         */
        private String thumbnailOssId;

        private String thumbnailOssViewUrl;

        private Boolean toothStatus;

        /**
         * This treatmentPhaseId and the outer bean's field of the same name are set independently,
         * so nothing keeps an image's value equal to its case's value.
         */
        private String treatmentPhaseId;

        private Boolean upDown;

        public Integer getAiType() {
            return aiType;
        }

        public String getBrotherId() {
            return brotherId;
        }

        public String getCardImageTypeId() {
            return cardImageTypeId;
        }

        public String getCardImageTypeName() {
            return cardImageTypeName;
        }

        public String getCompressedOssId() {
            return compressedOssId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCtImageTypeId() {
            return ctImageTypeId;
        }

        public String getCtImageTypeName() {
            return ctImageTypeName;
        }

        public String getCtImageTypeParentId() {
            return ctImageTypeParentId;
        }

        public String getCtImageTypeParentName() {
            return ctImageTypeParentName;
        }

        public Integer getCtOrderNum() {
            return ctOrderNum;
        }

        public String getExt() {
            return ext;
        }

        public Boolean getFolderStatus() {
            return folderStatus;
        }

        public String getIconName() {
            return iconName;
        }

        public String getId() {
            return id;
        }

        public String getImageCreateTime() {
            return imageCreateTime;
        }

        public String getImagesLibraryId() {
            return imagesLibraryId;
        }

        public Boolean getLeftRight() {
            return leftRight;
        }

        public String getRoundAngle() {
            return roundAngle;
        }

        public Integer getStorageType() {
            return storageType;
        }

        public String getThumbnailOssId() {
            return thumbnailOssId;
        }

        public String getThumbnailOssViewUrl() {
            return thumbnailOssViewUrl;
        }

        public Boolean getToothStatus() {
            return toothStatus;
        }

        public String getTreatmentPhaseId() {
            return treatmentPhaseId;
        }

        public Boolean getUpDown() {
            return upDown;
        }

        public void setAiType(Integer aiType) {
            this.aiType = aiType;
        }

        public void setBrotherId(String brotherId) {
            this.brotherId = brotherId;
        }

        public void setCardImageTypeId(String cardImageTypeId) {
            this.cardImageTypeId = cardImageTypeId;
        }

        public void setCardImageTypeName(String cardImageTypeName) {
            this.cardImageTypeName = cardImageTypeName;
        }

        public void setCompressedOssId(String compressedOssId) {
            this.compressedOssId = compressedOssId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCtImageTypeId(String ctImageTypeId) {
            this.ctImageTypeId = ctImageTypeId;
        }

        public void setCtImageTypeName(String ctImageTypeName) {
            this.ctImageTypeName = ctImageTypeName;
        }

        public void setCtImageTypeParentId(String ctImageTypeParentId) {
            this.ctImageTypeParentId = ctImageTypeParentId;
        }

        public void setCtImageTypeParentName(String ctImageTypeParentName) {
            this.ctImageTypeParentName = ctImageTypeParentName;
        }

        public void setCtOrderNum(Integer ctOrderNum) {
            this.ctOrderNum = ctOrderNum;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFolderStatus(Boolean folderStatus) {
            this.folderStatus = folderStatus;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageCreateTime(String imageCreateTime) {
            this.imageCreateTime = imageCreateTime;
        }

        public void setImagesLibraryId(String imagesLibraryId) {
            this.imagesLibraryId = imagesLibraryId;
        }

        public void setLeftRight(Boolean leftRight) {
            this.leftRight = leftRight;
        }

        public void setRoundAngle(String roundAngle) {
            this.roundAngle = roundAngle;
        }

        public void setStorageType(Integer storageType) {
            this.storageType = storageType;
        }

        public void setThumbnailOssId(String thumbnailOssId) {
            this.thumbnailOssId = thumbnailOssId;
        }

        public void setThumbnailOssViewUrl(String thumbnailOssViewUrl) {
            this.thumbnailOssViewUrl = thumbnailOssViewUrl;
        }

        public void setToothStatus(Boolean toothStatus) {
            this.toothStatus = toothStatus;
        }

        public void setTreatmentPhaseId(String treatmentPhaseId) {
            this.treatmentPhaseId = treatmentPhaseId;
        }

        public void setUpDown(Boolean upDown) {
            this.upDown = upDown;
        }
    }
}
