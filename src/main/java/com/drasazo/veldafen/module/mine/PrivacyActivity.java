/*
 * Shows the privacy and agreement menu. Each of four bars, bound to clickCommand in the layout,
 * opens WebActivity with a fixed title and page. The title bar's back action closes the screen,
 * and the activity keeps no state of its own.
 */
package com.drasazo.veldafen.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityPrivacyBinding;
import com.drasazo.veldafen.module.home.WebActivity;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class PrivacyActivity extends BaseCommonActivity<ActivityPrivacyBinding, BaseViewModel> {
    public final BindingCommand<View> clickCommand = new BindingCommand<>(this::onViewClicked);

    /**
     * Picks the page from the clicked view's id; an id other than the four bars falls through the
     * switch and nothing opens.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_info_bar:
                WebActivity.startWithUrl(this, "个人信息采集清单", "https://h5.example/apph5/person-info");
                break;
            case R.id.sdk_bar:
                WebActivity.startWithUrl(this, "第三方共享与SDK清单", "https://h5.example/apph5/share-list");
                break;
            case R.id.user_agreement_bar:
                WebActivity.startWithUrl(this, "用户服务协议", "https://h5.example/apph5/mobile-agreement");
                break;
            case R.id.privacy_policy_bar:
                WebActivity.startWithUrl(this, "隐私政策", "https://h5.example/apph5/and-policy");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Registers this activity as a layout binding variable so the bars can reach
        // clickCommand.
        binding.setVariable(2, this);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar listener serves as the back action, so tapping it finishes this activity and
        // removes it from the task.
        binding.titleBar.setCommonToolBarClickListener(this::finish);
    }

}
