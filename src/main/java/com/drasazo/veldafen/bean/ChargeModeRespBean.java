/*
 * Describes one charge mode with a code, view and name, plus a mutable selection flag.
 */
package com.drasazo.veldafen.bean;

public class ChargeModeRespBean {
    private String code;
    private String view;
    private String name;

    public String getCode() {
        return code;
    }

    /**
     * Starts false, and is the only field with a setter.
     */
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
