/*
 * Maps a display name to a list of integer status codes and exposes that name to the picker widget
 * through PickerItem.
 */
package com.drasazo.veldafen.bean;

import com.drasazo.veldafen.widget.PickerItem;

import java.util.List;

public class FollowUpStatusRelation implements PickerItem {
    private List<Integer> status;
    private String statusName;

    public FollowUpStatusRelation() {
    }

    /**
     * The picker's item label is statusName itself, so a null name reaches the picker as null.
     */
    @Override // picker.PickerItem
    public String getItemName() {
        return this.statusName;
    }

    public List<Integer> getStatus() {
        return this.status;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Parameters come as codes first and then name, the reverse of the FollowUpStatusBean
     * constructor.
     */
    public FollowUpStatusRelation(List<Integer> status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }
}
