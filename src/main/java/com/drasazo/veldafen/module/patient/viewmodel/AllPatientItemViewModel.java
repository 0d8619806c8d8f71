/*
 * Wraps one patient row for a data-bound list and hands its clicks and binding events to the
 * parent list view model, which owns navigation and results. A click asks the parent to show
 * shortcuts anchored at the tapped view. onBind converts the row's HisPatientListVosDTO into a
 * fresh PatientInfo, then either returns it as an activity result or opens the detail screen.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.module.patient.PatientDetailActivity;
import com.drasazo.veldafen.util.PatientInfoConverter;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class AllPatientItemViewModel extends ItemViewModel<AllPatientViewModel> {

    public final ObservableField<HisPatientListVosDTO> patientDto = new ObservableField<>();
    public final BindingCommand<View> expandClickCommand;

    public AllPatientItemViewModel(@NonNull AllPatientViewModel viewModel, HisPatientListVosDTO hisPatient) {
        super(viewModel);
        expandClickCommand = new BindingCommand<>(this::onClick);
        patientDto.set(hisPatient);
    }

    /**
     * The tapped view is passed on so the parent can anchor the shortcuts to it.
     */
    private void onClick(View view) {
        viewModel.showShortCuts(patientDto.get(), view);
    }

    private void openDetail(PatientInfo patientInfo) {
        Bundle b = new Bundle();
        b.putParcelable("patientInfo", patientInfo);
        viewModel.startActivity(PatientDetailActivity.class, b);
    }

    @Override
    public int getLayoutId() {
        return viewModel.indexOfItem(this);
    }

    @Override
    public void onBind(int position) {
        super.onBind(position);
        PatientInfo patientInfo = new PatientInfo();
        PatientInfoConverter.copyFromHisPatient(patientDto.get(), patientInfo);
        if (viewModel.isSkipRepeatCheck()) {
            // hand the selected patient back through an intent result
            Intent i = new Intent();
            i.putExtra("type", 2);
            i.putExtra("patientInfo", patientInfo);
            viewModel.setResult(i);
        } else {
            // openDetail runs only inside this callback, so the detail screen opens only if
            // checkPatientStatus invokes it for this patient id.
            viewModel.checkPatientStatus(patientInfo.getPatientId(), () -> {
                openDetail(patientInfo);
            });
        }

    }

    public AllPatientViewModel getViewModel() {
        return viewModel;
    }
}
