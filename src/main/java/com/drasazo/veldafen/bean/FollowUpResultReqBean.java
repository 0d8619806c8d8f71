/*
 * Carries the two parameters of a follow-up result query, a script type id and a boxed flag. Both
 * may be null, since the constructor and setters store whatever they are given.
 */
package com.drasazo.veldafen.bean;

public class FollowUpResultReqBean {
    private String scriptTypeId;
    private Boolean showUnableStatus;

    public FollowUpResultReqBean(Boolean showUnableStatus, String scriptTypeId) {
        this.showUnableStatus = showUnableStatus;
        this.scriptTypeId = scriptTypeId;
    }

    public String getScriptTypeId() {
        return this.scriptTypeId;
    }

    public Boolean getShowUnableStatus() {
        return this.showUnableStatus;
    }

    public void setScriptTypeId(String scriptTypeId) {
        this.scriptTypeId = scriptTypeId;
    }

    public void setShowUnableStatus(Boolean showUnableStatus) {
        this.showUnableStatus = showUnableStatus;
    }
}
