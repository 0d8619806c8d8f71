/*
 * Holds the reply for an inspection-image query: an image count plus a list of per-image records.
 * Each record carries storage ids and view or download URLs for the compressed, thumbnail and
 * marking copies of one image, along with its image type, its parent type, display names, a
 * creation time and a tooth list. The members are plain getters and setters with no checks.
 * imageNum is set on its own and is not computed from the list, so the two can disagree.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class InspectImageRespBean {

    /**
     * Stored as sent; nothing here ties it to treatmentStageImageVoList.size(), so it stays 0 when
     * absent even if the list has entries.
     */
    private int imageNum;
    /**
     * Null when the reply has no list; callers must check before iterating.
     */
    private List<TreatmentStageImageVoListDTO> treatmentStageImageVoList;

    public int getImageNum() {
        return imageNum;
    }

    public List<TreatmentStageImageVoListDTO> getTreatmentStageImageVoList() {
        return treatmentStageImageVoList;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public void setTreatmentStageImageVoList(List<TreatmentStageImageVoListDTO> treatmentStageImageVoList) {
        this.treatmentStageImageVoList = treatmentStageImageVoList;
    }

    /**
     * One image entry. The fields marked NullSafetyIgnore are the ids and URLs, while names, times
     * and the remark are unmarked, so adding a field means choosing which group it joins.
     */
    public static class TreatmentStageImageVoListDTO {

        @NullSafetyIgnore
        private String brotherId;
        @NullSafetyIgnore
        private String compressedOssDownloadUrl;
        @NullSafetyIgnore
        private String compressedOssId;
        @NullSafetyIgnore
        private String compressedOssViewUrl;
        @NullSafetyIgnore
        private String ctImageTypeId;
        private String ctImageTypeName;
        @NullSafetyIgnore
        private String ctImageTypeParentId;
        private String ctImageTypeParentName;
        @NullSafetyIgnore
        private String downloadMarkingOssId;
        /**
         * Kept as the raw string from the reply; nothing here parses it or checks it against any
         * URL.
         */
        private String ext;
        private String iconName;
        @NullSafetyIgnore
        private String id;
        /**
         * A plain string, never parsed here, so ordering or formatting by time is left to the
         * caller.
         */
        private String imageCreateTime;
        @NullSafetyIgnore
        private String imagesLibraryId;
        /**
         * Uses the same element type as HistoricalConsultation, so a change to that nested type
         * changes what this list can hold.
         */
        private List<HistoricalConsultation.Tooth> inspectToothVos;
        /**
         * Typed as Object, so whatever value the deserializer builds is kept as is, and a caller
         * must test its runtime type before casting it to a flag.
         */
        private Object isAllowDelete;
        private Object isAllowSkip;
        private Object isSoft;
        private String remark;
        /**
         * Object for the same reason as the flags above, so code reading it must not assume a
         * number or a string.
         */
        private Object storageType;
        @NullSafetyIgnore
        private String thumbnailOssId;
        @NullSafetyIgnore
        private String thumbnailOssViewUrl;
        private String treatmentStageInspectName;

        public String getBrotherId() {
            return brotherId;
        }

        public String getCompressedOssDownloadUrl() {
            return compressedOssDownloadUrl;
        }

        public String getCompressedOssId() {
            return compressedOssId;
        }

        public String getCompressedOssViewUrl() {
            return compressedOssViewUrl;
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

        public String getDownloadMarkingOssId() {
            return downloadMarkingOssId;
        }

        public String getExt() {
            return ext;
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

        public List<HistoricalConsultation.Tooth> getInspectToothVos() {
            return inspectToothVos;
        }

        /**
         * Returns the raw Object; casting it straight to Boolean throws ClassCastException if the
         * reply held a number or a string.
         */
        public Object getIsAllowDelete() {
            return isAllowDelete;
        }

        public Object getIsAllowSkip() {
            return isAllowSkip;
        }

        public Object getIsSoft() {
            return isSoft;
        }

        public String getRemark() {
            return remark;
        }

        public Object getStorageType() {
            return storageType;
        }

        public String getThumbnailOssId() {
            return thumbnailOssId;
        }

        public String getThumbnailOssViewUrl() {
            return thumbnailOssViewUrl;
        }

        public String getTreatmentStageInspectName() {
            return treatmentStageInspectName;
        }

        public void setBrotherId(String brotherId) {
            this.brotherId = brotherId;
        }

        public void setCompressedOssDownloadUrl(String compressedOssDownloadUrl) {
            this.compressedOssDownloadUrl = compressedOssDownloadUrl;
        }

        public void setCompressedOssId(String compressedOssId) {
            this.compressedOssId = compressedOssId;
        }

        public void setCompressedOssViewUrl(String compressedOssViewUrl) {
            this.compressedOssViewUrl = compressedOssViewUrl;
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

        public void setDownloadMarkingOssId(String downloadMarkingOssId) {
            this.downloadMarkingOssId = downloadMarkingOssId;
        }

        public void setExt(String ext) {
            this.ext = ext;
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

        /**
         * Keeps the caller's list object, not a copy, so later edits to that list show through
         * this getter.
         */
        public void setInspectToothVos(List<HistoricalConsultation.Tooth> inspectToothVos) {
            this.inspectToothVos = inspectToothVos;
        }

        public void setIsAllowDelete(Object isAllowDelete) {
            this.isAllowDelete = isAllowDelete;
        }

        public void setIsAllowSkip(Object isAllowSkip) {
            this.isAllowSkip = isAllowSkip;
        }

        public void setIsSoft(Object isSoft) {
            this.isSoft = isSoft;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStorageType(Object storageType) {
            this.storageType = storageType;
        }

        public void setThumbnailOssId(String thumbnailOssId) {
            this.thumbnailOssId = thumbnailOssId;
        }

        public void setThumbnailOssViewUrl(String thumbnailOssViewUrl) {
            this.thumbnailOssViewUrl = thumbnailOssViewUrl;
        }

        public void setTreatmentStageInspectName(String treatmentStageInspectName) {
            this.treatmentStageInspectName = treatmentStageInspectName;
        }

    }
}
