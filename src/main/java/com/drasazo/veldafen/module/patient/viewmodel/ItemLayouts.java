/*
 * Maps the patient record list items to their row layout resources; both methods ignore the item
 * passed and always return one fixed layout each.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import com.drasazo.veldafen.R;

/**
 * The item layouts of the patient record lists, by item view model.
 */
public final class ItemLayouts {
    private ItemLayouts() {
    }

    public static int forPatientDisposal(PatientDisposalItemViewModel item) {
        return R.layout.medical_disposition_detail_item;
    }

    /**
     * item is an InspectImageItemViewModel.
     */
    public static int forInspectImage(Object item) {
        return R.layout.layout_medical_record_image_item_item;
    }
}
