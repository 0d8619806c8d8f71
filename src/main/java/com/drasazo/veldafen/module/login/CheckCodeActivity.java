/*
 * Runs the SMS-code step of login for the phone and corpId passed in the launching intent. On
 * start it requests a code, and each successful request stores smsId and starts a 60-second resend
 * countdown that countdownRunnable drives on a main-looper handler. When the code view reports
 * that input is complete, smsId is set and six characters are entered, submitLogin posts the code
 * with device details to doLogin. handleLoginResponse then either routes an expired-invitation
 * reply to a clinic chooser or an error dialog, or saves the tokens and chains into the
 * repository's login-data fetch. onLoginResult opens MainActivity on success, while a failure
 * clears the saved tokens.
 */
package com.drasazo.veldafen.module.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FetchSmsCodeReqBean;
import com.drasazo.veldafen.bean.GlobalLoginReqBean;
import com.drasazo.veldafen.bean.GlobalLoginRespBean;
import com.drasazo.veldafen.databinding.ActivityCheckCodeBinding;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.util.DeviceIdUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.drasazo.veldafen.widget.checkcode.VerificationCodeView;

import com.veldafen.mvvm.binding.command.BindingCommand;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 验证码页面
 */
@AndroidEntryPoint
public class CheckCodeActivity extends HiltCheckCodeBaseActivity<ActivityCheckCodeBinding, BaseViewModel> {

    /**
     * Injected by Hilt; handleLoginResponse uses its clinic operation to fetch login data once the
     * tokens are saved.
     */
    @Inject
    Repository loginRepository;

    /**
     * Main-looper handler that schedules countdownRunnable and also shows the dialogs requested
     * from handleLoginResponse, which may run on the io thread rather than the main one.
     */
    private Handler uiHandler;
    /**
     * Starts as the intent's corpId; onCorpChosen replaces it before login is retried.
     */
    private String corpId;
    private String phone;
    /**
     * Id returned by the last successful code request; while it is empty, completing the input
     * does not submit a login.
     */
    private String smsId;
    /**
     * Seconds left before resend is allowed; countdownRunnable decrements before displaying, so
     * starting from 60 the label counts from 59s down to 1s, and the value goes back to 60 when
     * the countdown ends or resend is tapped.
     */
    private int countdownSeconds = 60;

