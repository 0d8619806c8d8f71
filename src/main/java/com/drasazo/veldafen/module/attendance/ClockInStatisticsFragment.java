/*
 * Hosts two attendance statistics child fragments, one personal and one for the clinic, and
 * switches between them with a radio group in the toolbar. initView reads two permission checks,
 * builds a radio group with only the permitted buttons, and picks the tab to show. A
 * checked-button change calls showFragment, which adds or reveals the matching child and hides any
 * other visible child. selectedFragmentTag records the shown child and survives recreation through
 * the saved-instance Bundle.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.databinding.FragmentClockInStatisticsLayoutBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;

/**
 * message: 包含 “科室“ 和 ”个人“ 两种考勤统计信息的fragment
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_KITS_CHECKING_IN_STATISTICS)
public class ClockInStatisticsFragment extends BaseCommonFragment<FragmentClockInStatisticsLayoutBinding, BaseViewModel> implements View.OnTouchListener {

    /**
     * Bundle key used by onSaveInstanceState and read back in initView to restore the selected
     * tab.
     */
    private static final String KEY_SELECTED_FRAGMENT_TAG = "selected_fragment_tag";

    /**
     * Each tag serves both as the child FragmentManager tag and as the value of
     * selectedFragmentTag, so a lookup by tag finds the fragment already added for that tab.
     */
    private static final String MINE_STATISTICS_FRAGMENT_TAG = "MineClockInStatisticsFragment";

    private static final String CLINIC_STATISTICS_FRAGMENT_TAG = "ClinicClockInStatisticsFragment";

    /**
     * Null until a tab is chosen, and stays null when neither permission is granted and nothing
     * was restored.
     */
    private String selectedFragmentTag = null;


    private RadioButton mineRadioButton;

    private RadioButton clinicRadioButton;

    /**
     * Both flags start true but initView overwrites them from PermissionRegistry before
     * addRadioGroup reads them.
     */
    private boolean clinicPermitted = true;
    private boolean minePermitted = true;

    /**
     * Picks one of three layouts by permission, and only the buttons in that layout get assigned,
     * so an unpermitted button field stays null; with no permission no group is added.
     */
    private void addRadioGroup() {
        RadioGroup radioGroup = null;
        if (minePermitted && clinicPermitted) {
            radioGroup = (RadioGroup) LayoutInflater.from(getContext()).inflate(R.layout.clock_in_statistics_radio_group_layout, null, false);
            mineRadioButton = radioGroup.findViewById(R.id.mine_clock_in_statistics_rb);
            clinicRadioButton = radioGroup.findViewById(R.id.clinic_clock_in_statistics_rb);
        } else if (clinicPermitted) {
            radioGroup = (RadioGroup) LayoutInflater.from(getContext()).inflate(R.layout.clock_in_statistics_radio_group_only_clinic_statistics_layout, null, false);
            clinicRadioButton = radioGroup.findViewById(R.id.clinic_clock_in_statistics_rb);
        } else if (minePermitted) {
            radioGroup = (RadioGroup) LayoutInflater.from(getContext()).inflate(R.layout.clock_in_statistics_radio_group_only_mine_statistics_layout, null, false);
            mineRadioButton = radioGroup.findViewById(R.id.mine_clock_in_statistics_rb);
        }

        if (radioGroup != null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, which turns the centering rule on.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            radioGroup.setLayoutParams(lp);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Only a check change reaches this listener, so tabs switch through
                    // showFragment rather than through a click handler.
                    if (checkedId == R.id.mine_clock_in_statistics_rb) {
                        showFragment(MINE_STATISTICS_FRAGMENT_TAG);
                    } else if (checkedId == R.id.clinic_clock_in_statistics_rb) {
                        showFragment(CLINIC_STATISTICS_FRAGMENT_TAG);
                    }
                }
            });

            binding.toolBar.addCenterView(radioGroup, null);
        }
    }

    @Nullable
    private Fragment createFragment(String selectedFragmentTag) {
        switch (selectedFragmentTag) {
            case MINE_STATISTICS_FRAGMENT_TAG:
                return new StaffClockInStatisticsFragment();
            case CLINIC_STATISTICS_FRAGMENT_TAG:
                return new ClinicClockInStatisticsFragment();
            default:
                return null;
        }

    }

    /**
     * Queues hides on the caller's transaction so hiding the old child and showing the new one
     * commit together.
     */
    private void hideVisibleFragments(FragmentManager fragmentManager, FragmentTransaction transaction) {
        for (Fragment existingFragment : fragmentManager.getFragments()) {
            if (existingFragment.isVisible()) {
                transaction.hide(existingFragment);
            }
        }
    }

    private void initViews() {
        binding.toolBar.setCommonToolBarClickListener(this::onBackClicked);
        addRadioGroup();
    }

    private void onBackClicked() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The first visit to a tab adds a new child under its tag; later visits only hide and show, so
     * each child keeps its state. Asking for the tab already selected does nothing.
     */
    private void showFragment(String fragmentTag) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Fragment f = fragmentManager.findFragmentByTag(fragmentTag);
        if (f == null) {
            Fragment newFragment = createFragment(fragmentTag);
            if (newFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                hideVisibleFragments(fragmentManager, transaction);
                // commitAllowingStateLoss does not throw if state was already saved, though that
                // change may then be lost on recreation.
                transaction.add(R.id.statistics_fragment_container, newFragment, fragmentTag).show(newFragment).commitAllowingStateLoss();
                selectedFragmentTag = fragmentTag;
            }
        } else if (!TextUtils.equals(selectedFragmentTag, fragmentTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideVisibleFragments(fragmentManager, transaction);
            transaction.show(f).commitAllowingStateLoss();
            selectedFragmentTag = fragmentTag;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock_in_statistics_layout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The restored tag is read first, so the default below only applies on a fresh start.
        if (savedInstanceState != null) {
            selectedFragmentTag = savedInstanceState.getString(KEY_SELECTED_FRAGMENT_TAG);
        }
        clinicPermitted = PermissionRegistry.hasPermission("m-tool-checking-in-team-statistics");
        minePermitted = PermissionRegistry.hasPermission("m-tool-checking-in-per-statistics");
        initViews();

        // Personal statistics win when both are permitted.
        if (selectedFragmentTag == null) {
            if (minePermitted) {
                selectedFragmentTag = MINE_STATISTICS_FRAGMENT_TAG;
            } else if (clinicPermitted) {
                selectedFragmentTag = CLINIC_STATISTICS_FRAGMENT_TAG;
            }
        }

        // Checking the button fires the group listener and hence showFragment. After recreation
        // the child already exists and the tag already matches, so showFragment does nothing. If
        // the restored tab lost its permission its button is null and nothing is shown.
        if (MINE_STATISTICS_FRAGMENT_TAG.equals(selectedFragmentTag)) {
            if (mineRadioButton != null) {
                mineRadioButton.setChecked(true);
                mineRadioButton.performClick();
            }
        } else if (CLINIC_STATISTICS_FRAGMENT_TAG.equals(selectedFragmentTag)) {
            if (clinicRadioButton != null) {
                clinicRadioButton.setChecked(true);
                clinicRadioButton.performClick();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SELECTED_FRAGMENT_TAG, selectedFragmentTag);
    }

}
