/*
 * A request filter for follow-up SMS templates by name and message type.
 */
package com.drasazo.veldafen.bean;

public class FollowUpSmsTemplateReqBean {
    private String smsName;
    private Integer msgType;

    public FollowUpSmsTemplateReqBean() {
    }

    public int getMsgType() {
        // Maps an unset type to -1: new FollowUpSmsTemplateReqBean().getMsgType() returns -1,
        // while the int constructors and the setter store a real value.
        return msgType == null ? -1 : msgType;
    }

    public String getSmsName() {
        return smsName;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSmsName(String smsName) {
        this.smsName = smsName;
    }

    public FollowUpSmsTemplateReqBean(int msgType) {
        this.msgType = msgType;
    }

    public FollowUpSmsTemplateReqBean(String smsName, int msgType) {
        this.smsName = smsName;
        this.msgType = msgType;
    }
}
