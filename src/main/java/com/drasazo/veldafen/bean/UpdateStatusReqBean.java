/*
 * Immutable request pair; status is a primitive int, so it always has a value and is not checked
 * against allowed values here.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the appointment status update (e.g. status 1, arrived).
 */
public class UpdateStatusReqBean {
    private String appointmentId;
    private int status;

    public UpdateStatusReqBean(String appointmentId, int status) {
        this.appointmentId = appointmentId;
        this.status = status;
    }
}
