/*
 * Shows the patient list either as two swipeable pages (today's patients and all patients) under a
 * radio-group tab bar, or, when the multi-version feature flag is on, as a single all-patients
 * child fragment placed in its own container. initView picks the mode once per view creation. In
 * paged mode, the pager and the radio group keep each other in step, and both update tabType.
 * tabType decides which permission checkTabPermission demands before the filter dialog or search
 * opens. The filter result is kept in queryReqBean and the two filter params, handed back to the
 * next dialog, and pushed to the all-patients fragment.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean;
import com.drasazo.veldafen.databinding.FragmentPatientBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.module.patient.ui.FilterDialog;
import com.drasazo.veldafen.multiversion.MultiVersionConfigManager;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.ToastUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_VISIT)
@AndroidEntryPoint
public class PatientFragment extends HiltPatientBaseFragment<FragmentPatientBinding, BaseViewModel> implements View.OnTouchListener {
    /**
     * Marker annotation kept only in source; it declares no members and nothing in this class
     * reads it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabType {
    }

    public static final int TYPE_TODAY = 1;
    public static final int TYPE_ALL = 2;

    /**
     * Starts as today. initView forces TYPE_ALL in single-page mode; in paged mode it is read from
     * the "type" argument when arguments exist.
     */
    private int tabType = TYPE_TODAY;

    private AllPatientFragment allPatientFragment;
    /**
     * Only initViewPager assigns this, so it stays null in single-page mode.
     */
    @Nullable
    private TodayPatientFragment todayPatientFragment;
    /**
     * Passed to todayPatientFragment.onSelected when the today tab is clicked; nothing in this
     * class reassigns them, so "-1" and null are what it always sends.
     */
    private String todaySortValue = "-1";
    private String todayFilterValue = null;

    /**
     * Last result confirmed in FilterDialog; null until the first confirm, and handed back into
     * each new dialog together with the two params below.
     */
    private QueryAllPatientListReqBean queryReqBean;
    private String filterParam1;
    private String filterParam2;
    // 是否进入直接显示所有患者
    private boolean isInAllPatientOnly;

    public BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClicked);

    /**
     * True when any group id is listed, any date bound is non-empty, or any of the nullable flags
     * is set; for example, a bean with only isMember set gives true, and a null bean gives false.
     * Used to pick the highlighted filter icon.
     */
    private boolean hasFilterCondition() {
        if (queryReqBean == null) {
            return false;
        }
        return !ListUtils.isEmpty(queryReqBean.getGroupIdList())
                || !TextUtils.isEmpty(queryReqBean.getFirstRegisterDateStart())
                || !TextUtils.isEmpty(queryReqBean.getFirstRegisterDateEnd())
                || !TextUtils.isEmpty(queryReqBean.getTreatmentDateStart())
                || !TextUtils.isEmpty(queryReqBean.getTreatmentDateEnd())
                || queryReqBean.getPatientType() != null
                || queryReqBean.getIsMember() != null
                || queryReqBean.getIsArrearage() != null
                || queryReqBean.getIsBindWeChat() != null
                || queryReqBean.getIsRelation() != null
                || queryReqBean.getHasImage() != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // One feature flag switches between the two layouts: the tab bar and pager are hidden and
        // the single container is shown, or the reverse.
        isInAllPatientOnly = MultiVersionConfigManager.getInstance().isFeatureEnabled("F1-2-5");
        binding.tabGroup.setVisibility(isInAllPatientOnly ? View.GONE : View.VISIBLE);
        binding.containerPager.setVisibility(isInAllPatientOnly ? View.GONE : View.VISIBLE);
        binding.allPatientFragmentContainerFl.setVisibility(isInAllPatientOnly ? View.VISIBLE : View.GONE);
        // Single-page mode has only the all-patients list, so tabType is forced to TYPE_ALL and
        // checkTabPermission asks for "m-patient-all".
        if (isInAllPatientOnly) {
            tabType = TYPE_ALL;
            addAllPatientFragment();
        } else {
            initTabRadioGroup();
        }
    }

    private void initTabRadioGroup() {
        // The adapter must be attached before setCurrentItem below, or the page change would have
        // nothing to select.
        initViewPager();

        if (getArguments() != null) {
            // Arguments without "type" mean the all tab. With no arguments at all, tabType stays
            // TYPE_TODAY and the pager stays on page 0. Any other value leaves the page unchanged.
            tabType = getArguments().getInt("type", TYPE_ALL);
            if (tabType == TYPE_TODAY) {
                binding.containerPager.setCurrentItem(0);
                binding.fragmentPatientSecondIv.setVisibility(View.GONE);
            } else if (tabType == TYPE_ALL){
                binding.containerPager.setCurrentItem(1);
                binding.fragmentPatientSecondIv.setVisibility(View.VISIBLE);
            }
        }
        // Keeps tabType and the tab header highlight in step with the checked button; the second
        // icon shows only on the all tab.
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.fragment_patient_today_rb) {
                    tabType = TYPE_TODAY;
                    binding.fragmentPatientFirstTb.setSelected(true);
                    binding.fragmentPatientSecondTb.setSelected(false);
                    binding.fragmentPatientSecondIv.setVisibility(View.GONE);

                } else if (checkedId == R.id.fragment_patient_all_rb) {
                    tabType = TYPE_ALL;
                    binding.fragmentPatientSecondTb.setSelected(true);
                    binding.fragmentPatientFirstTb.setSelected(false);
                    binding.fragmentPatientSecondIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void initViewPager() {

        // After recreation, the child manager may already hold the pager's fragments; picking them
        // up keeps these fields on the instances actually shown, so later calls such as
        // refreshList reach the visible list.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof TodayPatientFragment) {
                todayPatientFragment = (TodayPatientFragment) fragment;
            } else if (fragment instanceof AllPatientFragment) {
                allPatientFragment = (AllPatientFragment) fragment;
            }
        }
        if (todayPatientFragment == null) {
            todayPatientFragment = new TodayPatientFragment();
        }
        if (allPatientFragment == null) {
            allPatientFragment = new AllPatientFragment();
        }

        // List order fixes positions: 0 is today and 1 is all, matching setCurrentItem and
        // onPageSelected.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), Arrays.asList(todayPatientFragment, allPatientFragment));
        binding.containerPager.setAdapter(adapter);
        // With two pages and a limit of 1, both pages stay alive while either is shown.
        binding.containerPager.setOffscreenPageLimit(1);
        // Swiping checks the matching radio button, which fires the checked-change listener and so
        // updates tabType as well.
        binding.containerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tabGroup.check(R.id.fragment_patient_today_rb);
                } else if (position == 1) {
                    binding.tabGroup.check(R.id.fragment_patient_all_rb);
                }
            }
        });
    }



    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(63, this);
    }

    /**
     * Reached through clickListener, which the layout binds to its clickable views.
     */
    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.fragment_patient_add) {
            NewPatientActivity.start(getContext());
        } else if (id == R.id.fragment_patient_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.fragment_patient_filter_iv) {
            // A blocked tab shows a toast and stops here.
            if (checkTabPermission()) {
                return;
            }
            // On confirm, the new filter is stored, the icon turns to the primary colour if any
            // condition is set, and the all list is refreshed; the second argument is true only
            // while the all tab is current.
            new FilterDialog(getContext(), queryReqBean, filterParam1, filterParam2, (bean, param1, param2) -> {
                this.queryReqBean = bean;
                this.filterParam1 = param1;
                this.filterParam2 = param2;
                ((ImageView)v).setImageResource(hasFilterCondition() ? R.drawable.svg_filter_primary : R.drawable.svg_clinic_scheduling_staff_classification_filter);
                allPatientFragment.refreshList(queryReqBean, tabType == TYPE_ALL);
            }).show();
        } else if (id == R.id.fragment_patient_search_fl) {
            if (checkTabPermission()) {
                return;
            }
            // Search is told whether any one of the three all-patient sub-permissions is held.
            boolean hasPermission = PermissionRegistry.hasPermission("m-patient-all-grop")
                    || PermissionRegistry.hasPermission("m-patient-all-appointment")
                    || PermissionRegistry.hasPermission("m-patient-all-triage");
            PatientSearchActivity.start(getContext(), 2, hasPermission);
        } else if (id == R.id.fragment_patient_today_rb) {
            // Tab clicks set the type and page directly and force a reload of that page's data.
            tabType = TYPE_TODAY;
            binding.containerPager.setCurrentItem(0);
            todayPatientFragment.onSelected(todayFilterValue, todaySortValue, true);
        } else if (id == R.id.fragment_patient_all_rb) {
            tabType = TYPE_ALL;
            binding.containerPager.setCurrentItem(1);
            allPatientFragment.refreshList(queryReqBean, true);
        }
    }

    /**
     * Returns true when the action must be blocked. For example, tabType TYPE_TODAY without
     * "m-patient-today-attendance" shows the toast and returns true; a tab type other than the two
     * constants returns false.
     */
    private boolean checkTabPermission() {
        if (tabType == TYPE_TODAY && !PermissionRegistry.hasPermission("m-patient-today-attendance")) {
            ToastUtils.showPureTextToast(getString(R.string.operate_have_no_permission));
            return true;
        } else if (tabType == TYPE_ALL && !PermissionRegistry.hasPermission("m-patient-all")) {
            ToastUtils.showPureTextToast(getString(R.string.operate_have_no_permission));
            return true;
        }
        return false;
    }

    /**
     * Looks up an existing instance by tag first, so a recreated fragment does not add a second
     * copy; a new one is only committed when none is found.
     */
    private void addAllPatientFragment() {
        allPatientFragment = (AllPatientFragment) getChildFragmentManager().findFragmentByTag(AllPatientFragment.class.getSimpleName());
        if (allPatientFragment != null) {
            return;
        }
        allPatientFragment = new AllPatientFragment();
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.all_patient_fragment_container_fl, allPatientFragment, AllPatientFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Serves a fixed list of fragments by position; count and items never change after
     * construction.
     */
    private static class FragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
