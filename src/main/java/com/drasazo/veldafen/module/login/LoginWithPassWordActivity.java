/*
 * Runs a two-tab login screen: one tab logs in with a company id, the other with an SMS code, and
 * each tab is backed by its own fragment. A protocol checkbox must be ticked before the login
 * button does anything. initView builds the protocol text and turns off auto-login. It also
 * discards fragments restored by the system, creates fresh tab fragments, and picks the starting
 * tab from the launch extra or the saved state. Taps reach onViewClick through clickListener. From
 * there they either switch to one-key login, forward login to the current tab's fragment, or
 * toggle agreement. selectedTabPosition follows the tab listener and is saved in the instance
 * state bundle, so a recreated screen reopens on the same tab.
 */
package com.drasazo.veldafen.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.veldafen.mvvm.binding.command.BindingCommand;

import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.databinding.ActivityLoginWithPassWordBinding;
import com.drasazo.veldafen.manager.LoginStateManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.home.WebActivity;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 登录页面入口
 */
@AndroidEntryPoint
public class LoginWithPassWordActivity extends HiltLoginWithPassWordBaseActivity<ActivityLoginWithPassWordBinding, BaseViewModel> {
    /**
     * Bundle key that onSaveInstanceState writes selectedTabPosition under and initView reads it
     * back from.
     */
    private static final String SELECTED_FRAGMENT_POSITION_KEY = "selected_fragment_position";
    /**
     * These indices also serve as values of the log_in_type extra passed to start, and they must
     * match the order of tabTitles and fragments.
     */
    public static final int CORP_ID_TAB_INDEX = 0;  //通过公司id登录标签页的位置
    public static final int SMS_CODE_TAB_INDEX = 1; //通过手机验证码登录标签页的位置
    /**
     * 是否已经同意协议
     * 同意则可以登录，否则点击登录提示需要同意协议
     */
    private boolean agreeProtocol = false;
    @Inject
    Repository userModel;
    /**
     * Updated by the tab listener, saved on instance-state save, and restored in initView after
     * recreation.
     */
    private int selectedTabPosition = CORP_ID_TAB_INDEX;    //默认登录页面时所在标签页的位置
    /**
     * Index 0 pairs with the company-id fragment and index 1 with the SMS fragment, matching the
     * two tab index constants.
     */
    private final String[] tabTitles = {"账号密码登录", "手机验证码登录"};
    private final ArrayList<CustomTabEntity> tabItems = new ArrayList<>();  //tabTitles转化过来的tab列表
    private final ArrayList<Fragment> fragments = new ArrayList<>();  //每个tab对应的fragment列表

    /**
     * Public so the bound layout can call it; every tap is routed to onViewClick, which branches
     * on the view id.
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClick);

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.one_key_log_in_tv) { //一键登录
            // If the device cannot use one-key verification, a toast explains why and the user
            // stays on this screen.
            if (!JVerificationInterface.checkVerifyEnable(BaseApplication.getAppContext())) {
                ToastUtils.showPureTextToast("一键登录无法使用，请先开启SIM卡移动网络！");
                return;
            }
            // This screen closes before the one-key login screen opens, so it is not left
            // underneath in the back stack.
            finish();
            startActivity(new Intent(this, OneKeyLoginActivity.class));

        } else if (id == R.id.password_log_in_tv) { //登录
            // No login is attempted until the agreement mark has been toggled on.
            if (!agreeProtocol) {
                ToastUtils.showPureTextToast("请先阅读并同意相关协议");
                return;
            }
            int currentTab = binding.tabLayout.getCurrentTab();    //当前tab的位置
            // The current tab index is used directly as a position in fragments, which relies on
            // the tabs and fragments having been added in the same order in initView.
            Fragment fragment = fragments.get(currentTab);
            if (fragment instanceof LogInWithCorpIdFragment) {
                LogInWithCorpIdFragment logInWithCorpIdFragment = (LogInWithCorpIdFragment) fragment;
                logInWithCorpIdFragment.login();
            } else if (fragment instanceof LogInWithSmsCodeFragment) {
                LogInWithSmsCodeFragment logInWithSmsCodeFragment = (LogInWithSmsCodeFragment) fragment;
                logInWithSmsCodeFragment.login();
            }

        } else if (id == R.id.agree_protocol_iv) { //协议前面的选择标记
            // Each tap flips the flag, and the icon is redrawn to show the new state.
            agreeProtocol = !agreeProtocol;
            binding.agreeProtocolIv.setImageResource(agreeProtocol ? R.mipmap.check_primary : R.mipmap.check_gray);
        }
    }

    /**
     * 设置协议文本的点击事件和颜色
     */
    private void setupProtocolText() {
        // Span offsets are fixed positions inside this literal: the first range, 9 to 13
        // end-exclusive, covers the four characters of the first quoted title. Any edit to the
        // text means both ranges must be recounted.
        SpannableString s = new SpannableString("我已阅读并同意 “用户协议” 与 “隐私政策\"");
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 用户协议的点击事件
                WebActivity.startWithUrl(LoginWithPassWordActivity.this, "用户服务协议", "https://agreement.example/apph5/mobile-agreement");
            }

