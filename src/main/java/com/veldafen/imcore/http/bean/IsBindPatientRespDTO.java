/*
 * Holds the isBindPatient answer as a status code plus tip text; the code is meant to be compared
 * against the three constants declared here.
 */
package com.veldafen.imcore.http.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class IsBindPatientRespDTO {

    /**
     * bindStatus is a boxed Integer and can be null, so compare it with equals or check for null
     * first; comparing it with == to these ints unboxes it and throws NullPointerException on
     * null.
     */
    public static final int UNBIND = 0;
    public static final int BIND = 1;
    public static final int BIND_OTHER = 2;

    @NullSafetyIgnore
    private Integer bindStatus;

    private String tips;

    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getTips() {
        return tips;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
