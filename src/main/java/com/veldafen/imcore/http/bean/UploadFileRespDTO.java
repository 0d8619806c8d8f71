/*
 * Holds the uploadUserPhoto result: the stored file name, an ossId and a view URL that can be used
 * to display the uploaded image.
 */
package com.veldafen.imcore.http.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class UploadFileRespDTO {
    private String name;

    /**
     * ossId is the only field here marked NullSafetyIgnore, so code reading it should allow for
     * null.
     */
    @NullSafetyIgnore
    private String ossId;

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
