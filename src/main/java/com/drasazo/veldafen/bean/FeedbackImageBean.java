/*
 * Holds one image slot for feedback: a local Uri, a remote picture URL, an ossId string and a
 * placeholder flag, all plain mutable fields with no logic.
 */
package com.drasazo.veldafen.bean;

import android.net.Uri;

public class FeedbackImageBean {
    private Uri picUri;
    private String pictureUrl;
    private String ossId;
    /**
     * False by default, so a new instance counts as a real image until setPlaceHolder(true) is
     * called.
     */
    private boolean isPlaceHolder;

    public String getOssId() {
        return ossId;
    }

    public Uri getPicUri() {
        return picUri;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean isPlaceHolder() {
        return isPlaceHolder;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setPicUri(Uri picUri) {
        this.picUri = picUri;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPlaceHolder(boolean placeHolder) {
        isPlaceHolder = placeHolder;
    }
}
