/*
 * Holds a staff member's id and name. personId is an Integer marked NullSafetyIgnore, so it may be
 * null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

/**
 * A staff member who can receive the patient.
 */
public class FindPersonWithKeysRespBean {
    @NullSafetyIgnore
    private Integer personId;
    private String personName;

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }
}
