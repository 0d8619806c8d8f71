/*
 * Hosts the pending and decided approval lists as two fragments in one container, switched by a
 * radio group. Each tab change hides every attached fragment, then shows the fragment for the
 * chosen tab. It creates and tags that fragment on first use, so later switches reuse it. On a
 * fresh start, checking the pending button fires the listener, and that shows the first tab.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityApproveBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ApproveViewModel;

/**
 * The approval inbox, opened from the workbench: pending and decided requests on two tabs; the batch icon opens
 * batch approval.
 */
public class ApproveActivity extends BaseCommonActivity<ActivityApproveBinding, ApproveViewModel> {

    /**
     * The tags let showFragment find an existing tab fragment, including one the fragment manager
     * restored.
     */
    private static final String APPROVING_TAG = "ApprovingFragment";
    private static final String APPROVED_TAG = "ApprovedFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve;
    }

    @Override
    public int getVariableId() {
        return BR.ApproveViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.approveBackIv.setOnClickListener(v -> finish());
        binding.approveBatchIv.setOnClickListener(v -> startActivity(new Intent(this, ApproveBatchDisposeActivity.class)));
        // Any checked id other than the decided button maps to the pending tab.
        binding.approveRg.setOnCheckedChangeListener((group, checkedId) ->
                showFragment(checkedId == R.id.approved_rb ? APPROVED_TAG : APPROVING_TAG));
        if (savedInstanceState == null) {
            binding.approvingRb.setChecked(true);
        }
    }

    private void showFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding every attached fragment first keeps only one visible in the shared container.
        for (Fragment f : fm.getFragments()) {
            ft.hide(f);
        }
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = APPROVED_TAG.equals(tag) ? new ApprovedFragment() : new ApprovingFragment();
            ft.add(R.id.approve_fragment_container_fl, fragment, tag);
        } else {
            ft.show(fragment);
        }
        // A state-loss commit lets a tab switch run even after state is saved, but such a switch
        // may not be kept across recreation.
        ft.commitAllowingStateLoss();
    }
}
