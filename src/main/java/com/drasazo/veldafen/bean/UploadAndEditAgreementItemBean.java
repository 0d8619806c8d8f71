/*
 * Holds one consent file's extension, OSS id and file name, all set once by the constructor; no
 * setters exist, so a changed item must be built anew.
 */
package com.drasazo.veldafen.bean;

/**
 * One file of an informed-consent record being uploaded or edited.
 */
public class UploadAndEditAgreementItemBean {
    private String fileExt;
    private String originOssId;
    private String fileName;

    public UploadAndEditAgreementItemBean(String fileExt, String originOssId, String fileName) {
        this.fileExt = fileExt;
        this.originOssId = originOssId;
        this.fileName = fileName;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getOriginOssId() {
        return originOssId;
    }

    public String getFileName() {
        return fileName;
    }
}
