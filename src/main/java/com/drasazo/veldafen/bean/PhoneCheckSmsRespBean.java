/*
 * Holds one SMS check response as three String fields and one Integer field, each returned
 * unchanged by its getter.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class PhoneCheckSmsRespBean {
    /**
     * Only bizId and retCode carry the annotation. retCode is a nullable Integer kept apart from
     * the String code field, so comparing them needs a conversion.
     */
    @NullSafetyIgnore
    private String bizId;
    private String code;
    @NullSafetyIgnore
    private Integer retCode;
    private String tips;

    public String getBizId() {
        return bizId;
    }

    public String getCode() {
        return code;
    }

    public Integer getRetCode() {
        return retCode;
    }

    public String getTips() {
        return tips;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRetCode(Integer retCode) {
        this.retCode = retCode;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
