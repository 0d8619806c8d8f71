/*
 * Shows one shared record's detail. initView has the view model parse the launching intent and
 * makes the toolbar finish the screen. initViewObservable registers a callback, so each change of
 * the view model's project field is pushed into recordHistoryView.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityPatientRecordShareDetailBinding;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PatientRecordShareDetailActivity extends HiltPatientRecordShareDetailBaseActivity<ActivityPatientRecordShareDetailBinding, PatientRecordShareDetailViewModel> {

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_record_share_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        viewModel.parseIntent(getIntent());
        binding.toolBar.setCommonToolBarClickListener(this::finish);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getProject().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the current value through get() instead of using sender or propertyId, so
                // every notification sets the latest project.
                binding.recordHistoryView.setProject(viewModel.getProject().get());
            }
        });
    }
}
