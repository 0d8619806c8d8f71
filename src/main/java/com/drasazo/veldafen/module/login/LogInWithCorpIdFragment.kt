/*
 * Drives a login form with clinic id, account and password fields. It prefills the clinic id and
 * account from UserInfoManager, checks and copies the trimmed field values into
 * LogInWithCorpIdViewModel, then calls its login. The view model reports back through two channels
 * that initView observes. The first is showClinicDialogEvent, which opens a clinic chooser;
 * picking a clinic sets corpId and calls login again. The second is errorMessage, whose changes
 * show a failure dialog. The layout reaches this fragment through the binding variable set in
 * bindVariables.
 */
package com.drasazo.veldafen.module.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Selection
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.Observable
import com.veldafen.mvvm.binding.command.BindingCommand
import com.drasazo.veldafen.R
import com.drasazo.veldafen.base.BaseCommonFragment
import com.drasazo.veldafen.databinding.FragmentLoginWithCorpIdBinding
import com.drasazo.veldafen.manager.UserInfoManager
import com.drasazo.veldafen.module.login.viewmodel.LogInWithCorpIdViewModel
import com.drasazo.veldafen.util.ToastUtils
import com.drasazo.veldafen.widget.CommonTipDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login screen where the user enters clinic id, account and password.
 */
@AndroidEntryPoint
class LogInWithCorpIdFragment : Hilt_LogInWithCorpIdFragment<FragmentLoginWithCorpIdBinding, LogInWithCorpIdViewModel>() {
    companion object {
        fun newInstance(): LogInWithCorpIdFragment {
            // The arguments bundle is empty but set, so arguments is non-null from creation.
            val args = Bundle()
            val fragment = LogInWithCorpIdFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts false, so the password begins masked; each press of the eye icon flips it.
     */
    private var showPassword = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_with_corp_id
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // -1 means no clinic id was saved, so the field stays empty; any other value is written as
        // text, e.g. 1024 becomes "1024".
        UserInfoManager.getSavedCorpId().let {
            if (it != -1) {
                binding.logInCorpIdEt.setText("$it")
            }
        }

        binding.logInAccountEt.setText(UserInfoManager.getPhone())
        // The chooser lists viewModel.corpList as it stands when the event fires. Picking one
        // overwrites corpId and calls login again, using the account and password already stored
        // in the view model.
        viewModel.showClinicDialogEvent.observe(viewLifecycleOwner) {
            val clinics = viewModel.corpList
            ChooseLogInClinicDialog(clinics, requireContext(), object : ChooseLogInClinicDialog.ClinicSelectionListener {
                override fun onClinicChosen(cropId: String) {
                    viewModel.corpId = cropId
                    viewModel.login()
                }
            }).show()
        }

        // The dialog appears only when the new errorMessage value is non-null, so resetting it to
        // null shows nothing.
        viewModel.errorMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override
            fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.errorMessage.get()?.let { message ->
                    CommonTipDialog.TipBuilder().setTitle("登录失败")
                        .setContent(message).setRejectHidden(true).setListener(CommonTipDialog.EmptyActionListener())
                        .create(requireContext()).show()
                }
            }
        })
    }

    override fun bindVariables() {
        super.bindVariables()
        // data-binding variable id under which this fragment is exposed to the layout
        binding.setVariable(77, this)
    }

    /**
     * The layout reaches this through the binding variable; each invocation toggles the password
     * visibility.
     */
    val onClickCommand: BindingCommand<View> = BindingCommand<View> {
        togglePasswordVisibility()
    }

    /**
     * HideReturnsTransformationMethod shows the raw characters and PasswordTransformationMethod
     * masks them; the icon changes along with it so that it always matches the current state.
     */
    private fun togglePasswordVisibility() {
        showPassword = !showPassword
        if (showPassword) {
            binding.logInIcon.setImageResource(R.drawable.svg_show_password)
            binding.logInPasswordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.logInIcon.setImageResource(R.drawable.svg_hide_password)
            binding.logInPasswordEt.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        //更改可见性后光标会跑到第一位去,需要手动设置一下光标位置
        Selection.setSelection(binding.logInPasswordEt.text, binding.logInPasswordEt.text.length)
    }

    /**
     * Returns at the first empty field. Otherwise the trimmed values go into the view model. The
     * account is also saved through UserInfoManager.setPhone, so the next initView prefills it
     * even if this login fails.
     */
    fun login() {
        if (!validateInputs()) {
            return
        }
        viewModel.corpId = binding.logInCorpIdEt.editableText.toString().trim()
        viewModel.setAccount(binding.logInAccountEt.editableText.toString().trim())
        viewModel.setPassword(binding.logInPasswordEt.editableText.toString().trim())
        UserInfoManager.setPhone(viewModel.getAccount())

        viewModel.login()
    }

    /**
     * Checks the clinic id, then the account, then the password, and toasts only the first empty
     * one. A field holding only spaces counts as empty because of trim.
     */
    private fun validateInputs(): Boolean {
        if (TextUtils.isEmpty(binding.logInCorpIdEt.editableText.toString().trim())) {
            ToastUtils.showPureTextToast("请输入门诊号")
            return false
        }

        if (TextUtils.isEmpty(binding.logInAccountEt.editableText.toString().trim())) {
            ToastUtils.showPureTextToast("请输入手机号或账号")
            return false
        }

        if (TextUtils.isEmpty(binding.logInPasswordEt.editableText.toString().trim())) {
            ToastUtils.showPureTextToast("请输入密码")
            return false
        }
        return true
    }
}
