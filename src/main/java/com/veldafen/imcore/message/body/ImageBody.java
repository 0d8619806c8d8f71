/*
 * The constructor fixes both image sources and either may be null. toString prints both, with a
 * null shown as the word null, e.g. ImageBody{imgFileId='null', imgUrl='…'}.
 */
package com.veldafen.imcore.message.body;

/**
 * An image message: the stored file id, else a plain URL.
 */
public class ImageBody extends MsgContent {
    private String imgFileId;
    private String imgUrl;

    public ImageBody(String imgFileId, String imgUrl) {
        this.imgFileId = imgFileId;
        this.imgUrl = imgUrl;
    }

    public String getImgFileId() {
        return imgFileId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String toString() {
        return "ImageBody{imgFileId='" + imgFileId + "', imgUrl='" + imgUrl + "'}";
    }
}
