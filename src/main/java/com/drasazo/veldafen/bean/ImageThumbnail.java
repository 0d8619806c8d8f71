/*
 * Holds one thumbnail for an attachment or prescription image: either an add flag with an optional
 * Uri, or the file id, URL and index copied from a MedicalRecordPageVo.Image, plus a local file
 * path and an upload-failed flag. Every member is a plain constructor, getter or setter, so
 * callers decide which fields are filled.
 */
package com.drasazo.veldafen.bean;

import android.net.Uri;

/**
 * desc 上传附件界面及处方缩略图
 */
public class ImageThumbnail {

    private boolean isAdd = false;
    /**
     * Null unless set by the two-argument constructor or setUri; the constructor that copies from
     * an Image leaves it null.
     */
    private Uri uri;//网络图一个属性，本地图片一个属性
    /**
     * Starts false in every constructor; only setUploadFailed changes it.
     */
    private boolean isUploadFailed = false;
    private String fileId;
    private String fileUrl;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int indexNum;

    private String filePath;

    public ImageThumbnail(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public ImageThumbnail(boolean isAdd, Uri uri) {
        this.isAdd = isAdd;
        this.uri = uri;
    }

    public ImageThumbnail(MedicalRecordPageVo.Image image) {
        // Copies only the id, URL and index from the image; uri, filePath and both flags stay null
        // or false.
        this.fileId = image.getFileId();
        this.fileUrl = image.getFileUrl();
        this.indexNum = image.getIndexNum();
    }

    /**
     * Leaves every field null, false or 0 until setters run.
     */
    public ImageThumbnail() {
    }

    public String getFileId() {
        return fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIndexNum() {
        return indexNum;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isUploadFailed() {
        return isUploadFailed;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIndexNum(int indexNum) {
        this.indexNum = indexNum;
    }

    public void setUploadFailed(boolean uploadFailed) {
        isUploadFailed = uploadFailed;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
