/*
 * Request body for one message list, selected by primary id and optionally by read state. Both
 * values can be set but not read here.
 */
package com.drasazo.veldafen.bean;

public class SpecificMessageListReqBean {
    /**
     * 主标识
     */
    private String primaryId;

    private Boolean isRead;

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    /**
     * isRead is a Boolean wrapper, so it stays null when the read state is never set.
     */
    public void setRead(Boolean read) {
        isRead = read;
    }
}
