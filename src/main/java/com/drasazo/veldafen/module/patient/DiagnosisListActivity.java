/*
 * Shows a pull-to-refresh list. The toolbar's back action finishes the screen, the view model
 * reads the patient from the launch intent, and the view model's adapter is bound to the refresh
 * layout before the first load starts.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityDiagnosisListBinding;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 诊断列表页
 */
@AndroidEntryPoint
public class DiagnosisListActivity extends DiagnosisListHiltActivity<ActivityDiagnosisListBinding, DiagnosisListViewModel>
        {


    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_list;
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        // The patient is read from the intent before loadData, and the load still runs when there
        // is no intent.
        if (getIntent() != null) {
            viewModel.loadPatientFromIntent(getIntent());
        }
        viewModel.adapter.bindRefreshLayout(this, binding.refreshLayout, true);
        viewModel.adapter.loadData(null);
    }
}
