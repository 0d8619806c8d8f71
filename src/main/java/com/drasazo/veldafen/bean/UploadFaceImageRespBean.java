package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * An uploaded inspect (DICOM) image: its OSS ids and image attributes.
 */
public class UploadFaceImageRespBean {
    /**
     * columns and rows are boxed Integer, so a value missing from the response reads as null
     * rather than 0, and unboxing it into an int throws NullPointerException.
     */
    private Integer columns;
    @NullSafetyIgnore
    private String ossId;
    private String pixelSpacing;
    private Integer rows;
    private String studyDate;
    private String studyTime;
    private String thumbnailOssId;

    public Integer getColumns() {
        return columns;
    }

    public String getOssId() {
        return ossId;
    }

    public String getPixelSpacing() {
        return pixelSpacing;
    }

    public Integer getRows() {
        return rows;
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
}
