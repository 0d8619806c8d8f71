/*
 * Builds a tag query from a strategy number, a patient id and an optional appointment id. The
 * two-argument constructor leaves appointmentId null, and with no getters, the fields are read
 * only by code that accesses private fields directly.
 */
package com.drasazo.veldafen.bean;

public class QueryPatientTagReqBean {
    //预约ID
    private String appointmentId;
    //患者ID
    private String patientId;
    private Integer strategyNum;

    public QueryPatientTagReqBean(int strategyNum, String patientId) {
        this.strategyNum = strategyNum;
        this.patientId = patientId;
    }

    public QueryPatientTagReqBean(int strategyNum, String patientId, String appointmentId) {
        this.strategyNum = strategyNum;
        this.patientId = patientId;
        this.appointmentId = appointmentId;
    }
}
