/*
 * Shows a first-run introduction as a three-page image banner with a page indicator, then hands
 * off to login. The skip control appears only on the final page. Tapping it opens one-key or
 * password login, depending on whether the verification SDK reports one-key login as usable. It
 * then records the guide as seen in the same store that SplashActivity reads at launch.
 */
package com.drasazo.veldafen.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.GuidePageAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.GuideBannerBean;
import com.drasazo.veldafen.databinding.ActivityGuidePageBinding;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity;
import com.drasazo.veldafen.module.login.OneKeyLoginActivity;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.MmkvUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description:   引导页
 */
public class GuidePageActivity extends BaseCommonActivity<ActivityGuidePageBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Each entry pairs an image resource with a title and a subtitle. The list size also
        // decides which position counts as last, so adding a page moves the skip button to the new
        // final page.
        List<GuideBannerBean> guideBanners = new ArrayList<>();
        guideBanners.add(new GuideBannerBean(R.mipmap.guide_1, "诊疗智能化 流程精细化", "医生好助手，患者好管家"));
        guideBanners.add(new GuideBannerBean(R.mipmap.guide_2, "AI智能诊疗 医生好助手", "医生好助手，患者好管家"));
        guideBanners.add(new GuideBannerBean(R.mipmap.guide_3, "AI智能随访 您的贴心管家", "医生好助手，患者好管家"));

        GuidePageAdapter guidePageAdapter = new GuidePageAdapter(guideBanners);
        // Selected and normal indicator dots are both 12 dp wide, so only colour marks the current
        // page. Widths and the 10 dp spacing are converted to pixels for the current screen
        // density.
        binding.gpActivityBanner.setAdapter(guidePageAdapter, false)
                .setIndicator(binding.indicator, false)
                .setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                .setIndicatorNormalColor(ContextCompat.getColor(this, R.color.guide_banner_unselected_color))
                .setIndicatorSpace(UiUtil.dpToPx(this, 10.0F))
                .setIndicatorNormalWidth(UiUtil.dpToPx(this, 12.0F))
                .setIndicatorSelectedWidth(UiUtil.dpToPx(this, 12.0F))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // With three pages, position 2 is the only one that shows skip. Moving
                        // back to position 0 or 1 hides it again with GONE, so it takes no layout
                        // space.
                        binding.skip.setVisibility(position == guideBanners.size() - 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        binding.skip.setOnClickListener(this::openLoginByVerify);
    }

    private void openLoginByVerify(View view) {
        // Availability is checked on every tap rather than cached, so the route follows what the
        // SDK reports at that moment.
        boolean enable = JVerificationInterface.checkVerifyEnable(this);
        LogUtils.debugWithTag(tag, "checkVerifyEnable = " + enable);
        if (enable) {
            //登录
            startActivity(new Intent(this, OneKeyLoginActivity.class));
        } else {
            //进入账号密码登录页面
            startActivity(new Intent(this, LoginWithPassWordActivity.class));
        }
        // Writing GUIDE_SHOWN_KEY under the "App" store is what stops SplashActivity from opening
        // this page again, and it is written on either branch. finish() removes the guide from the
        // back stack, so Back from the login page does not return here.
        MmkvUtil.putBoolean("App", SplashActivity.GUIDE_SHOWN_KEY, true);
        finish();
    }
}
