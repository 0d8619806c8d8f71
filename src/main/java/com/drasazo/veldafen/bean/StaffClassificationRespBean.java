/*
 * A staff position entry shown in a picker from the com.contrarywind wheel-view library, which
 * gets each item's label from getPickerViewText. That label is positionName, so getPickerViewText
 * and getPositionName return the same value. isSelected changes only through setSelected, and
 * orderWeight is kept as a string.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.contrarywind.interfaces.IPickerViewData;

public class StaffClassificationRespBean implements IPickerViewData {


    @NullSafetyIgnore
    private Integer enableStatus;
    @NullSafetyIgnore
    private String id;
    private String orderWeight;
    @NullSafetyIgnore
    private String positionCode;
    private String positionName;

    private boolean isSelected;

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public String getId() {
        return id;
    }

    public String getOrderWeight() {
        return orderWeight;
    }

    /**
     * Returns positionName unchanged, so an unset name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return positionName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * A primitive flag, false until setSelected is called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderWeight(String orderWeight) {
        this.orderWeight = orderWeight;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
