/*
 * Hosts the two password steps, CheckOldPasswordFragment and ResetNewPasswordFragment, stacked in
 * one container and switched by show and hide rather than replace. showResetFragment records which
 * step is on screen. It is saved in onSaveInstanceState and read back in initView, so a recreated
 * activity reattaches to the restored fragments by tag and shows the same step. Other code moves
 * between steps with setShowResetFragment and passes the old password on with setOldPassword.
 */
package com.drasazo.veldafen.module.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityResetPasswordBinding;

import java.util.List;

/**
 * 用户设置密码的二级界面，包含识别旧密码 和 重置密码的Fragment
 */
public class ResetPasswordActivity extends BaseCommonActivity<ActivityResetPasswordBinding, BaseViewModel> {
    public static final String SHOW_RESET_FRAGMENT_KEY = "showResetPasswordFragment";
    private CheckOldPasswordFragment checkOldPasswordFragment;
    private ResetNewPasswordFragment resetNewPasswordFragment;
    private boolean showResetFragment;

    /**
     * Queues a hide for each fragment the manager reports as visible, so only the one shown
     * afterwards stays. Fragments added earlier in the same pending transaction are not in this
     * list yet.
     */
    private void hideVisibleFragments(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.isVisible()) {
                fragmentTransaction.hide(fragment);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initImmersionBar() {
        // Sets a transparent status bar with dark icons and a white navigation bar. The container
        // is passed as the title bar view so its content stays clear of the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_transparent, 0f)
                .navigationBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .titleBar(R.id.reset_activity_root_fl)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the fragments. They are
        // looked up by their class-name tags and created only if missing, which avoids a second
        // copy of either.
        if (savedInstanceState != null) {
            showResetFragment = savedInstanceState.getBoolean(SHOW_RESET_FRAGMENT_KEY, false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            checkOldPasswordFragment = (CheckOldPasswordFragment) fragmentManager.findFragmentByTag(CheckOldPasswordFragment.class.getSimpleName());
            if (checkOldPasswordFragment == null) {
                checkOldPasswordFragment = new CheckOldPasswordFragment();
                fragmentTransaction.add(R.id.reset_activity_root_fl, checkOldPasswordFragment, CheckOldPasswordFragment.class.getSimpleName());
            }
            resetNewPasswordFragment = (ResetNewPasswordFragment) fragmentManager.findFragmentByTag(ResetNewPasswordFragment.class.getSimpleName());
            if (resetNewPasswordFragment == null) {
                resetNewPasswordFragment = new ResetNewPasswordFragment();
                fragmentTransaction.add(R.id.reset_activity_root_fl, resetNewPasswordFragment, ResetNewPasswordFragment.class.getSimpleName());
            }
            hideVisibleFragments(getSupportFragmentManager(), fragmentTransaction);
            // Shows the step saved before recreation; when no flag was saved it defaults to the
            // old-password step.
            if (showResetFragment) {
                fragmentTransaction.show(resetNewPasswordFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.show(checkOldPasswordFragment).commitAllowingStateLoss();
            }
        } else {
            // On first launch, adds both fragments, hides the reset step and shows the check step,
            // all in one transaction.
            checkOldPasswordFragment = new CheckOldPasswordFragment();
            resetNewPasswordFragment = new ResetNewPasswordFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.reset_activity_root_fl, checkOldPasswordFragment, CheckOldPasswordFragment.class.getSimpleName())
                    .add(R.id.reset_activity_root_fl, resetNewPasswordFragment, ResetNewPasswordFragment.class.getSimpleName())
                    .hide(resetNewPasswordFragment)
                    .show(checkOldPasswordFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The flag is updated before committing so a later onSaveInstanceState records the step on
     * screen. commitAllowingStateLoss lets the switch commit even after state has been saved.
     */
    public void setShowResetFragment(boolean showResetFragment) {
        this.showResetFragment = showResetFragment;
        if (showResetFragment) {
            getSupportFragmentManager().beginTransaction().show(resetNewPasswordFragment).hide(checkOldPasswordFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(checkOldPasswordFragment).hide(resetNewPasswordFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Forwards to the reset step. resetNewPasswordFragment is assigned in initView, so this must
     * run after it.
     */
    public void setOldPassword(String oldPassword) {
        resetNewPasswordFragment.setOldPassword(oldPassword);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SHOW_RESET_FRAGMENT_KEY, showResetFragment);
    }
}
