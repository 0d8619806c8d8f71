/*
 * Describes an invitation-code reply: its status, type, expiry flag, a display string for the
 * failure time, a phone number and whether a code was found. Two IntDef annotations list the
 * allowed int values for status and type, so lint can check arguments marked with them.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InvitationDetailRespBean {
    public static final int CODE_ENABLE = 0;
    public static final int CODE_DISABLE = 1;

    /**
     * SOURCE retention keeps this check at compile time only; nothing at runtime sees it.
     */
    @IntDef({CODE_ENABLE, CODE_DISABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CODE_STATUE {
    }

    public static final int CODE_TYPE_OFFICIAL = 1;
    public static final int CODE_TYPE_TRIAL = 2;
    public static final int CODE_TYPE_DEMO = 3;

    /**
     * With no Retention given, this one defaults to CLASS retention, unlike CODE_STATUE above.
     */
    @IntDef({CODE_TYPE_OFFICIAL, CODE_TYPE_TRIAL, CODE_TYPE_DEMO})
    public @interface CODE_TYPE {
    }


    private Integer codeStatus;
    private Integer codeType; //邀请码类型 1-正式码 2-试用码 3-demo码
    private Integer expire; //是否到期 0-未到期 1-已到期
    private String failureTimeShow;
    private String phone;
    private Boolean success; //是否获取到邀请码

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public Integer getCodeType() {
        return codeType;
    }

    public Integer getExpire() {
        return expire;
    }

    public String getFailureTimeShow() {
        return failureTimeShow;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns true only when expire equals 1. For example, 1 gives true, while 0 and null both
     * give false, so the boxed result here is never null.
     */
    public Boolean isExpire() {
        return expire != null && expire == 1;
    }

    /**
     * Unlike isExpire, this returns the field unchanged, so it can be null; unboxing it in an if
     * throws NullPointerException.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setCodeType(Integer codeType) {
        this.codeType = codeType;
    }

    public void setExpire(Integer expire) {
        this.expire = expire;
    }

    public void setFailureTimeShow(String failureTimeShow) {
        this.failureTimeShow = failureTimeShow;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
