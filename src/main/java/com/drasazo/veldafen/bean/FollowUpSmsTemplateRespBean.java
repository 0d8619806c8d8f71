/*
 * Describes one SMS template: a row id, a template id, a name, a message type, the template text
 * and an enable value.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance.
 */
public class FollowUpSmsTemplateRespBean implements Serializable {
    /**
     * A primitive int, so an instance that was never populated reports 0 and getEnable can never
     * return null.
     */
    private int enable;
    @NullSafetyIgnore
    private String id;
    private String msgType;
    private String smsModel;
    @NullSafetyIgnore
    private String smsModelId;
    private String smsName;

    public int getEnable() {
        return this.enable;
    }

    public String getId() {
        return this.id;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public String getSmsModel() {
        return this.smsModel;
    }

    public String getSmsModelId() {
        return this.smsModelId;
    }

    public String getSmsName() {
        return this.smsName;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSmsModel(String smsModel) {
        this.smsModel = smsModel;
    }

    public void setSmsModelId(String smsModelId) {
        this.smsModelId = smsModelId;
    }

    public void setSmsName(String smsName) {
        this.smsName = smsName;
    }
}
