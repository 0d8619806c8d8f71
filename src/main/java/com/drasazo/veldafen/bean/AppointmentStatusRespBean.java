/*
 * Describes one appointment status option: a display name, an int tag, an Integer value and a
 * selected flag read with isSelected and changed with setSelected.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class AppointmentStatusRespBean {
    /**
     * 该item是否选中
     */
    private boolean isSelected;
    private String statusName;
    /**
     * statusTag is a primitive int and reads 0 when never set, while statusValue is an Integer
     * that can stay null.
     */
    private int statusTag;
    @NullSafetyIgnore
    private Integer     statusValue;

    public String getStatusName() {
        return this.statusName;
    }

    public int getStatusTag() {
        return this.statusTag;
    }

    public Integer getStatusValue() {
        return this.statusValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusTag(int statusTag) {
        this.statusTag = statusTag;
    }

    public void setStatusValue(Integer statusValue) {
        this.statusValue = statusValue;
    }
}
