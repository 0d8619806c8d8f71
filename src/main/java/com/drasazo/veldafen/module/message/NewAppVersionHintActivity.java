/*
 * Shows a new-version hint screen whose layout binds clickCommand. Running that command records
 * through LoginStateManager that the hint has been shown. The toolbar back action closes the
 * screen, and the manager is released in onDestroy.
 */
package com.drasazo.veldafen.module.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityNewAppVersionHintBinding;
import com.drasazo.veldafen.manager.LoginStateManager;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class NewAppVersionHintActivity extends BaseCommonActivity<ActivityNewAppVersionHintBinding, BaseViewModel> {

    /**
     * Each activity instance gets its own manager, created with the activity and released in
     * onDestroy.
     */
    private final LoginStateManager loginStateManager = new LoginStateManager();

    public final BindingCommand<View> clickCommand = new BindingCommand<>(this::markHintShown);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_app_version_hint;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
    }

    private void markHintShown(){
        loginStateManager.setNewVersionHintShown(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Puts this activity into the binding under variable id 2, so the layout can reach
        // clickCommand; field initializers have already run by this point, so clickCommand exists.
        binding.setVariable(2,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, as the last step of the activity's teardown.
        loginStateManager.release();
    }
}
