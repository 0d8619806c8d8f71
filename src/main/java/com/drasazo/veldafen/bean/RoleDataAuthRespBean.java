/*
 * Holds two nullable Boolean flags from a role data permission response, each set and read back
 * unchanged.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class RoleDataAuthRespBean {
    /**
     * As Boolean rather than boolean, each flag can be true, false or null, and a null flag used
     * directly in an if condition unboxes and throws NullPointerException.
     */
    private Boolean patientDetailContactStatus;
    private Boolean patientListContactStatus;

    public Boolean getPatientDetailContactStatus() {
        return patientDetailContactStatus;
    }

    public Boolean getPatientListContactStatus() {
        return patientListContactStatus;
    }

    public void setPatientDetailContactStatus(Boolean patientDetailContactStatus) {
        this.patientDetailContactStatus = patientDetailContactStatus;
    }

    public void setPatientListContactStatus(Boolean patientListContactStatus) {
        this.patientListContactStatus = patientListContactStatus;
    }
}
