/*
 * Holds the reply to an avatar upload as three strings, name, ossId and viewUrl, read and written
 * through plain accessors with no checks.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class UploadAvatarRespBean {
    private String name;
    /**
     * ossId and viewUrl carry NullSafetyIgnore while name does not; each field stays null until a
     * setter assigns it.
     */
    @NullSafetyIgnore
    private String ossId;
    @NullSafetyIgnore
    private String viewUrl;

    public String getName() {
        return name;
    }

    public String getOssId() {
        return ossId;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
