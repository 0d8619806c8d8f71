package com.drasazo.veldafen.module.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.FragmentCouponDetailBinding;
import com.drasazo.veldafen.module.mine.viewmodel.CouponDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * @Description: 优惠券详情
 */
@AndroidEntryPoint
public class CouponDetailFragment extends HiltBaseCouponDetailFragment<FragmentCouponDetailBinding, CouponDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.setCouponType(arguments.getInt("type", -1));
        }
        viewModel.getListScene().bindRefreshLayout(this, binding.smartRefreshLayout, true);
        viewModel.getListScene().refreshData(null);
    }

    @Override
    public int getVariableId() {
        return 162;
    }
}
