package com.drasazo.veldafen.module.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityCouponListBinding;
import com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public class CouponListActivity extends HiltBaseCouponListActivity<ActivityCouponListBinding, CouponListViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        List<Integer> tabTypes = Arrays.asList(0, 1, 2);
        List<CouponDetailFragment> fragmentList = new ArrayList<>();
        for (int tabType : tabTypes) {
            CouponDetailFragment couponDetailFragment =new CouponDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", tabType);
            couponDetailFragment.setArguments(bundle);
            fragmentList.add(couponDetailFragment);
        }
        CouponFragmentAdapter couponFragmentAdapter = new CouponFragmentAdapter(getSupportFragmentManager(), tabTypes, fragmentList);
        binding.viewPager.setAdapter(couponFragmentAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    public static class CouponFragmentAdapter extends FragmentPagerAdapter {
        private final List<CouponDetailFragment> fragments;
        private final List<Integer> tabTypes;

        public CouponFragmentAdapter(@NonNull FragmentManager fm, List<Integer> tabTypes,List<CouponDetailFragment> fragments) {
            super(fm);
            this.tabTypes = tabTypes;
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            int type = tabTypes.get(position);
            String title;
            switch (type) {
                case 0:
                    title = "未使用";
                    break;
                case 1:
                    title = "已使用";
                    break;
                case 2:
                    title = "已过期";
                    break;
                default:
                    title = "";
            }
            return title;
        }
    }
}
