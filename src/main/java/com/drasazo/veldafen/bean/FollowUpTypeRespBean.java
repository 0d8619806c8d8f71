/*
 * Holds a code and an item name. The name is what this choice supplies to PickerItem, and the code
 * is kept alongside it for the caller.
 */
package com.drasazo.veldafen.bean;

import com.drasazo.veldafen.widget.PickerItem;

/**
 * One follow-up type choice.
 */
public class FollowUpTypeRespBean implements PickerItem {
    private String code;
    private String itemName;

    public String getCode() {
        return code;
    }

    @Override
    public String getItemName() {
        return itemName;
    }
}
