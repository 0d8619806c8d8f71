/*
 * Shows the clock-in rule screen, and its title bar back action closes the activity.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityClockInRuleBinding;

public class ClockInRuleActivity extends BaseCommonActivity<ActivityClockInRuleBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in_rule;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
    }
}
