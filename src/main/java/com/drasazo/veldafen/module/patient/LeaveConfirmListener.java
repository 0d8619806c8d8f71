/*
 * Confirmation-dialog listener for leaving the consult screen: rejecting does nothing, agreeing
 * closes the activity, and a selected tag first posts event 1001 and marks the result OK.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;

import com.drasazo.veldafen.databinding.ActivityConsultNewBinding;
import com.drasazo.veldafen.widget.CommonTipDialog;

import com.drasazo.veldafen.event.EventMessage;

final class LeaveConfirmListener
        implements CommonTipDialog.TipBuilder.ActionListener {

    final NewConsultActivity activity;

    LeaveConfirmListener(NewConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReject() {
    }

    @Override
    public void onAgree() {
        // The cast reaches tagView through the base class's generic binding; without a selected
        // tag the activity keeps whatever result it already had.
        if (((ActivityConsultNewBinding) activity.binding).tagView.isTagSelected()) {
            EventMessage.post(1001);
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

}
