/*
 * Carries a password validity result as three nullable Integer fields, each written by its setter
 * and returned unchanged by its getter.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class PasswordValidRespBean {
    /**
     * None of these is range-checked, so a negative or null useDays passes through as given.
     */
    private Integer expirePasswordType;
    private Integer useDays;
    private Integer validStatus;

    public Integer getExpirePasswordType() {
        return expirePasswordType;
    }

    public Integer getUseDays() {
        return useDays;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setExpirePasswordType(Integer expirePasswordType) {
        this.expirePasswordType = expirePasswordType;
    }

    public void setUseDays(Integer useDays) {
        this.useDays = useDays;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }
}
