/*
 * Holds one patient contact result as four String fields, each set through its setter and returned
 * unchanged by its getter.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class PatientContactInfoRespBean {

    /**
     * The annotation is put on id and phoneOwnerCodeId alone, while phone and phoneOwnerCodeName
     * stay unannotated, so a new field needs its own choice.
     */
    @NullSafetyIgnore
    private String id;

    private String phone;
    @NullSafetyIgnore
    private String phoneOwnerCodeId;
    private String phoneOwnerCodeName;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneOwnerCodeId() {
        return phoneOwnerCodeId;
    }

    public String getPhoneOwnerCodeName() {
        return phoneOwnerCodeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneOwnerCodeId(String phoneOwnerCodeId) {
        this.phoneOwnerCodeId = phoneOwnerCodeId;
    }

    public void setPhoneOwnerCodeName(String phoneOwnerCodeName) {
        this.phoneOwnerCodeName = phoneOwnerCodeName;
    }
}
