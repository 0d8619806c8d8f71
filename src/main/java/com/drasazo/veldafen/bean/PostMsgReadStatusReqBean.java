/*
 * Holds the two strings of a read-status request. ids is one String, not a list, so the caller
 * decides its format.
 */
package com.drasazo.veldafen.bean;

public class PostMsgReadStatusReqBean {

    private String ids;
    private String primaryId;

    public String getIds() {
        return ids;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }
}
