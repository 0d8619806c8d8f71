/*
 * Holds the reply to a share-token request: the token, its lifetime in seconds and as an expiry
 * string, and the sharing user, corp and time. expiredInSecond and shareCorpId are wrapper fields,
 * but their getters and setters use long and int. Values are boxed when set and unboxed when read.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class ShareTokenRespBean {


    /**
     * token有效秒数
     */

    private Long expiredInSecond;
    /**
     * token过期时间
     */

    private String expiredTime;
    /**
     * 分享者院区
     */
    @NullSafetyIgnore
    private Integer shareCorpId;
    /**
     * 分享时间
     */

    private String shareTime;
    /**
     * 分享者userId
     */
    @NullSafetyIgnore
    private String shareUserId;
    /**
     * 分享的token
     */
    @NullSafetyIgnore
    private String token;


    /**
     * Returns the stored Long unboxed to a primitive long.
     */
    public long getExpiredInSecond() {
        return expiredInSecond;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    /**
     * Returns the stored Integer unboxed to a primitive int.
     */
    public int getShareCorpId() {
        return shareCorpId;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getToken() {
        return token;
    }

    /**
     * The setters take primitives, so a value set through them is never null.
     */
    public void setExpiredInSecond(long expiredInSecond) {
        this.expiredInSecond = expiredInSecond;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setShareCorpId(int shareCorpId) {
        this.shareCorpId = shareCorpId;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
