/*
 * Hosts the paged list of all patients, configures it from fragment arguments and layout
 * permissions, and reloads it when outside events arrive. initView binds the view model's page
 * adapter to the refresh layout and starts the first load. Later reloads come from refreshList,
 * from a result with request code 1, or from event codes 1001, 1005 and 1031.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.event.EventMessage;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean;
import com.drasazo.veldafen.databinding.FragmentAllPatientBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_ALL)
@AndroidEntryPoint
public class AllPatientFragment extends HiltAllPatientFragment<FragmentAllPatientBinding, AllPatientViewModel> implements View.OnTouchListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_patient;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Without arguments neither flag is set, and the view model keeps its own defaults.
        // "select" turns on skipping the repeat check; "showAction", true by default, sets the
        // check-all flag.
        if (getArguments() != null) {
            boolean showAction = getArguments().getBoolean("showAction", true);
            boolean select = getArguments().getBoolean("select", false);
            viewModel.setSkipRepeatCheck(select);
            viewModel.setCheckedAll(showAction);
        }
        viewModel.pageAdapter.bindRefreshLayout(this, binding.refreshLayout, true);
        viewModel.pageAdapter.loadData(null);
    }

    /**
     * The query is always stored, but it is applied at once only when isRefresh is true; otherwise
     * the next load uses it.
     */
    public void refreshList(QueryAllPatientListReqBean queryBean, boolean isRefresh) {
        viewModel.setQueryBean(queryBean);
        if (isRefresh) {
            viewModel.pageAdapter.refreshData(null);
        }
    }

    /**
     * actions must not be null, and a key that is missing or mapped to null counts as false.
     * Example: with "m-patient-all-view" true and the other three action keys absent, lock is true
     * and check-all is turned off, even if the registry grants "m-patient-all".
     */
    public void injectLayoutPermission(Map<String, Boolean> actions) {
        boolean canShow = Boolean.TRUE.equals(actions.get("m-patient-all"));
        boolean lock = !PermissionRegistry.hasPermission("m-patient-all")
                || (  Boolean.TRUE.equals(actions.get("m-patient-all-view"))
                    && !Boolean.TRUE.equals(actions.get("m-patient-all-grop"))
                    && !Boolean.TRUE.equals(actions.get("m-patient-all-appointment"))
                    && !Boolean.TRUE.equals(actions.get("m-patient-all-triage")));
        LogUtils.infoWithTag(tag, "AllPatientFragment inject canShow "+canShow);
        // contentContainer is hidden when the list may show, and refresh and load-more are enabled
        // only in that case.
        binding.contentContainer.setVisibility(canShow?View.GONE:View.VISIBLE);
        binding.refreshLayout.setEnableRefresh(canShow);
        binding.refreshLayout.setEnableLoadMore(canShow);
        viewModel.setCheckedAll(!lock);
    }

    @Override
    public int getVariableId() {
        return 162;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 reloads the list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.pageAdapter.refreshData(null);
        }
    }

    /**
     * Runs on the main thread, so it may touch the adapter directly. The three codes clear the
     * query before reloading, which drops any filter set through refreshList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUserDetailUpdate(EventMessage eventMessage) {
        switch (eventMessage.code) {
            case 1001:
            case 1031:
            case 1005: {
                viewModel.setQueryBean(null);
                viewModel.pageAdapter.refreshData(null);
            }
            break;
            default:
                break;
        }


    }

}
