/*
 * Request for follow-up content, holding a boxed showUnableStatus flag and a script type id.
 */
package com.drasazo.veldafen.bean;

public class FollowUpContentReqBean {
    /**
     * showUnableStatus : true
     * scriptTypeId : 402882ff7207580001720e3411810002
     */

    private Boolean showUnableStatus;
    private String scriptTypeId;


    /**
     * Either value may be null; the flag is a boxed Boolean, so a caller that unboxes it must
     * check it first.
     */
    public FollowUpContentReqBean(Boolean showUnableStatus, String scriptTypeId) {
        this.showUnableStatus = showUnableStatus;
        this.scriptTypeId = scriptTypeId;
    }

    public String getScriptTypeId() {
        return scriptTypeId;
    }

    public Boolean getShowUnableStatus() {
        return showUnableStatus;
    }

    public void setScriptTypeId(String scriptTypeId) {
        this.scriptTypeId = scriptTypeId;
    }

    public void setShowUnableStatus(Boolean showUnableStatus) {
        this.showUnableStatus = showUnableStatus;
    }
}