    private long lastSmsTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_code;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_transparent,0f)
                .navigationBarColor(R.color.global_white)
                .statusBarDarkFont(true)
                .titleBar(R.id.check_code_activity_root)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        corpId = getIntent().getStringExtra("corpId");
        phone = getIntent().getStringExtra("phone");
        uiHandler = new Handler(Looper.getMainLooper());
        // Only the completion callback acts: it submits once the input is complete, but not before
        // a code request has succeeded.
        binding.checkCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void contentChanged() {

            }

            @Override
            public void inputComplete() {
                LogUtils.debugWithTag(tag,"inputComplete >>>> " + binding.checkCodeView.getInputContent());
                if (TextUtils.isEmpty(smsId)) {
                    return;
                }
                submitLogin();
            }
        });
        // Resend stays disabled until the first request fails or its countdown ends.
        binding.tvResendSms.setClickable(false);
        requestSmsCode();
    }

    /**
     * Serialises the phone together with the fixed "+86" and "1" values to JSON and posts it
     * unwrapped. The call runs on the io scheduler, its result is handled on the main thread, and
     * the subscription is tracked in compositeDisposable.
     */
    private void requestSmsCode() {
        FetchSmsCodeReqBean reqBean = new FetchSmsCodeReqBean(new FetchSmsCodeReqBean.InnerBean("+86", "1", phone));
        String strEntity = new Gson().toJson(reqBean);
        RequestBody body = RequestBody.Companion.create(strEntity, MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(LoginApi.class)
                .sendMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsCodeFetched, this::onSmsCodeFetchError);
        compositeDisposable.add(disposable);
    }

    /**
     * Disables resend and drops any pending tick before requesting again, so an old tick cannot
     * overlap the new countdown; the counter goes back to 60 so the next countdown starts at full
     * length.
     */
    private void onResendClick(View view) {
        binding.tvResendSms.setClickable(false);
        uiHandler.removeCallbacks(countdownRunnable);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.svg_refresh_sms_code_black);
        binding.tvResendSms.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.tvResendSms.setCompoundDrawablePadding(UiUtil.dpToPx(this, 4f));
        binding.tvResendSms.setText("重新发送");
        countdownSeconds = 60;
        requestSmsCode();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2, this);
    }

    /**
     * On success, stores the returned smsId and posts the first tick at once. On a server-side
     * failure, shows the server message and re-enables resend without starting a countdown.
     */
    private void onSmsCodeFetched(RestHttpRsp restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            ToastUtils.showPureTextToast("验证码已发送");
            smsId = (String) restHttpRsp.getData();
            uiHandler.post(countdownRunnable);
        } else {
            ToastUtils.showPureTextToast(restHttpRsp.getMsg());
            binding.tvResendSms.setClickable(true);
        }
    }

    /**
     * A transport failure is only logged and re-enables resend, and any earlier smsId stays in
     * place.
     */
    private void onSmsCodeFetchError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "fetchSmsCode error message = " + throwable.getMessage());
        binding.tvResendSms.setClickable(true);
    }

    /**
     * Does nothing unless exactly six characters are entered. Unlike the code request, the bean
     * here is wrapped in BaseReqBean and uses grant type "captcha-type". flatMap passes the login
     * reply to handleLoginResponse before results return to the main thread.
     */
    private void submitLogin() {
        if (binding.checkCodeView.getInputContent().length() == 6) {
            GlobalLoginReqBean reqBean = new GlobalLoginReqBean();
            reqBean.setGrantType("captcha-type");
            reqBean.setPhone(phone);
            reqBean.setSmsCode(binding.checkCodeView.getInputContent());
            reqBean.setSmsId(smsId);
            reqBean.setCorpId(corpId);
            reqBean.setDeviceNo(DeviceIdUtil.getDeviceID(this));
            reqBean.setDeviceName(DeviceIdUtil.getDeviceName());
            BaseReqBean<GlobalLoginReqBean> baseReqBean = new BaseReqBean<>(reqBean);
            String strEntity = new Gson().toJson(baseReqBean);
            RequestBody body = RequestBody.Companion.create(strEntity, MediaType.parse("application/json; charset=utf-8"));
            Disposable disposable = HttpClientHelper
                    .getInstance()
                    .createApi(LoginApi.class)
                    .doLogin(body)
                    .flatMap(this::handleLoginResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLoginResult, this::onLoginError);
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Returns false for the expired-invitation code, after posting to the main thread either a
     * clinic chooser (when clinics are listed) or an error dialog with the server message. Returns
     * true for any other code, so login continues.
     */
    private boolean interceptInvitationExpired(GlobalLoginRespBean data){
        if (data.getCode() == GlobalLoginRespBean.INVITATION_CODE_EXPIRED_CODE) {
            if (!ListUtils.isEmpty(data.getClinicList())) {
                uiHandler.post(() -> showClinicChooser(data));
            } else {
                uiHandler.post(() -> showLoginError(data));
            }
            return false;
        }
        return true;
    }

    /**
     * 邀请过期
     */
    private void showClinicChooser(GlobalLoginRespBean data) {
        showChooseClinicDialog(data.getClinicList());
    }

    /**
     * 邀请过期且没有可选诊所时弹窗提示
     */
    private void showLoginError(GlobalLoginRespBean data) {
        showErrorDialog(data.getMsg());
    }

    /**
     * A failed reply shows the server message. A missing body or an expired invitation gets no
     * follow-up request. Otherwise the tokens are saved before switching to fetchLoginData, and
     * that call's response is what onLoginResult receives.
     */
    private ObservableSource<? extends RestHttpRsp> handleLoginResponse(RestHttpRsp restHttpRsp) throws Exception {
        GlobalLoginRespBean data = (GlobalLoginRespBean) restHttpRsp.getData();
        if (!restHttpRsp.isSuccess() || data == null) {
            if (!restHttpRsp.isSuccess()) {
                ToastUtils.showPureTextToast(restHttpRsp.getMsg());
            }
            return null;
        }

        if (!interceptInvitationExpired(data)) {
            return null;
        }

        TokenManager.saveAllData(data.getAccessToken(), data.getExpiredTime(), data.getRefreshToken());
        return loginRepository.getClinicOperate().fetchLoginData(this);

    }

    /**
     * Only a successful fetch that carries data opens MainActivity and closes this screen.
     * Otherwise the tokens saved in handleLoginResponse are cleared, so no half-finished session
     * remains.
     */
    private void onLoginResult(RestHttpRsp restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess() && restHttpRsp.getData() != null) {
            MainActivity.start(this);
            finish();
        } else {
            TokenManager.clearAllData();
            ToastUtils.showPureTextToast(restHttpRsp.getMsg());
        }
    }

    /**
     * Any error in the chain, including one from the login request itself, clears the tokens and
     * is only logged, with no message shown.
     */
    private void onLoginError(Throwable throwable) throws Exception {
        TokenManager.clearAllData();
        LogUtils.errorWithTag(tag, "logInWithSmsCode error message = " + throwable.getMessage());
    }

    /**
     * Each tick updates the label and reschedules itself one second later. For example, at 60 the
     * first tick shows "59s后重新发送" with "59s" in the primary colour. The tick that reaches 0
     * restores the refresh icon and resend text, re-enables the button and resets the counter.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds > 0) {
                binding.tvResendSms.setClickable(false);
                String text = countdownSeconds + "s后重新发送";
                SpannableString spannableString = new SpannableString(text);
                // The span length is the digit count plus one, so it covers the number and the
                // trailing "s".
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CheckCodeActivity.this, R.color.common_res_colorPrimary)), 0, String.valueOf(countdownSeconds).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvResendSms.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvResendSms.setText(spannableString);
                uiHandler.postDelayed(this, 1000);
            } else {
                // Drops any other pending tick before the idle label is restored.
                uiHandler.removeCallbacks(countdownRunnable);
                binding.tvResendSms.setClickable(true);
                Drawable drawable = ContextCompat.getDrawable(CheckCodeActivity.this, R.drawable.svg_refresh_sms_code_black);
                binding.tvResendSms.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                binding.tvResendSms.setCompoundDrawablePadding(UiUtil.dpToPx(CheckCodeActivity.this, 4f));
                binding.tvResendSms.setText("重新发送");
                countdownSeconds = 60;
            }
        }
    };

    /**
     * 弹窗展示诊所列表
     */
    private void showChooseClinicDialog(List<GlobalLoginRespBean.CorpInfo> corpInfoList) {
        // The dialog's callback passes the chosen corp id on to onCorpChosen.
        new ChooseLogInClinicDialog(corpInfoList, this, chosenCorpId -> onCorpChosen(chosenCorpId)).show();
    }

    /**
     * Retries login with the same entered code and smsId but with the chosen corpId.
     */
    private void onCorpChosen(String corpId) {
        this.corpId = corpId;
        submitLogin();
    }

    /**
     * A single-button tip, with the reject button hidden and a listener that does nothing, so it
     * only informs the user.
     */
    private void showErrorDialog(String message) {
        new CommonTipDialog.TipBuilder()
                .setTitle("登录失败")
                .setContent(message)
                .setRejectHidden(true)
                .setListener(new CommonTipDialog.EmptyActionListener())
                .create(this).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so countdownRunnable does not touch the binding after destruction.
        uiHandler.removeCallbacks(countdownRunnable);
    }

    /**
     * 用户重新发送验证码的行为
     */
    public BindingCommand<View> debouncedClick = new BindingCommand<>(this::onResendClick);

}
