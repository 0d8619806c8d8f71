/*
 * Lets a signed-in user set a new password. Two edit fields feed a watcher that enables the submit
 * view only while both hold text, and taps arrive through clickListener. On submit the input is
 * validated, a public key is fetched for this device, and both the new and the old password are
 * RSA-encrypted with it. The update is then posted with the cached user's phone number. The old
 * password must come in through setOldPassword first, and the result and error handlers both
 * re-enable the submit view.
 */
package com.drasazo.veldafen.module.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.AsymmetricEncryptor;
import cn.hutool.crypto.asymmetric.RSA;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.ResetPasswordReqBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.databinding.FragmentResetNewPasswordLayoutBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.login.LogOutReceiver;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.util.DeviceIdUtil;
import com.drasazo.veldafen.util.ToastUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置新密码的Fragment
 */
public class ResetNewPasswordFragment extends BaseCommonFragment<FragmentResetNewPasswordLayoutBinding, BaseViewModel> {
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClicked);
    /**
     * Old password in plain text from the earlier step; buildResetRequest encrypts it, so it must
     * be set before submitReset runs.
     */
    private String oldPassword;
    /**
     * Visibility flag for one eye icon; it starts false, so the first tap switches its field to
     * plain text.
     */
    private boolean newPasswordVisible;
    private boolean confirmPasswordVisible;

    /**
     * The cancel branch acts only when the host is ResetPasswordActivity, where it switches back
     * to the old-password step.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_password_tv:
                if (!validateInput()) {
                    return;
                }
                submitReset();
                break;
            case R.id.cancel:
                if (getActivity() instanceof ResetPasswordActivity) {
                    ((ResetPasswordActivity) getActivity()).setShowResetFragment(false);
                }
                break;
            case R.id.set_new_password_state_iv:
                newPasswordVisible = !newPasswordVisible;
                // Each icon flips its own flag and passes the icon and field it controls, so the
                // two toggles never share state.
                togglePasswordVisibility(newPasswordVisible, binding.backIcon, binding.confirmPasswordEdit);
                break;
            case R.id.check_reset_new_password_state_iv:
                confirmPasswordVisible = !confirmPasswordVisible;
                togglePasswordVisibility(confirmPasswordVisible, binding.showPasswordIcon, binding.newPasswordEdit);
                break;
        }
    }


    /**
     * The same watcher goes on both fields, so editing either one re-checks the pair; only
     * afterTextChanged does work.
     */
    private void addPasswordWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String firstEntry = binding.confirmPasswordEdit.getEditableText().toString().trim();
                String secondEntry = binding.newPasswordEdit.getEditableText().toString().trim();
                // Both trimmed values must be non-empty; a field holding only spaces trims to
                // empty and keeps hintText disabled.
                boolean enabled = !TextUtils.isEmpty(firstEntry) && !TextUtils.isEmpty(secondEntry);
                binding.hintText.setEnabled(enabled);
            }
        });
    }

    private void togglePasswordVisibility(boolean visible, ImageView imageView, EditText editText) {
        if (visible) {
            imageView.setImageResource(R.drawable.svg_show_password);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imageView.setImageResource(R.drawable.svg_hide_password);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        Selection.setSelection(editText.getText(), editText.getText().length());
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * Runs three checks in order: both filled, both identical, then the format rule. The first
     * check that fails shows its toast and returns false; true lets submitReset proceed.
     */
    private boolean validateInput() {
        String firstEntry = binding.confirmPasswordEdit.getEditableText().toString().trim();
        String secondEntry = binding.newPasswordEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(firstEntry) || TextUtils.isEmpty(secondEntry)) {
            ToastUtils.showPureTextToast("请输入新密码");
            return false;
        }
        if (!TextUtils.equals(firstEntry, secondEntry)) {
            ToastUtils.showPureTextToast("两次输入密码不相同");
            return false;
        }
        if (!isValidPassword(firstEntry)) {
            ToastUtils.showPureTextToast("密码必须是8-12位的数字和字母组合");
            return false;
        }
        return true;
    }

    /**
     * 密码不少于8位，由数字+字母
     */
    public static boolean isValidPassword(String password) {
        // Null or empty input returns false before the regex is tried.
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // The two lookaheads reject strings of only digits or only letters, and the class allows
        // only ASCII digits and letters, 8 to 12 of them. For example, "abc12345" passes,
        // "12345678" and "abcdefgh" fail, and "abc1234" is too short at 7.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$";
        return password.matches(regex);
    }

    /**
     * Runs inside flatMap, before observeOn, so it executes on the io scheduler. When the key
     * response succeeds, its data serves as the RSA public key. The new and old passwords are each
     * encrypted to Base64, and the device ID and cached phone fill the rest of the request.
     */
    private ObservableSource<RestHttpRsp<Object>> buildResetRequest(String password, RestHttpRsp<String> rspBean) throws Exception {
        if (rspBean.isSuccess()) {
            String key = rspBean.getData();
            AsymmetricEncryptor asymmetricCrypto = new RSA(null, key);
            String encryptedPassword = asymmetricCrypto.encryptBase64(password, KeyType.PublicKey);
            String encryptOldPassword = asymmetricCrypto.encryptBase64(oldPassword, KeyType.PublicKey);
            ResetPasswordReqBean resetPasswordReqBean = new ResetPasswordReqBean();
            resetPasswordReqBean.setOldPassword(encryptOldPassword);
            resetPasswordReqBean.setPassword(encryptedPassword);
            resetPasswordReqBean.setKey(DeviceIdUtil.getDeviceID(getContext()));
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            if (userInfoBean == null) {
                return null;
            }
            resetPasswordReqBean.setPhone(userInfoBean.getCellPhone());
            BaseReqBean<ResetPasswordReqBean> reqBean = new BaseReqBean<>(resetPasswordReqBean);
            // The bean is wrapped in BaseReqBean and serialized by Gson into the JSON body sent to
            // updatePassword.
            String reqData = new Gson().toJson(reqBean);
            RequestBody body = RequestBody.Companion.create(reqData, MediaType.parse("application/json; charset=utf-8"));
            return HttpClientHelper.getInstance().createApi(MiscApi.class).updatePassword(body);
        } else {
            ToastUtils.showPureTextToast(rspBean.getMsg());
        }
        return null;
    }

    /**
     * Re-enables the submit view first. It then either confirms and sends the logout broadcast
     * with true, or shows the server's message.
     */
    private void onResetSuccess(RestHttpRsp<Object> bean) throws Exception {
        binding.hintText.setEnabled(true);
        if (bean.isSuccess()) {
            ToastUtils.showPureTextToast("重置密码成功");
            LogOutReceiver.sendLogOutBroadcast(getContext(), true);
        } else {
            ToastUtils.showPureTextToast(bean.getMsg());
        }
    }

    private void onResetError(Throwable throwable) throws Exception {
        binding.hintText.setEnabled(true);
        ToastUtils.showPureTextToast("重置密码失败");
    }

    /**
     * 提交修改密码请求
     */
    private void submitReset() {
        // Stays disabled for the whole request so repeated taps cannot start a second one.
        binding.hintText.setEnabled(false);
        String password = binding.newPasswordEdit.getEditableText().toString().trim();
        // The key request is a JSON object whose data field is the device ID, the same ID later
        // sent as the reset request's key.
        String body = String.format(Locale.CHINA, "{\"data\":\"%s\"}", DeviceIdUtil.getDeviceID(getContext()));
        RequestBody keyBody = RequestBody.Companion.create(body, MediaType.parse("application/json; charset=utf-8"));
        // Fetches the key, then builds and sends the update, then delivers the result on the main
        // thread.
        Disposable disposable = HttpClientHelper.getInstance().createApi(LoginApi.class)
                .getGlobalSecret(keyBody)
                .flatMap(rspBean -> buildResetRequest(password, rspBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResetSuccess, this::onResetError);
        // Kept in compositeDisposable with the fragment's other subscriptions so it can be
        // disposed together with them.
        compositeDisposable.add(disposable);
    }

    /**
     * 输入检测
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        addPasswordWatcher(binding.confirmPasswordEdit);
        addPasswordWatcher(binding.newPasswordEdit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_new_password_layout;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(63, this);
    }
}
