/*
 * Describes one selectable filter option: an id, a display name, a selected flag and an int tag
 * compared against ALL_TAG or UNSPECIFIED_TAG.
 */
package com.drasazo.veldafen.bean;

public class OrderFilterTypeBean {

    public static final int ALL_TAG = 1;
    public static final int UNSPECIFIED_TAG = 2;


    private String id;
    private boolean isSelected;
    /**
     * Defaults to 0, so a new bean matches neither constant until setTag is called.
     */
    private int tag;
    public String showTypeName;

    public String getId() {
        return id;
    }

    public String getShowTypeName() {
        return showTypeName;
    }

    public int getTag() {
        return tag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowTypeName(String showTypeName) {
        this.showTypeName = showTypeName;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
