/*
 * Holds the hasAdd result of checkPatientStatus as a boxed Boolean, so null is a third state apart
 * from true and false.
 */
package com.veldafen.imcore.http.bean;

public class CheckPatientStatusRespBean {

    private Boolean hasAdd;

    public Boolean getHasAdd() {
        return hasAdd;
    }

    public void setHasAdd(Boolean hasAdd) {
        this.hasAdd = hasAdd;
    }
}