            // Replaces the default link styling, dropping the underline and drawing the text in
            // the global black color.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginWithPassWordActivity.this, R.color.global_black));
                ds.setUnderlineText(false);
            }
        }, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 隐私政策的点击事件
                WebActivity.startWithUrl(LoginWithPassWordActivity.this, "隐私政策", "https://agreement.example/apph5/and-policy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginWithPassWordActivity.this, R.color.global_black));
                ds.setUnderlineText(false);
            }
        }, 18, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //协议文字颜色
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.global_black)), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.global_black)), 18, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.protocolTv.setText(s);
        // ClickableSpan only receives taps when the TextView uses a link movement method.
        binding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a colored block from appearing behind a span while it is
        // pressed.
        binding.protocolTv.setHighlightColor(ContextCompat.getColor(this, R.color.global_transparent));
    }

    /**
     * loginType is treated as a tab index; for example, SMS_CODE_TAB_INDEX makes the screen open
     * on the SMS tab.
     */
    public static void start(Context context, int loginType) {
        Intent starter = new Intent(context, LoginWithPassWordActivity.class);
        starter.putExtra("log_in_type", loginType);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_with_pass_word;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_transparent, 0.0f)
                .navigationBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .titleBar(R.id.login_with_password_activity_root)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setupProtocolText();
        //每次进入到登录页面，更改登录状态
        LoginStateManager loginStateManager = new LoginStateManager();
        loginStateManager.setAutoLogin(false);
        // After recreation the fragment manager brings back the old login fragments, so they are
        // removed here and only the instances created below stay in the content container.
        if (savedInstanceState != null) {
            selectedTabPosition = savedInstanceState.getInt(SELECTED_FRAGMENT_POSITION_KEY);
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!ListUtils.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof LogInWithCorpIdFragment || fragment instanceof LogInWithSmsCodeFragment) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        } else {
            selectedTabPosition = CORP_ID_TAB_INDEX;
        }
        // The order matters: position 0 is the company-id login and position 1 is the SMS login.
        fragments.add(LogInWithCorpIdFragment.Companion.newInstance());
        fragments.add(LogInWithSmsCodeFragment.Companion.create());
        for (int i = 0; i < tabTitles.length; i++) {
            // Copied into an effectively final local so the anonymous CustomTabEntity can capture it.
            int index = i;
            // Each entity returns its title from tabTitles and 0 for both icons.
            tabItems.add(i, new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabTitles[index];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        // The tab layout shows the fragment for the selected tab inside content_fl.
        binding.tabLayout.setTabData(tabItems, this, R.id.content_fl, fragments);
        // An explicit non-zero extra takes priority over the saved position. For example, extra 1
        // opens the SMS tab even if tab 0 was saved; an extra of 0 or no extra at all falls back
        // to selectedTabPosition.
        int logInType = getIntent().getIntExtra("log_in_type", CORP_ID_TAB_INDEX);
        if (logInType != CORP_ID_TAB_INDEX) {
            //指定了登录方式时切换到对应的标签页
            binding.tabLayout.setCurrentTab(logInType);
        } else {
            binding.tabLayout.setCurrentTab(selectedTabPosition);
        }
        // Selecting or reselecting a tab records its position and hides the soft keyboard, so a
        // field on the old tab does not keep the keyboard open.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTabPosition = position;
                KeyboardUtils.hideSoftInput(binding.tabLayout);
            }

            @Override
            public void onTabReselect(int position) {
                selectedTabPosition = position;
                KeyboardUtils.hideSoftInput(binding.tabLayout);
            }
        });
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // The activity is bound after the base variables so the layout can reach clickListener.
        binding.setVariable(2, this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initView through the same key when the activity is recreated.
        outState.putInt(SELECTED_FRAGMENT_POSITION_KEY, selectedTabPosition);
    }

    /**
     * Source retention means this annotation is discarded at compile time and never appears at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogInType {}
}
