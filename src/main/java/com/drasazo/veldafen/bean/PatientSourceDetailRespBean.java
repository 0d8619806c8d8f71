/*
 * Response item whose id and name are read-only, while the selected flag can be changed so a list
 * can mark choices on it; selected starts false.
 */
package com.drasazo.veldafen.bean;

/**
 * One patient source detail (e.g. the referrer) of a source type.
 */
public class PatientSourceDetailRespBean {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
