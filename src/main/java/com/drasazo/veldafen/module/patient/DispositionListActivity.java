/*
 * Shows a pull-to-refresh list through the view model's paging adapter. initView wires the
 * toolbar's back action to finish and passes the launch intent to the view model. It then binds
 * the adapter to the refresh layout and starts the first load. An OK result for request code 1
 * reloads the list.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityMedicalDispositionListBinding;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 处置列表页
 */
@AndroidEntryPoint
public class DispositionListActivity extends DispositionListHiltActivity<ActivityMedicalDispositionListBinding, DispositionListViewModel> {

    /**
     * Supplied by Hilt through the binding qualified with the name Activity.
     */
    @Inject
    @Named("Activity")
    PermissionHolder permissionManager;

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_disposition_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        binding.toolbar.setCommonToolBarClickListener(this::finish);

        // Intent data reaches the view model before the first load is started.
        if (getIntent() != null) {
            viewModel.loadFromIntent(getIntent());
        }

        viewModel.getPagingAdapter().bindRefreshLayout(this, binding.refreshLayout, false);
        viewModel.getPagingAdapter().loadData(null);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Adds the view model's loading-state event to the layout, after the variables the base
        // class binds.
        binding.setVariable(76, viewModel.getEvents().getLoadingStateEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list untouched.
        if (requestCode == 1
                && resultCode == RESULT_OK) {
            viewModel.getPagingAdapter().refreshData(null);
        }
    }
}
