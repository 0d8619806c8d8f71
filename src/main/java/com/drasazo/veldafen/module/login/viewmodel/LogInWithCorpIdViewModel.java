/*
 * The page sets corpId, account and password, then calls login(), which chains the key request and
 * the login request on the io scheduler and handles the result on the main thread. An expired
 * invitation hands a clinic list to the page through showClinicDialogEvent. Every failure, at any
 * stage, ends in showError, which closes the progress dialog and updates errorMessage. Network
 * errors and a failed user-data fetch also clear any saved tokens.
 */
package com.drasazo.veldafen.module.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.GlobalLoginReqBean;
import com.drasazo.veldafen.bean.GlobalLoginRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.util.DeviceIdUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 门诊号 + 账号 + 密码登录
 * 取全局公钥 -> 公钥加密密码后登录 -> 保存token -> 获取用户信息 -> 进入首页
 */
@HiltViewModel
public class LogInWithCorpIdViewModel extends BaseViewModel {
    private static final String TAG = "LogInWithCorpIdViewModel";

    private final Repository repository;
    private String corpId;
    private String account;
    private String password;
    /**
     * 邀请过期时服务端返回的可选诊所
     */
    private List<GlobalLoginRespBean.CorpInfo> corpList = new ArrayList<>();
    /**
     * 通知页面弹出诊所选择框，诊所列表见 getCorpList()
     */
    public final SingleLiveEvent<Void> showClinicDialogEvent = new SingleLiveEvent<>();
    /**
     * 登录失败的提示，页面监听后弹框
     */
    public final ObservableField<String> errorMessage = new ObservableField<>();

    @Inject
    public LogInWithCorpIdViewModel(Repository repository) {
        this.repository = repository;
    }

    public void login() {
        showDialog("登录中...");
        String deviceNo = DeviceIdUtil.getDeviceID(BaseApplication.getAppContext());
        LoginApi loginApi = repository.getHttpDataSource().createService(LoginApi.class);
        // The device id is put into the JSON text without escaping, so it must not contain quotes
        // or backslashes. A failed key response skips doLogin and becomes a login response
        // carrying the key's code and message, so onLoginResponse shows that message through
        // showError.
        addSubscribe(loginApi.getGlobalSecret(json(String.format(Locale.CHINA, "{\"data\":\"%s\"}", deviceNo)))
                .flatMap(keyRsp -> keyRsp.isSuccess()
                        ? loginApi.doLogin(buildLoginBody(keyRsp.getData(), deviceNo))
                        : Observable.just(RestHttpRsp.<GlobalLoginRespBean>of(null, keyRsp.getCode(), keyRsp.getMsg(), null, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResponse, this::onLoginError));
    }

    private RequestBody buildLoginBody(String publicKey, String deviceNo) {
        GlobalLoginReqBean reqBean = new GlobalLoginReqBean();
        reqBean.setGrantType(GlobalLoginReqBean.PASSWORD_TYPE);
        reqBean.setCorpId(corpId);
        reqBean.setUserName(account);
        // The RSA object holds only the public key fetched in login(), and the password is sent as
        // Base64 ciphertext.
        reqBean.setPassword(new RSA(null, publicKey).encryptBase64(password, KeyType.PublicKey));
        // The device number fills both key and deviceNo. It is the same value that was sent when
        // asking for the public key.
        reqBean.setKey(deviceNo);
        reqBean.setDeviceNo(deviceNo);
        reqBean.setDeviceName(DeviceIdUtil.getDeviceName());
        return json(new Gson().toJson(new BaseReqBean<>(reqBean)));
    }

    private void onLoginResponse(RestHttpRsp<GlobalLoginRespBean> rsp) {
        GlobalLoginRespBean data = rsp.getData();
        // A failed response or missing data shows the server's message, or 登录失败 when that message
        // is empty.
        if (!rsp.isSuccess() || data == null) {
            showError(rsp.getMsg());
            return;
        }
        // 邀请过期：有可选诊所时让用户选择诊所后重新登录
        if (data.getCode() == GlobalLoginRespBean.INVITATION_CODE_EXPIRED_CODE) {
            dismissDialog();
            // When there are clinics, the list replaces corpList before the event fires, so the
            // page reads the new list in its handler.
            if (!ListUtils.isEmpty(data.getClinicList())) {
                corpList = data.getClinicList();
                showClinicDialogEvent.call();
            } else {
                showError(data.getMsg());
            }
            return;
        }
        // Tokens are saved before the user-data fetch starts. If that fetch fails,
        // onLoginDataResult or onLoginError clears them, so a half-finished login leaves no tokens
        // behind.
        TokenManager.saveAllData(data.getAccessToken(), data.getExpiredTime(), data.getRefreshToken());
        addSubscribe(repository.getClinicOperate().fetchLoginData(BaseApplication.getAppContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginDataResult, this::onLoginError));
    }

    private void onLoginDataResult(RestHttpRsp<UserInfoBean> rsp) {
        if (rsp.isSuccess() && rsp.getData() != null) {
            dismissDialog();
            // This is the only success path: the dialog closes, MainActivity opens and this page
            // finishes.
            startActivity(MainActivity.class);
            finish();
        } else {
            TokenManager.clearAllData();
            showError(rsp.getMsg());
        }
    }

    /**
     * Handles errors from both the login chain and the user-data fetch, so tokens are cleared even
     * when the failure came before any were saved.
     */
    private void onLoginError(Throwable throwable) {
        LogUtils.errorWithTag(TAG, "logInWithCorpId error message = " + throwable.getMessage());
        TokenManager.clearAllData();
        showError("网络异常，请稍后重试");
    }

    private void showError(String message) {
        dismissDialog();
        // 先置空再赋值，同样的提示再次出现时页面也会收到变化
        errorMessage.set(null);
        errorMessage.set(TextUtils.isEmpty(message) ? "登录失败" : message);
    }

    private static RequestBody json(String content) {
        return RequestBody.Companion.create(content, MediaType.parse("application/json; charset=utf-8"));
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<GlobalLoginRespBean.CorpInfo> getCorpList() {
        return corpList;
    }
}
