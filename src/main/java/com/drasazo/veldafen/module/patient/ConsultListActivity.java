/*
 * Shows a pull-to-refresh list driven by the view model's consultAdapter. initView hands the
 * launch intent to the view model, binds the adapter to the refresh layout and starts the first
 * load. An OK result for request code 2 triggers a refresh. Each onStart hides the button while
 * UserInfoManager reports an active node.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityConsultListBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_CONSULT_LIST)
@AndroidEntryPoint
public class ConsultListActivity extends ConsultListHiltActivity<ActivityConsultListBinding, ConsultListViewModel>
        {

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_list;
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The intent reaches the view model before loadData runs below, and only when one exists;
        // without it the load still starts.
        if (getIntent() != null) {
            viewModel.setLaunchIntent(getIntent());
        }
        binding.toolBar.setCommonToolBarClickListener(this::finish);

        viewModel.consultAdapter.bindRefreshLayout(this, binding.refreshLayout, false);
        viewModel.consultAdapter.loadData(null);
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
        // Only an OK result for request code 2 refreshes; cancelled results and other codes leave
        // the list as it is.
        if (requestCode == 2
                && resultCode == RESULT_OK) {
            viewModel.consultAdapter.refreshData(null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so the check repeats each time the screen comes back into
        // view; it only ever hides the button and never makes it visible again.
        if(UserInfoManager.getInstance().isNodeActive()) {
            binding.button.setVisibility(View.GONE);
        }
    }
}
