/*
 * Holds one banner entry: its id, an oss id, a remark and a target URL, each a String that stays
 * null until set. It has no logic; the no-argument constructor plus setters build it field by
 * field.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class BannerInfoRespBean {
    private String id;
    private String ossId;
    private String remark;
    private String targetUrl;

    public BannerInfoRespBean() {
    }

    public String getId() {
        return this.id;
    }

    public String getOssId() {
        return this.ossId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
