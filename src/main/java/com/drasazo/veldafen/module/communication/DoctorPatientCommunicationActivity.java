/*
 * Hosts two tabs, videos and cases, selected by a radio group placed in the title bar. Each tab is
 * a fragment found by its tag and created and added only the first time it is chosen; after that,
 * switching tabs hides the visible fragments and shows the target. The selected tag is saved with
 * the instance state and reapplied on recreation through the radio buttons, which drive the same
 * switch path.
 */
package com.drasazo.veldafen.module.communication;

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
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityDoctorPatientCommunicationBinding;

import java.util.List;

public class DoctorPatientCommunicationActivity extends BaseCommonActivity<ActivityDoctorPatientCommunicationBinding, BaseViewModel> {
    private static final String VIDEO_TAG = "CommunicationVideoFragment";
    private static final String CASE_TAG = "CommunicationCaseType";
    /**
     * Bundle key holding currentTag across recreation.
     */
    private static final String TAG_KEY = "selected_fragment_tag";
    private RadioButton videoRadio;
    private RadioButton caseRadio;
    /**
     * Tag of the fragment now shown; it starts on the video tab, which is what a fresh launch
     * selects.
     */
    private String currentTag = VIDEO_TAG;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_patient_communication;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initTitleView();
        // A recreated activity takes the saved tag; if that tag is null, restoreCheckedTab checks
        // neither button.
        if (savedInstanceState != null) {
            currentTag = savedInstanceState.getString(TAG_KEY);
        }
        restoreCheckedTab();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TAG_KEY, currentTag);
    }

    private void initTitleView() {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // Inflated without a parent, so the RadioGroup is given wrap-content RelativeLayout params
        // centered in its parent before the view is added to the title bar.
        View view = LayoutInflater.from(this).inflate(R.layout.video_communication_title_layout, null, false);
        RadioGroup typeRg = view.findViewById(R.id.communication_type_rg);
        videoRadio = view.findViewById(R.id.communication_video_rb);
        caseRadio = view.findViewById(R.id.communication_case_rb);
        typeRg.setOnCheckedChangeListener(this::onTabChecked);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        typeRg.setLayoutParams(params);
        binding.titleBar.addCustomView(view, null);
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.communication_video_rb) {
            switchFragment(VIDEO_TAG);
        } else if (checkedId == R.id.communication_case_rb) {
            switchFragment(CASE_TAG);
        }
    }

    /**
     * Checking the button fires onTabChecked, which calls switchFragment. After recreation the
     * fragment manager already holds the tagged fragment and currentTag already matches, so no
     * transaction runs.
     */
    private void restoreCheckedTab() {
        if (VIDEO_TAG.equals(currentTag)) {
            videoRadio.setChecked(true);
            videoRadio.performClick();
        } else if (CASE_TAG.equals(currentTag)) {
            caseRadio.setChecked(true);
            caseRadio.performClick();
        }
    }

    /**
     * Three cases: not yet added, so create it, hide the others, then add and show it; added but
     * not current, so hide the others and show it; already current, so do nothing.
     * commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    private void switchFragment(String targetTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment targetFragment = fragmentManager.findFragmentByTag(targetTag);
        if (targetFragment == null) {
            Fragment fragment = createFragment(targetTag);
            if (fragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                hideAllFragments(fragmentManager, transaction);
                transaction.add(R.id.communication_fragment_container_fl, fragment, targetTag)
                        .show(fragment)
                        .commitAllowingStateLoss();
                currentTag = targetTag;
            }
        } else {
            if (!TextUtils.equals(currentTag, targetTag)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                hideAllFragments(fragmentManager, transaction);
                transaction.show(targetFragment)
                        .commitAllowingStateLoss();
                currentTag = targetTag;
            }
        }
    }

    /**
     * Maps a tag to a new fragment; an unknown tag returns null, and switchFragment then does
     * nothing.
     */
    private @Nullable Fragment createFragment(String tag) {
        switch (tag) {
            case VIDEO_TAG:
                return new CommunicationVideoTypeFragment();
            case CASE_TAG:
                return new CommunicationCaseTypeFragment();
            default:
                return null;
        }
    }

    /**
     * Adds hide operations only for fragments that are visible now; the caller's transaction
     * commits them.
     */
    private void hideAllFragments(FragmentManager fragmentManager, FragmentTransaction transaction) {
        final List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment item : fragments) {
            if (item.isVisible()) {
                transaction.hide(item);
            }
        }
    }
}
