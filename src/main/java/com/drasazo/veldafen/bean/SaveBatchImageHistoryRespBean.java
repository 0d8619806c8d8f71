/*
 * Response item that exposes only the thumbnail storage id of the saved image.
 */
package com.drasazo.veldafen.bean;

/**
 * One image saved into the patient's image library.
 */
public class SaveBatchImageHistoryRespBean {
    private String thumbnailOssId;

    public String getThumbnailOssId() {
        return thumbnailOssId;
    }
}
