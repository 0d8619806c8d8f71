/*
 * A phone-number login tab: it fills the field from the stored phone. On login() it trims the
 * input and hands it to the ViewModel, or shows a toast when the input is empty.
 */
package com.drasazo.veldafen.module.login

import android.os.Bundle
import android.text.TextUtils
import com.drasazo.veldafen.R
import com.drasazo.veldafen.databinding.FragmentLoginWithSmsCodeBinding
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.module.login.viewmodel.LogInWithSmsCodeViewModel
import com.drasazo.veldafen.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login tab where the user enters a phone number; the code is sent and checked on CheckCodeActivity.
 */
@AndroidEntryPoint
class LogInWithSmsCodeFragment : Hilt_LogInWithSmsCodeFragment<FragmentLoginWithSmsCodeBinding, LogInWithSmsCodeViewModel>() {
    companion object {
        fun create(): LogInWithSmsCodeFragment {
            val fragment = LogInWithSmsCodeFragment()
            // Always starts with an empty arguments Bundle, so code that reads the arguments never
            // gets null.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_with_sms_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The phone of the last code login is prefilled.
        binding.logInPhoneEt.setText(UserInfoManager.getSmsCodePhone())
    }

    override fun bindVariables() {
        super.bindVariables()
        // Runs after the base variables are bound and sets this fragment as a binding variable, so
        // the layout can call into it.
        binding.setVariable(78, this)
    }

    fun login() {
        val phone = binding.logInPhoneEt.editableText.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showPureTextToast("请输入手机号")
            return
        }
        viewModel.login(phone)
    }
}
