/*
 * Item view model for one coupon. It keeps the CouponRespBean and exposes a use command that opens
 * MallActivity on the mall home page. It works out the status to show from the coupon itself or,
 * failing that, from its parent list's tab.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.veldafen.mvvm.base.BaseItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.CouponRespBean;
import com.drasazo.veldafen.module.mall.MallActivity;

/**
 * 一张优惠券；未使用的券可去商城使用
 */
public class CouponViewModel extends BaseItemViewModel<CouponDetailViewModel> {

    private final CouponRespBean bean;

    private final BindingCommand<View> useCommand = new BindingCommand<>(this::onUseClick);

    public CouponViewModel(CouponDetailViewModel viewModel, CouponRespBean bean) {
        super(viewModel);
        this.bean = bean;
    }

    private void onUseClick(View view) {
        Bundle args = new Bundle();
        // 11 opens the mall's home page
        args.putInt("type", 11);
        viewModel.startActivity(MallActivity.class, args);
    }

    /** 0 for an unused coupon (the tab it is listed in), else 1 used or 2 expired. */
    public int getUseStatus() {
        // A null status falls back to the tab, so a coupon without a status listed in tab 2 shows
        // as expired.
        return bean.getCouponStatus() == null ? viewModel.getCouponType() : bean.getCouponStatus();
    }

    public BindingCommand<View> getUseCommand() {
        return useCommand;
    }

    public CouponRespBean getBean() {
        return bean;
    }
}
