/*
 * Request body describing a batch of patient image files for one image type, patient and
 * registration. Each file is an ImageDetail, which is filled either through setters or in one step
 * from a TransformFileRespBean. The outer bean only carries the list and the identifiers; nothing
 * here checks or fills them.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class PatientImageInfoReqBean {

    /**
     * Stored as given, not copied; a null list stays null.
     */
    private List<ImageDetail> imageDetails;
    private String imageTypeId;
    private String patientId;
    private String registerId;

    public List<ImageDetail> getImageDetails() {
        return imageDetails;
    }

    public String getImageTypeId() {
        return imageTypeId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setImageDetails(List<ImageDetail> imageDetails) {
        this.imageDetails = imageDetails;
    }

    public void setImageTypeId(String imageTypeId) {
        this.imageTypeId = imageTypeId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    /**
     * Metadata for one image file; rows, columns and pixel spacing are kept as strings exactly as
     * supplied.
     */
    public static class ImageDetail{

        private String columns;
        private String compressedOssId;
        private String name;
        private String ossId;
        private String pixelSpacing;
        private String rows;
        private String seriesDescription;
        private String studyDate;
        private String studyTime;
        private Integer aiType;
        private String ext;
        private String thumbnailOssId;
        private String thumbnailViewUrl;

        /**
         * No-arg constructor for filling the fields one setter at a time.
         */
        public ImageDetail() {
        }

        public Integer getAiType() {
            return aiType;
        }

        public String getColumns() {
            return columns;
        }

        public String getCompressedOssId() {
            return compressedOssId;
        }

        public String getExt() {
            return ext;
        }

        public String getName() {
            return name;
        }

        public String getOssId() {
            return ossId;
        }

        public String getPixelSpacing() {
            return pixelSpacing;
        }

        public String getRows() {
            return rows;
        }

        public String getSeriesDescription() {
            return seriesDescription;
        }

        public String getStudyDate() {
            return studyDate;
        }

        public String getStudyTime() {
            return studyTime;
        }

        public String getThumbnailOssId() {
            return thumbnailOssId;
        }

        public String getThumbnailViewUrl() {
            return thumbnailViewUrl;
        }

        public void setAiType(Integer aiType) {
            this.aiType = aiType;
        }

        public void setColumns(String columns) {
            this.columns = columns;
        }

        public void setCompressedOssId(String compressedOssId) {
            this.compressedOssId = compressedOssId;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOssId(String ossId) {
            this.ossId = ossId;
        }

        public void setPixelSpacing(String pixelSpacing) {
            this.pixelSpacing = pixelSpacing;
        }

        public void setRows(String rows) {
            this.rows = rows;
        }

        public void setSeriesDescription(String seriesDescription) {
            this.seriesDescription = seriesDescription;
        }

        public void setStudyDate(String studyDate) {
            this.studyDate = studyDate;
        }

        public void setStudyTime(String studyTime) {
            this.studyTime = studyTime;
        }

        public void setThumbnailOssId(String thumbnailOssId) {
            this.thumbnailOssId = thumbnailOssId;
        }

        public void setThumbnailViewUrl(String thumbnailViewUrl) {
            this.thumbnailViewUrl = thumbnailViewUrl;
        }

        /**
         * Copies file metadata from a TransformFileRespBean. compressedOssId is taken from
         * getOssId, so it equals ossId after this call. aiType and ext are not touched and stay
         * null unless set later through their setters. bean must be non-null, since its getters
         * are called without a check.
         */
        public ImageDetail(TransformFileRespBean bean) {
            this.columns = bean.getColumns();
            this.compressedOssId = bean.getOssId();
            this.name = bean.getName();
            this.ossId = bean.getOssId();
            this.pixelSpacing = bean.getPixelSpacing();
            this.rows = bean.getRows();
            this.seriesDescription = bean.getSeriesDescription();
            this.studyDate = bean.getStudyDate();
            this.studyTime = bean.getStudyTime();
            this.thumbnailOssId = bean.getThumbnailOssId();
            this.thumbnailViewUrl = bean.getThumbnailViewUrl();
        }
    }
}
