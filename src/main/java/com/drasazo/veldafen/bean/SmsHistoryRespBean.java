/*
 * One entry in a patient's SMS history: when it was sent, the sender and receiver, the text, any
 * reply, the delivery status and the template used. Every getter except getSmsStatus returns its
 * field unchanged. The id fields carry the authhttp NullSafetyIgnore annotation, and the display
 * fields do not.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class SmsHistoryRespBean {

    /**
     * 短信发送时间
     */
    private String createTime;
    /**
     * 患者id
     */
    @NullSafetyIgnore
    private String patientId;
    /**
     * 回复内容
     */
    private String reply;
    /**
     * 短信发送人
     */
    private String sender;
    /**
     * 短信发送人id
     */
    @NullSafetyIgnore
    private String senderId;
    /**
     * 短信内容
     */
    private String smsContent;
    /**
     * 短信记录id
     */
    @NullSafetyIgnore
    private String smsId;
    /**
     * 短信接收人
     */
    private String smsReceiver;
    /**
     * 短信状态描述
     */
    private String smsResult;
    /**
     * 短信状态码，为空时按0处理
     */
    private Integer smsStatus;
    /**
     * 短信模板id
     */
    @NullSafetyIgnore
    private String smsTemplateId;
    /**
     * 短信模板名称
     */
    private String smsTemplateName;

    /**
     * Returns the raw time string; no date parsing happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getReply() {
        return reply;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public String getSmsId() {
        return smsId;
    }

    public String getSmsReceiver() {
        return smsReceiver;
    }

    /**
     * smsResult is stored separately from smsStatus and is not derived from it. The two are set
     * independently.
     */
    public String getSmsResult() {
        return smsResult;
    }

    /**
     * Turns a missing status into 0, so callers always get a primitive int. For example, a null
     * smsStatus returns 0 and a stored 3 returns 3. As a result, a stored 0 and an absent status
     * look the same to callers.
     */
    public int getSmsStatus() {
        return smsStatus == null ? 0 : smsStatus;
    }

    public String getSmsTemplateId() {
        return smsTemplateId;
    }

    public String getSmsTemplateName() {
        return smsTemplateName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public void setSmsReceiver(String smsReceiver) {
        this.smsReceiver = smsReceiver;
    }

    public void setSmsResult(String smsResult) {
        this.smsResult = smsResult;
    }

    /**
     * Accepts null, which getSmsStatus later reports as 0.
     */
    public void setSmsStatus(Integer smsStatus) {
        this.smsStatus = smsStatus;
    }

    public void setSmsTemplateId(String smsTemplateId) {
        this.smsTemplateId = smsTemplateId;
    }

    public void setSmsTemplateName(String smsTemplateName) {
        this.smsTemplateName = smsTemplateName;
    }
}
