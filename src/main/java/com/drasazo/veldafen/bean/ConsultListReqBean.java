/*
 * Request body that pairs a patient id with a list of integer type codes; it has no getters.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class ConsultListReqBean {

    private String patientId;
    private List<Integer> type;

    public ConsultListReqBean(String patientId, List<Integer> type) {
        this.patientId = patientId;
        this.type = type;
    }
}
