/*
 * Read-only banner model that exposes its fields through getters only.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * One banner of the workbench carousel. skipType 0 opens targetUrl, 1 a mini program appId.
 */
public class BannerListRespBean {
    private String id;
    @NullSafetyIgnore
    private String ossId;
    /**
     * Defaults to false when absent; nothing here hides disabled banners.
     */
    private boolean enableStatus;
    /**
     * Both targets are held, and skipType decides which one applies.
     */
    private int skipType;
    private String appId;
    private String targetUrl;

    public String getId() {
        return id;
    }

    public String getOssId() {
        return ossId;
    }

    public boolean getEnableStatus() {
        return enableStatus;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getAppId() {
        return appId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
