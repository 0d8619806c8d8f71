/*
 * Drives the account-closing screen. It shows the masked phone number, requests an SMS code, and
 * submits that code to close the account. A successful code request stores the returned token in
 * smsToken and starts the resend countdown. Submission runs only once both a typed code and that
 * token exist. After a successful close, the form is hidden, a success panel appears, and a logout
 * countdown sends a logout broadcast when it reaches zero. Both countdowns reschedule themselves
 * each second on the shared handler, and onDestroy clears that handler.
 */
package com.drasazo.veldafen.module.mine;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.CloseAccountReqBean;
import com.drasazo.veldafen.bean.FetchSmsCodeReqBean;
import com.drasazo.veldafen.databinding.ActivityDeleteAccountBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.login.LogOutReceiver;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonToolBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注销 账号页面
 */
public class DeleteAccountActivity extends BaseCommonActivity<ActivityDeleteAccountBinding, BaseViewModel> {

    /**
     * Token returned by a successful code request. Submission is refused while it is empty, and it
     * is sent back together with the typed code and the phone number.
     */
    private String smsToken;
    private String phone;
    /**
     * Main-looper handler created in initView. Both countdown tasks post on it, so it must exist
     * before any request callback runs.
     */
    private Handler handler;

    /**
     * Seconds left before another code can be requested. The task decrements before displaying, so
     * the first tick shows 59, and the value is reset to 60 when the countdown finishes.
     */
    private int resendCountdown = 60;
    /**
     * Decremented before use, so the success panel shows 3, 2 and 1, and the broadcast goes out on
     * the fourth run, about three seconds after success.
     */
    private int logoutCountdown = 4;

    /**
     * Builds the bold title view in code and places it in the custom area of the toolbar.
     */
    private void initTitleView() {
        TextView tv = new TextView(this);
        tv.setText("注销账号");
        tv.setTextColor(ContextCompat.getColor(this, R.color.global_black));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which is the value needed to switch centering on.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        tv.setLayoutParams(lp);
        binding.titleBar.addCustomView(tv, null);
    }

