/*
 * Describes one return-visit type as a selectable option. It exposes its name to the PickerItem
 * and SelectableOption interfaces through getItemName and showOptionPickerName, both of which
 * return getName(). The selection flag is a primitive boolean that starts false, and within this
 * class only setSelected changes it.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.drasazo.veldafen.widget.PickerItem;
import com.drasazo.veldafen.widget.SelectableOption;

/**
 * The annotation is applied to the whole class here, rather than to single fields as in the other
 * beans.
 */
@NullSafetyIgnore
public class ReturnVisitTypeRespBean implements PickerItem, SelectableOption {

    private Integer codeVal;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    private Boolean enable;
    private String id;
    /**
     * Primitive, so it is never null and reads false until setSelected(true) is called.
     */
    private boolean isSelected;
    private String name;
    private Integer orderWeight;

    public ReturnVisitTypeRespBean() {
    }

    /**
     * Sets only id and name; codeVal, enable and orderWeight stay null and isSelected stays false.
     */
    public ReturnVisitTypeRespBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getCodeVal() {
        return this.codeVal;
    }

    public Boolean getEnable() {
        return this.enable;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the same text as showOptionPickerName, or null when name is unset.
     */
    @Override
    public String getItemName() {
        return getName();
    }

    public String getName() {
        return this.name;
    }

    public Integer getOrderWeight() {
        return this.orderWeight;
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    public void setCodeVal(Integer codeVal) {
        this.codeVal = codeVal;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderWeight(Integer orderWeight) {
        this.orderWeight = orderWeight;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String showOptionPickerName() {
        return getName();
    }
}
