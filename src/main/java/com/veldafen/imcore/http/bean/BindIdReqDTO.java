/*
 * Carries the bind id, WeChat open id and patient id that IMApiService.unbindPatient sends,
 * wrapped in BaseReqBean; the response has no typed payload.
 */
package com.veldafen.imcore.http.bean;

public class BindIdReqDTO {
    /**
     * The only constructor takes all three ids, so every instance starts with each field chosen by
     * the caller.
     */
    public BindIdReqDTO(String bindId, String openId, String patientId) {
        this.bindId = bindId;
        this.openId = openId;
        this.patientId = patientId;
    }

    private String bindId;
    private String openId;
    private String patientId;

    public String getBindId() {
        return bindId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
