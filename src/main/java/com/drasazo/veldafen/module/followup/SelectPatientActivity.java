/*
 * Lets the user pick a patient from two tabs, today's patients and all patients, or from a search
 * screen, and passes the search screen's result back to whoever started this screen. A ViewPager
 * holds the two list fragments, and both receive arguments that hide their action buttons and put
 * them in select mode. The radio group and the pager keep each other in step, and patientType
 * records the current tab so that search opens for that group. Callers use start, and the search
 * result comes back through onActivityResult under REQUEST_SELECT.
 */
package com.drasazo.veldafen.module.followup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.AllPatientFragment;
import com.drasazo.veldafen.module.patient.PatientSearchActivity;
import com.drasazo.veldafen.module.patient.TodayPatientFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public class SelectPatientActivity extends Hilt_SelectPatientActivity {

    // 请求码
    public static final int REQUEST_SELECT = 1;

    @BindView(R.id.activity_patient_select_search)
    ImageView searchIv;
    @BindView(R.id.activity_patient_select_patient_rg)
    RadioGroup radioGroup;
    @BindView(R.id.activity_patient_select_today_rb)
    RadioButton todayRadioButton;
    @BindView(R.id.activity_patient_select_all_rb)
    RadioButton allRadioButton;
    @BindView(R.id.activity_patient_select_container_vp)
    ViewPager viewPager;

    /**
     * Either restored by the fragment manager after the activity is recreated or newly built in
     * initViewPager; onViewClicked calls into both directly.
     */
    private TodayPatientFragment todayFragment;
    private AllPatientFragment allFragment;

    // 当前分组类型
    private int patientType = 1;

    /**
     * Serves a fixed list of fragments whose order sets the page positions: today at 0 and all at
     * 1.
     */
    private static class FragmentListAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        FragmentListAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_select;
    }

    private void initViewPager() {
        // Looks up fragments the manager has re-created from saved state, so they are reused
        // instead of a second copy being added beside them.
        Fragment restoredToday = findPagerFragment(0);
        Fragment restoredAll = findPagerFragment(1);
        todayFragment = restoredToday instanceof TodayPatientFragment ? (TodayPatientFragment) restoredToday : new TodayPatientFragment();
        allFragment = restoredAll instanceof AllPatientFragment ? (AllPatientFragment) restoredAll : new AllPatientFragment();

        Bundle todayBundle = new Bundle();
        todayBundle.putBoolean("showAction", false); // 不显示操作按钮
        todayBundle.putBoolean("select", true); // 选择患者

        todayFragment.setArguments(todayBundle);

        Bundle bundle = new Bundle();
        bundle.putBoolean("showAction", false); // 不显示操作按钮
        bundle.putBoolean("select", true); // 选择患者
        allFragment.setArguments(bundle);

        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager(), Arrays.asList(todayFragment, allFragment));
        viewPager.setAdapter(fragmentListAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive whichever page is showing.
        viewPager.setOffscreenPageLimit(1);
        // Swiping moves the radio selection to match; radioGroup.check then fires the
        // checked-change listener set in initView, which updates patientType.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    radioGroup.check(R.id.activity_patient_select_today_rb);
                } else if (position == 1) {
                    radioGroup.check(R.id.activity_patient_select_all_rb);
                }
            }
        });
    }

    private Fragment findPagerFragment(int position) {
        // Builds the same tag that FragmentPagerAdapter gives its fragments,
        // android:switcher:<pager id>:<position>, so it finds those instances; viewPager must
        // already be bound.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    /**
     * The caller's own onActivityResult receives this code when this screen returns.
     */
    public static void start(Activity activity, int code) {
        activity.startActivityForResult(new Intent(activity, SelectPatientActivity.class), code);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initViewPager();

        // Keeps patientType and the selected state of each button in step with the checked button,
        // whether the change came from a tap or a swipe.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.activity_patient_select_today_rb) {
                    patientType = 1;
                    todayRadioButton.setSelected(true);
                    allRadioButton.setSelected(false);
                } else if (checkedId == R.id.activity_patient_select_all_rb) {
                    patientType = 2;
                    allRadioButton.setSelected(true);
                    todayRadioButton.setSelected(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result is forwarded, with its data intent unchanged, and then
        // this screen closes; a cancelled search leaves the user here.
        if (requestCode == REQUEST_SELECT) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @OnClick({R.id.activity_patient_select_search, R.id.activity_patient_select_all_rb, R.id.activity_patient_select_today_rb, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.activity_patient_select_search:
                // Opens search for the current group, 1 for today or 2 for all, with the result
                // coming back under REQUEST_SELECT.
                PatientSearchActivity.startForResult(this, patientType, REQUEST_SELECT);
                break;
            case R.id.activity_patient_select_all_rb:
                // A tab tap switches the page and also reloads that tab's list: refreshList(null,
                // true) for all patients and loadTodayPatients on the today fragment's view model.
                patientType = 2;
                viewPager.setCurrentItem(1);
                allFragment.refreshList(null, true);
                break;
            case R.id.activity_patient_select_today_rb:
                patientType = 1;
                viewPager.setCurrentItem(0);
                todayFragment.viewModel.loadTodayPatients();
                break;
        }
    }
}
