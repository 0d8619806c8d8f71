/*
 * Menu entry whose name and selected flag come from the constructor; selection can change later
 * through setSelected.
 */
package com.drasazo.veldafen.bean;

/**
 * One entry of the patient function menu; selected marks an action already done.
 */
public class PatientFunctionMenuBean {
    private String name;
    /**
     * No constructor or setter assigns isDisable, so it keeps its default false on every path
     * shown.
     */
    private boolean isDisable;
    private boolean isSelected;

    public PatientFunctionMenuBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
