package com.drasazo.veldafen.module.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.CheckOldRequestBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.databinding.FragmentCheckOldPasswordLayoutBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.util.DeviceIdUtil;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckOldPasswordFragment extends BaseCommonFragment<FragmentCheckOldPasswordLayoutBinding, BaseViewModel> {

    private static final String TAG = "CheckOldPasswordFragment";

    private boolean isPasswordVisible = false;

    private void checkOldPassword(String mobile, String password) {
        String commonContent = String.format(Locale.CHINA, "{\"data\":\"%s\"}", DeviceIdUtil.getDeviceID(getContext()));
        RequestBody publicKeyRequestBody = RequestBody.Companion.create(commonContent, MediaType.parse("application/json; charset=utf-8"));
        Disposable checkOldPasswordDisposable = HttpClientHelper.getInstance().createApi(LoginApi.class)
                .getGlobalSecret(publicKeyRequestBody)
                .flatMap(rsp -> buildCheckPasswordRequest(mobile, password, rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onCheckPasswordResult(password, rsp), this::onCheckPasswordError);
        compositeDisposable.add(checkOldPasswordDisposable);
    }

    private ObservableSource<RestHttpRsp<Boolean>> buildCheckPasswordRequest(String mobile, String password, RestHttpRsp<String> publicKeyRsp) throws Exception {
        if (publicKeyRsp.isSuccess()) {
            final String data = publicKeyRsp.getData();
            RSA rsa = new RSA(null, data);
            String encrypt = rsa.encryptBase64(password, KeyType.PublicKey);
            CheckOldRequestBean checkOldRequestBean = new CheckOldRequestBean(mobile, encrypt, DeviceIdUtil.getDeviceID(getContext()));
            BaseReqBean<CheckOldRequestBean> checkOldRequestBeanBaseReqBean = new BaseReqBean<>(checkOldRequestBean);
            String json = new Gson().toJson(checkOldRequestBeanBaseReqBean);
            RequestBody checkOldRequestBody = RequestBody.Companion.create(json,
                    MediaType.parse("application/json; charset=utf-8"));
            return HttpClientHelper.getInstance().createApi(LoginApi.class).verifyOldPassword(checkOldRequestBody);
        } else {
            ToastUtils.showPureTextToast(publicKeyRsp.getMsg());
        }
        return null;
    }

    private void onCheckPasswordResult(String oldPassword, RestHttpRsp<Boolean> checkPasswordRsp) throws Exception {
        if (checkPasswordRsp.isSuccess()) {
            final Boolean checkSuccess = checkPasswordRsp.getData();
            if (checkSuccess == null) {
                return;
            }
            if (!checkSuccess) {
                ToastUtils.showPureTextToast("密码错误");
                return;
            }
            if (getActivity() instanceof ResetPasswordActivity) {
                ((ResetPasswordActivity) getActivity()).setShowResetFragment(true);
                ((ResetPasswordActivity) getActivity()).setOldPassword(oldPassword);
            }
        }
    }

    private void onCheckPasswordError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "checkOldPwd error message = " + throwable.getMessage());
    }


    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.check_password_tv) {
            // 检查密码
            String oldPassword = binding.passwordEdit.getEditableText().toString().trim();
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtils.showPureTextToast("请输入旧密码");
                return;
            }
            UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
            if (userInfo == null) {
                LogUtils.errorWithTag(TAG, "userInfo is null !!!");
                return;
            }
            checkOldPassword(userInfo.getCellPhone(), oldPassword);
        } else if (id == R.id.password_state_iv) {
            // 密码状态
            togglePasswordVisibility();
        }
    }

    private void togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible;
        if (isPasswordVisible) {
            binding.pwdView.setImageResource(R.drawable.svg_show_password);
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.pwdView.setImageResource(R.drawable.svg_hide_password);
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        Selection.setSelection(binding.passwordEdit.getText(), binding.passwordEdit.getText().length());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_old_password_layout;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString().trim();
                binding.check.setEnabled(!TextUtils.isEmpty(password));
            }
        });
    }

    public final BindingCommand<View> clickHandler = new BindingCommand<>(this::onViewClick);

    @Override
    public void bindVariables() {
        super.bindVariables();
        // exposes this fragment to the layout's binding variable
        binding.setVariable(63, this);
    }
}
