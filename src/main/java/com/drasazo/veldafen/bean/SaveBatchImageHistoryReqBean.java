/*
 * Immutable request item, set entirely through one constructor. Its nine parameters are
 * positional, so swapping two strings such as ossId and thumbnailOssId compiles but sends the
 * wrong data.
 */
package com.drasazo.veldafen.bean;

/**
 * One uploaded inspect image to save into the patient's image library.
 */
public class SaveBatchImageHistoryReqBean {
    /**
     * columns and rows are boxed Integers, so they may be passed as null; pixelSpacing stays a
     * string as given.
     */
    private Integer columns;
    private String ossId;
    private String patientId;
    private String pixelSpacing;
    private Integer rows;
    private String studyDate;
    private String studyTime;
    private String thumbnailOssId;
    private String registerId;

    public SaveBatchImageHistoryReqBean(Integer columns, String ossId, String patientId, String pixelSpacing, Integer rows, String studyDate, String studyTime, String thumbnailOssId, String registerId) {
        this.columns = columns;
        this.ossId = ossId;
        this.patientId = patientId;
        this.pixelSpacing = pixelSpacing;
        this.rows = rows;
        this.studyDate = studyDate;
        this.studyTime = studyTime;
        this.thumbnailOssId = thumbnailOssId;
        this.registerId = registerId;
    }
}
