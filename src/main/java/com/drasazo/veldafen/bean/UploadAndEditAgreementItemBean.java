package com.drasazo.veldafen.bean;

/**
 * One file of an informed-consent record being uploaded or edited.
 */
public class UploadAndEditAgreementItemBean {
    private String fileExt;
    private String originOssId;
    private String fileName;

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
