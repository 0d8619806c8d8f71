/*
 * Sends one corpId, set only through the constructor.
 */
package com.drasazo.veldafen.bean;

public class InvitationDetailReqBean {

    private String corpId;

    public InvitationDetailReqBean(String corpId) {
        this.corpId = corpId;
    }
}
