/*
 * Lists today's patients with pull-to-refresh and a Gloading holder, while TodayPatientViewModel
 * supplies the data and load states. initView applies the fragment's arguments and starts the
 * first load. initViewObservable ties the view model's load-status and finish-refresh signals to
 * the holder and the refresh layout. Reloads also come from retry, onSelected, some activity
 * results and some EventBus codes, and injectLayoutPermission turns the list and refresh on or off
 * from a permission map.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.event.EventMessage;

import com.billy.android.loading.Gloading;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.databinding.FragmentTodayPatientBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_TODAY)
@AndroidEntryPoint
public class TodayPatientFragment extends HiltTodayPatientFragment<FragmentTodayPatientBinding, TodayPatientViewModel> implements View.OnTouchListener {
    private Gloading.Holder loadingHelper;

    private void refreshData() {
        viewModel.loadTodayPatients();
    }

    private void onRefreshEvent(RefreshLayout refreshLayout) {
        viewModel.loadTodayPatients();
    }


    /**
     * Lets MultiStateAdapter choose the holder's state from the reported count.
     */
    private void onCountChanged(Integer count) {
        MultiStateAdapter.bindLoadingStatus(loadingHelper, count);
    }

    private void onRefreshFinished(Boolean isFinished) {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_patient;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        loadingHelper = Gloading.getDefault().wrap(binding.refreshLayout).withRetry(this::refreshData);
        if (getArguments() != null) {
            // Without arguments the view model's flags are left untouched; with arguments, absent
            // keys default to showAction true and select false.
            boolean showAction = getArguments().getBoolean("showAction", true);
            boolean select = getArguments().getBoolean("select", false);
            viewModel.setLoadingMore(select);
            viewModel.setRefreshing(showAction);
        }
        // Only pull-to-refresh is used; load more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshEvent);
        viewModel.loadTodayPatients();
    }


    /**
     * The filter arguments are not passed on, so any selection simply reloads the list.
     */
    public void onSelected(String sex, String maritalStatus, boolean isGroup) {
        viewModel.loadTodayPatients();
    }


    public void injectLayoutPermission(Map<String, Boolean> permissionMap) {
        // A key that is absent or maps to null counts as not granted, since only Boolean.TRUE
        // passes.
        boolean canShow = Boolean.TRUE.equals(permissionMap.get("m-patient-today-attendance"));
        // noPermission is true when the base key is not granted, or when the view key is granted
        // but none of the four action keys is. Example: base and view TRUE with no action keys
        // gives canShow true and noPermission true, so the list shows and refresh is enabled while
        // setRefreshing gets false.
        boolean noPermission = !Boolean.TRUE.equals(permissionMap.get("m-patient-today-attendance")) ||
                (Boolean.TRUE.equals(permissionMap.get("m-patient-today-attendance-view"))
                        && !(Boolean.TRUE.equals(permissionMap.get("m-patient-today-attendance-registration")) ||
                        Boolean.TRUE.equals(permissionMap.get("m-patient-today-attendance-reception")) ||
                        Boolean.TRUE.equals(permissionMap.get("m-patient-today-attendance-referral")) ||
                        Boolean.TRUE.equals(permissionMap.get("m-patient-today-attendance-appointment-again"))));
        LogUtils.infoWithTag(tag, "TodayPatientFragment inject canShow " + canShow);
        binding.lackUserPermissionLayout.setVisibility(canShow ? View.GONE : View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(canShow);
        viewModel.setRefreshing(!noPermission);
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUiEvent().getLoadStatus().observe(this, this::onCountChanged);
        viewModel.getUiEvent().getFinishRefresh().observe(this, this::onRefreshFinished);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 to 4 with RESULT_OK reload the list; other codes and cancelled results
        // are ignored.
        if ((requestCode == 2 || requestCode == 1 || requestCode == 3 || requestCode == 4) && resultCode == Activity.RESULT_OK) {
            viewModel.loadTodayPatients();
        }
    }

    /**
     * Delivered on the main thread; only codes 1001, 1031 and 1005 cause a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUserDetailUpdate(EventMessage messageEvent) {
        if (messageEvent.code == 1001 || messageEvent.code == 1031 || messageEvent.code == 1005) {
            viewModel.loadTodayPatients();
        }
    }
}
