/*
 * Request body built in one constructor call; with no setters, its values cannot change after
 * construction.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of AppointmentApi.cancelAppointment.
 */
public class CancelOrderReqBean {
    private String id;
    private String patientId;
    /**
     * type and sendSms are primitives and cannot be null, unlike the String fields.
     */
    private int type;
    private String reason;
    private boolean sendSms;

    public CancelOrderReqBean(String id, String patientId, int type, String reason, boolean sendSms) {
        this.id = id;
        this.patientId = patientId;
        this.type = type;
        this.reason = reason;
        this.sendSms = sendSms;
    }

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public boolean getSendSms() {
        return sendSms;
    }
}
