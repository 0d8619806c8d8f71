/*
 * Hosts the clock-in page and the statistics page as two tabs, each shown only when the user holds
 * its permission. Radio buttons are inflated at runtime, and checking one calls showFragment,
 * which creates a fragment on first use and later switches between fragments by tag. currentTag
 * records the visible tab, survives recreation through the saved state, and decides which tab is
 * checked first.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityClockInBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.multiversion.MultiVersionAction;

import java.util.List;

import com.drasazo.veldafen.multiversion.annotation.MultiVersionView;
import com.drasazo.veldafen.multiversion.annotation.MultiVersionViews;

@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_KITS_CHECKING_IN)
@MultiVersionViews(@MultiVersionView(jsonKey = "F2-3-2-1", action = MultiVersionAction.GONE, viewId = R.id.clock_in_rg_container))
public class ClockInActivity extends BaseCommonActivity<ActivityClockInBinding, BaseViewModel> {

    /**
     * Bundle key under which onSaveInstanceState stores currentTag.
     */
    private static final String SELECTED_TAG_KEY = "selected_fragment_tag";
    private static final String CLOCK_IN_TAG = "ClockInFragment";
    private static final String STATISTICS_TAG = "ClockInStatisticsFragment";
    private String currentTag = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The listener is set before initTabs because checking a button there is what first shows
        // a fragment.
        binding.clockInRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onTabChecked(group, checkedId);
        });

        if (savedInstanceState != null) {
            currentTag = savedInstanceState.getString(SELECTED_TAG_KEY);
        }

        initTabs();
    }

    private void onTabChecked(RadioGroup group, int checkedId) {

        if (checkedId == R.id.clock_in_rb) {
            showFragment(CLOCK_IN_TAG);
        } else if (checkedId == R.id.clock_in_statistics_rb) {
            showFragment(STATISTICS_TAG);
        }
    }

    /**
     * With no saved tab the default is clock-in, or statistics if only that is permitted. With
     * neither permission no button is added and no fragment is shown.
     */
    private void initTabs() {
        boolean hasClockIn = PermissionRegistry.hasPermission("m-tool-checking-in-clock");
        boolean hasStatistics = PermissionRegistry.hasPermission("m-tool-checking-in-per-statistics");

        if (currentTag == null) {
            if (hasClockIn) {
                currentTag = CLOCK_IN_TAG;
            } else if (hasStatistics) {
                currentTag = STATISTICS_TAG;
            }
        }

        if (hasClockIn) {
            // Width 0 with weight 1 splits the group evenly between the buttons that are added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
            params.weight = 1;
            RadioButton rb1 = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_clock_in_rb, null, false);

            binding.clockInRadioGroup.addView(rb1, params);
            if (TextUtils.equals(currentTag, CLOCK_IN_TAG)) {
                rb1.setChecked(true);
                rb1.performClick();
            }
        }

        if (hasStatistics) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
            params.weight = 1;
            RadioButton rb2 = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_clock_in_statistics_rb, null, false);
            binding.clockInRadioGroup.addView(rb2, params);
            if (TextUtils.equals(currentTag, STATISTICS_TAG)) {
                rb2.setChecked(true);
                rb2.performClick();
            }
        }
    }

    /**
     * A missing fragment is created, every visible fragment is hidden, and the new one is added
     * under its tag. An existing fragment is shown only if it is not already the current tag. An
     * unknown tag makes createFragment return null, and then nothing changes.
     */
    private void showFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment targetFragment = fm.findFragmentByTag(tag);
        if (targetFragment == null) {
            targetFragment = createFragment(tag);
            if (targetFragment != null) {
                FragmentTransaction ft = fm.beginTransaction();
                hideVisibleFragments(fm, ft);
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // has been saved.
                ft.add(R.id.clock_in_container_fl, targetFragment, tag).show(targetFragment).commitAllowingStateLoss();
                currentTag = tag;
            }
        } else {
            if (!TextUtils.equals(currentTag, tag)) {
                FragmentTransaction ft = fm.beginTransaction();
                hideVisibleFragments(fm, ft);
                ft.show(targetFragment).commitAllowingStateLoss();
                currentTag = tag;
            }
        }
    }

    private void hideVisibleFragments(FragmentManager fm, FragmentTransaction ft) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                ft.hide(f);
            }
        }
    }

    private Fragment createFragment(String tag) {
        switch (tag) {
            case CLOCK_IN_TAG:
                return new ClockInFragment();
            case STATISTICS_TAG:
                return new ClockInStatisticsFragment();
            default:
                break;
        }
        return null;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the visible tab so initTabs checks the same button after recreation.
        outState.putString(SELECTED_TAG_KEY, currentTag);
    }
}
