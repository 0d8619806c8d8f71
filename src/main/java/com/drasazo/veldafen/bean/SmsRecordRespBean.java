/*
 * Read-only record of one sent SMS; every text value stays the string received.
 */
package com.drasazo.veldafen.bean;

/**
 * One SMS sent to a patient, with its reply and status (smStatus).
 */
public class SmsRecordRespBean {
    private String senderName;
    private String sendTime;
    private String phone;
    private String content;
    private String reply;
    /**
     * Primitive int, so an absent status reads as 0; the status codes are kept as raw numbers.
     */
    private int smStatus;

    public String getSenderName() {
        return senderName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getReply() {
        return reply;
    }

    public int getSmStatus() {
        return smStatus;
    }
}
