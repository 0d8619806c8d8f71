/*
 * Handles the two entries of the follow-up popup shown by PatientFollowUpActivity. Each reads the
 * host's patient and passes its id to the host's checkPatientThen. It hands over a method that
 * starts the new follow-up or new plan screen with the host's patient extras, expecting a result
 * under request code 1 or 2.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;

import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.module.followup.NewFollowUpActivity;
import com.drasazo.veldafen.module.followup.NewFollowUpPlanActivity;
import com.drasazo.veldafen.module.followup.ui.FollowUpFunctionMorePopupWindow;

class FollowUpMoreListener implements FollowUpFunctionMorePopupWindow.FunctionMoreListener {

    final PatientFollowUpActivity host;

    FollowUpMoreListener(PatientFollowUpActivity host) {
        this.host = host;
    }

    @Override
    public void onNewPlanClick() {

        PatientInfo patientInfo = PatientFollowUpActivity.getPatientInfo(host);
        PatientFollowUpActivity.checkPatientThen(host, patientInfo.getPatientId(), this::openNewFollowUpPlan);
    }

    @Override
    public void onNewFollowUpClick() {
        PatientInfo patientInfo = PatientFollowUpActivity.getPatientInfo(host);
        PatientFollowUpActivity.checkPatientThen(host, patientInfo.getPatientId(), this::openNewFollowUp);
    }

    private void openNewFollowUp() {
        // Request code 1 makes the host reload its list only if its status filter is empty or
        // contains 1.
        host.startActivityForResult(PatientFollowUpActivity.withPatientExtras(host, new Intent(host, NewFollowUpActivity.class)),
                1);
    }

    private void openNewFollowUpPlan() {
        // Request code 2 makes the host reload only if the status filter is empty or contains 0.
        host.startActivityForResult(PatientFollowUpActivity.withPatientExtras(host, new Intent(host, NewFollowUpPlanActivity.class)),
                2);
    }
}
