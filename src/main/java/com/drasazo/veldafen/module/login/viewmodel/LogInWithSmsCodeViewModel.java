/*
 * Starts SMS-code login: login stores the phone number in UserInfoManager, then opens
 * CheckCodeActivity with the same number under the "phone" key. The constructor takes the injected
 * Repository but keeps nothing from it.
 */
package com.drasazo.veldafen.module.login.viewmodel;

import android.os.Bundle;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.login.CheckCodeActivity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * 手机号验证码登录：记住手机号，进入验证码页面（验证码由验证码页面发送和校验）
 */
@HiltViewModel
public class LogInWithSmsCodeViewModel extends BaseViewModel {

    @Inject
    public LogInWithSmsCodeViewModel(Repository repository) {
    }

    public void login(String phone) {
        UserInfoManager.setSmsCodePhone(phone);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        startActivity(CheckCodeActivity.class, bundle);
    }
}
