/*
 * Request holding a patient id; count stays 0 and todaySign stays false, since nothing sets them.
 */
package com.drasazo.veldafen.bean;

public class FindRegisterTimeReqBean {
    private String patientId;
    private int count;
    private boolean todaySign;

    public FindRegisterTimeReqBean(String patientId) {
        this.patientId = patientId;
    }
}
