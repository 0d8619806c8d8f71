/*
 * Shows the patients bound to one follower, whose openId arrives in the intent. initView hands
 * that id to the view model, which loads the list. Pull-to-refresh and a successful return from
 * the bind screen both call load again. The permission map decides whether the binding actions are
 * shown.
 */
package com.drasazo.veldafen.module.communication;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityBoundPatientListBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientListViewModel;

import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 公众号粉丝绑定的患者，从聊天页打开（openId）
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.WX_BIND_OPERATE)
@AndroidEntryPoint
public class BoundPatientListActivity extends Hilt_BoundPatientListActivity<ActivityBoundPatientListBinding, BoundPatientListViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bound_patient_list;
    }

    @Override
    public int getVariableId() {
        return BR.boundPatientListViewModel;
    }

    @Override
    public void bindVariables() {
        // Binds the view model's page state (loading, success, failure, empty) to the layout.
        binding.setPageLiveData(viewModel.pageState);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.boundPatientTitleBar.setTitle("绑定患者");
        binding.boundPatientTitleBar.setCommonToolBarClickListener(this::finish);
        binding.tvPatientListCount.setText("添加绑定患者");
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            viewModel.load();
            // The indicator is closed at once rather than when the request completes.
            layout.finishRefresh();
        });
        viewModel.init(getIntent().getStringExtra("openId"));
    }

    // 无绑定权限时不能解绑、添加
    public void injectLayoutPermission(Map<String, Boolean> authMap) {
        // A missing key or a false value counts as no permission.
        viewModel.setBindPermission(Boolean.TRUE.equals(authMap.get("m-clinic-marketing-wx-chatting-bind")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the bind screen, started by the view model under this code, returns
        // RESULT_OK.
        if (requestCode == BoundPatientListViewModel.REQUEST_BIND_PATIENT && resultCode == RESULT_OK) {
            viewModel.load();
        }
    }
}