    private final Runnable resendCountdownTask = new Runnable() {
        @Override
        public void run() {
            resendCountdown--;
            if (resendCountdown > 0) {
                // While counting, the button stays unclickable and loses its icon so another code
                // cannot be requested.
                binding.deleteAccountSendCodeTv.setClickable(false);
                binding.deleteAccountSendCodeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.deleteAccountSendCodeTv.setTextColor(ContextCompat.getColor(DeleteAccountActivity.this, R.color.global_black));
                String str = resendCountdown + "s后重新获取";
                SpannableString spanStr = new SpannableString(str);
                // The span covers the digits plus the following "s". For 59 the text is
                // "59s后重新获取", and indices 0 to 3 (end exclusive) colour "59s".
                spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DeleteAccountActivity.this, R.color.common_res_colorPrimary)), 0, String.valueOf(resendCountdown).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.deleteAccountSendCodeTv.setText(spanStr);
                // Reschedules itself, so the tick chain continues until the count reaches zero.
                handler.postDelayed(this, 1000);
            } else {
                handler.removeCallbacks(resendCountdownTask);
                // At zero the button becomes clickable again and gets the refresh icon and primary
                // colour. The counter goes back to 60 so the next successful request counts down
                // from the start.
                binding.deleteAccountSendCodeTv.setClickable(true);
                binding.deleteAccountSendCodeTv.setTextColor(ContextCompat.getColor(DeleteAccountActivity.this, R.color.common_res_colorPrimary));
                Drawable drawable = ContextCompat.getDrawable(DeleteAccountActivity.this, R.drawable.svg_refresh_sms_code_primary);
                binding.deleteAccountSendCodeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                binding.deleteAccountSendCodeTv.setCompoundDrawablePadding(UiUtil.dpToPx(DeleteAccountActivity.this, 4.0F));
                binding.deleteAccountSendCodeTv.setText("重新获取");
                resendCountdown = 60;
            }

        }
    };


    private final Runnable logoutCountdownTask = new Runnable() {
        @Override
        public void run() {
            logoutCountdown--;
            // At zero the task only sends the broadcast and does not repost, which ends the chain.
            if (logoutCountdown == 0) {
                LogOutReceiver.sendLogOutBroadcast(DeleteAccountActivity.this, true);
            } else {
                String str = logoutCountdown + "s后自动退出";
                SpannableString spanStr = new SpannableString(str);
                spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DeleteAccountActivity.this, R.color.common_res_colorPrimary)), 0, String.valueOf(logoutCountdown).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.hintTimeTv.setText(spanStr);
                handler.postDelayed(this, 1000);
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Created before anything else, because both countdown tasks and the request callbacks
        // post on it.
        handler = new Handler(Looper.getMainLooper());
        initToolBar();
        fillPhoneNumber();
        initCodeInputWatcher();
        initAgreementText();
    }

    private void initCodeInputWatcher() {
        binding.checkCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String codeStr = s.toString().trim();
                // The button is enabled only when the trimmed code is exactly six characters. For
                // example, "12345 " trims to five characters and disables it, while "123456"
                // enables it.
                binding.confirmTv.setClickable(codeStr.length() == 6);
                binding.confirmTv.setEnabled(codeStr.length() == 6);
            }
        });
    }

    private void fillPhoneNumber() {
        // phone is assigned only when the stored number is non-empty. Otherwise it stays null and
        // is sent that way in both requests.
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getCellPhone())) {
            phone = UserInfoManager.getInstance().getCellPhone();
            // Only 11-character numbers are displayed. Any other length leaves the view unchanged
            // but still keeps the number for the requests.
            if (phone != null && phone.length() == 11) {
                // Keeps the first three and last four characters. For example, "12345678901"
                // becomes "+86 123****8901".
                String showPhone = "+86 " + phone.substring(0, 3) + "****" + phone.substring(7, 11);
                binding.userPhoneTv.setText(showPhone);
            }
        }
    }

    private void initAgreementText() {
        String str = "暂时不想注销，继续使用";
        // Start of the clickable tail, so that only those four characters are coloured and respond
        // to taps.
        int startIndex = str.indexOf("继续使用");
        SpannableString agreementStr = new SpannableString(str);
        agreementStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the tail closes this screen without closing the account.
                finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(DeleteAccountActivity.this, R.color.common_res_colorPrimary));
                // Uses the primary colour with no underline, so the link looks like the plain
                // coloured span added below.
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + "继续使用".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_res_colorPrimary)), startIndex, startIndex + "继续使用".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.cancelDeleteAccountTv.setText(agreementStr);
        // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
        // highlight hides the tap flash.
        binding.cancelDeleteAccountTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cancelDeleteAccountTv.setHighlightColor(ContextCompat.getColor(this, R.color.global_transparent));
    }

    private void initToolBar() {
        binding.titleBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        initTitleView();
    }

    /**
     * Public so the data-bound layout can reach it. It forwards each click to onViewClick, which
     * dispatches by view id.
     */
    public final BindingCommand<View> clickHandler = new BindingCommand<>(this::onViewClick);

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.delete_account_send_code_tv:
                // Disabled before the request so repeated taps cannot send several codes while one
                // is in flight. The failure and error callbacks re-enable it, and on success the
                // countdown keeps it disabled.
                binding.deleteAccountSendCodeTv.setClickable(false);
                requestSmsCode();
                break;
            case R.id.delete_account_tv:
                submitDeleteAccount();
                break;
        }
    }


    private void submitDeleteAccount() {
        String codeStr = binding.checkCodeEt.getEditableText().toString().trim();
        // Checks the typed code before the token, so an empty field reports that first even if no
        // code was ever requested.
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.showPureTextToast("请填写验证码");
            return;
        }
        if (TextUtils.isEmpty(smsToken)) {
            ToastUtils.showPureTextToast("请先获取验证码");
            return;
        }

        // The request runs on the io scheduler and results arrive on the main thread, because both
        // callbacks touch views.
        Disposable disposable = HttpClientHelper.getInstance().createApi(LoginApi.class).closeAccount(new BaseReqBean<>(new CloseAccountReqBean(smsToken, codeStr, phone)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<Object>>() {
                    @Override
                    public void accept(RestHttpRsp<Object> rsp) throws Exception {
                        if (rsp.isSuccess()) {
                            binding.deleteAccountRl.setVisibility(View.GONE);
                            binding.successRl.setVisibility(View.VISIBLE);
                            // Swaps the form for the success panel and posts the logout task at
                            // once, so the first countdown text appears immediately.
                            handler.post(logoutCountdownTask);
                        } else {
                            ToastUtils.showPureTextToast(rsp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors are only logged. No toast is shown and the form stays as
                        // it was.
                        LogUtils.errorWithTag(tag, "deleteAccount error message = " + throwable.getMessage());
                    }
                });
        // Added to compositeDisposable together with this screen's other subscriptions.
        compositeDisposable.add(disposable);
    }


    private void requestSmsCode() {
        FetchSmsCodeReqBean reqBean = new FetchSmsCodeReqBean(new FetchSmsCodeReqBean.InnerBean("+86", "5", phone));
        // The JSON body is built by hand with Gson and sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(reqBean), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(LoginApi.class).sendMsg(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp<String>>() {
                    @Override
                    public void accept(RestHttpRsp<String> rsp) throws Exception {
                        if (rsp.isSuccess()) {
                            ToastUtils.showPureTextToast("验证码已发送");
                            // The token is saved for submitDeleteAccount, and the resend countdown
                            // starts only after a successful send.
                            smsToken = rsp.getData();
                            handler.post(resendCountdownTask);
                        } else {
                            ToastUtils.showPureTextToast(rsp.getMsg());
                            // A rejected request frees the button at once, since no countdown was
                            // started.
                            binding.deleteAccountSendCodeTv.setClickable(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.errorWithTag(tag, "fetchSmsCode error message = " + throwable.getMessage());
                        // Errors also free the button, so the user can retry without waiting.
                        binding.deleteAccountSendCodeTv.setClickable(true);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Registers this activity with the layout binding, which is how the layout reaches
        // clickHandler.
        binding.setVariable(2, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending ticks so no task updates views or sends the logout broadcast after the
        // screen is destroyed.
        handler.removeCallbacks(resendCountdownTask);
        handler.removeCallbacks(logoutCountdownTask);
    }
}
