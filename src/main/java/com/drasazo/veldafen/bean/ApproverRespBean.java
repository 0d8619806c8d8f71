/*
 * Read-only approver entry that a picker view can list directly.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A person who may approve a leave or re-clock-in request.
 */
public class ApproverRespBean implements IPickerViewData {
    private String personName;
    private int personId;

    public String getPersonName() {
        return personName;
    }

    public int getPersonId() {
        return personId;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the person's name; personId is read separately through getPersonId.
        return personName;
    }
}
