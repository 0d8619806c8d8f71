/*
 * Settings menu. clickListener, bound into the layout, sends each row to its own screen and the
 * record-number view to a web search for a fixed address. The logout view opens a confirmation
 * dialog whose agree action sends the logout broadcast. The dialog is created on first use and
 * reused afterwards.
 */
package com.drasazo.veldafen.module.mine;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivitySettingBinding;
import com.drasazo.veldafen.module.login.LogOutReceiver;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * 设置界面
 */
public class SettingActivity extends BaseCommonActivity<ActivitySettingBinding, BaseViewModel> {
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClicked);
    private CommonTipDialog logoutDialog;

    private void onViewClicked(View view) {
        switch (view.getId()) {
            // Each settings row starts its own screen.
            case R.id.password_bar:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
            case R.id.close_account_bar:
                startActivity(new Intent(this, DeleteAccountActivity.class));
                break;
            case R.id.privacy_bar:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.device_manager_bar:
                startActivity(new Intent(this, LogInDeviceManagerActivity.class));
                break;
            case R.id.logout_tv:
                showLogoutDialog();
                break;
            case R.id.number_tv:
                // Sent as a web search with the address as the query. startActivity is wrapped
                // because no app may handle this action, and a failure is only logged.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://beian.miit.gov.cn/");
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.errorWithTag(tag, "action web " + e);
                }
                break;
        }
    }

    /**
     * Built once and cached in logoutDialog; the isShowing check stops a second tap from showing
     * it again while it is open.
     */
    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new CommonTipDialog.TipBuilder().setTitle("提示")
                    .setContent("是否确定退出登录？")
                    .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                        @Override
                        public void onReject() {
                            // 取消发起退出命令，无需任何动作
                        }

                        @Override
                        public void onAgree() {
                            // Passes false here, while the password reset path sends the same
                            // broadcast with true.
                            LogOutReceiver.sendLogOutBroadcast(SettingActivity.this, false);
                        }
                    })
                    .create(this);
        }
        if (!logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Sets this activity as layout variable 2 so the rows can reach clickListener.
        binding.setVariable(2, this);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
    }

}
