package com.drasazo.veldafen.module.digitaloperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityDigitalOperationListBinding;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationListViewModel;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营报告：周报、月报、季报、年报四个标签
 */
public class DigitalOperationListActivity extends BaseCommonActivity<ActivityDigitalOperationListBinding, DigitalOperationListViewModel> {

    private static final String EXTRA_TAB_INDEX = "tab_index";

    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * @param tabIndex 0 周报，1 月报，2 季报，3 年报
     */
    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, DigitalOperationListActivity.class);
        intent.putExtra(EXTRA_TAB_INDEX, tabIndex);
        context.startActivity(intent);
    }

    /**
     * 从推送等非页面的 context 打开
     */
    public static void launchWithType(Context context, int tabIndex) {
        Intent intent = new Intent(context, DigitalOperationListActivity.class);
        intent.putExtra(EXTRA_TAB_INDEX, tabIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_digital_operation_list;
    }

    @Override
    public int getVariableId() {
        return 50;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        List<Fragment> fragments = new ArrayList<>();
        for (String reportType : DigitalOperationListViewModel.REPORT_TYPES) {
            fragments.add(DigitalOperationListFragment.newInstance(reportType));
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setTabData(DigitalOperationListViewModel.TAB_TITLES);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
        int tabIndex = Math.max(0, Math.min(fragments.size() - 1, getIntent().getIntExtra(EXTRA_TAB_INDEX, 0)));
        binding.viewPager.setCurrentItem(tabIndex);
        binding.tabLayout.setCurrentTab(tabIndex);
    }
}
