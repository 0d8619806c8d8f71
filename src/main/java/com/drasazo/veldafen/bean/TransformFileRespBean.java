/*
 * Holds the result of a file transform as text fields: image size and spacing values, study date
 * and time, a series description, a name, and stored-file and thumbnail references. Every field is
 * a String, including the ones that look numeric, and the getters and setters pass values through
 * unchanged.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class TransformFileRespBean {

    /**
     * columns, rows and pixelSpacing arrive as strings; a null or non-numeric value reaches the
     * caller as is, since nothing here parses or range-checks them.
     */
    private String columns;
    private String name;
    /**
     * Only ossId and thumbnailOssId carry this mark; the other eight fields have none.
     */
    @NullSafetyIgnore//不使用默认值
    private String ossId;
    private String pixelSpacing;
    private String rows;
    private String seriesDescription;
    private String studyDate;
    private String studyTime;
    @NullSafetyIgnore
    private String thumbnailOssId;
    private String thumbnailViewUrl;

    public String getColumns() {
        return columns;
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

    public void setColumns(String columns) {
        this.columns = columns;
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
}
