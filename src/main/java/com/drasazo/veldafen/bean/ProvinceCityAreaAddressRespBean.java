/*
 * Response item for one address level; only the selected flag can change after it is filled.
 */
package com.drasazo.veldafen.bean;

/**
 * One province, city or district of the address picker.
 */
public class ProvinceCityAreaAddressRespBean {
    private String code_id;
    private String codeName;
    /**
     * No setter exists, so isChild holds what the response filled in, or false if the value is
     * absent.
     */
    private boolean isChild;
    private boolean isSelected;

    public String getCode_id() {
        return code_id;
    }

    public String getCodeName() {
        return codeName;
    }

    public boolean isChild() {
        return isChild;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
