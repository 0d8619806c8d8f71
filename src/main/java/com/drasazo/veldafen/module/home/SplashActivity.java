/*
 * Decides where the app goes at launch. It first requires the user to accept the service
 * agreement, through a confirmation dialog whose reject action ends the process. It then checks,
 * in order, whether the guide was seen, whether a token and cached user info exist, and whether
 * the token has expired. An expired token is exchanged for a new one using the refresh token,
 * followed by a fetch of the user detail. A failed check, an unsuccessful user fetch or a stream
 * error ends on the password login page.
 */
package com.drasazo.veldafen.module.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.GlobalLoginReqBean;
import com.drasazo.veldafen.bean.GlobalLoginRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.login.LogOutReceiver;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.util.ActivityStackManager;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.MmkvUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.AgreementDialog;
import com.drasazo.veldafen.widget.CommonTipDialog;
import com.umeng.analytics.MobclickAgent;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 启动屏
 * 检查是否需要弹隐私协议框 -> 检查登录状态 -> 进入首页面
 */
@AndroidEntryPoint
public class SplashActivity extends HiltSplashActivityBase {
    private static String TAG = "SplashActivity";
    /**
     * GuidePageActivity writes this key as true. It is read here with a default of false, so the
     * guide shows first whenever nothing is stored.
     */
    public static final String GUIDE_SHOWN_KEY = "showGuidePageBefore";
    @Inject
    Repository appModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android P, short-edges cutout mode lets the splash draw into the display cutout
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The agreement flag is set only in onAgree, so until the user accepts, every launch shows
        // the dialog before any navigation.
        if (!MmkvUtil.getBoolean("App", "showAgreementBefore", false)) {
            showAgreementDialog();
        } else {
            //如果token过期，需要直接调用刷新接口，不需要跳协议弹框
            navigateNext();
        }
    }

    @SuppressLint("CheckResult")
    private void navigateNext() {
        // 需要先判断是否显示导航-是否第一次进来
        boolean guideShown = MmkvUtil.getBoolean("App", SplashActivity.GUIDE_SHOWN_KEY, false);
        // The guide check comes before any token check. On a first run the guide itself leads to
        // login, so the token is not examined.
        if (!guideShown) {
            startActivity(new Intent(this, GuidePageActivity.class));
            finish();
            return;
        }

        // A missing token and missing cached user info both go through goToLogin rather than
        // attempting a refresh.
        if (TextUtils.isEmpty(TokenManager.getToken())) {
            LogUtils.errorWithTag(TAG, "token  empty , go to login >>>");
            goToLogin();
            return;
        }

        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) {
            LogUtils.errorWithTag(TAG, "userInfo is empty , go to login >>>");
            goToLogin();
            return;
        }

        // The expiry is treated as seconds and scaled to milliseconds. For example, if
        // tokenExp*1000 lies 5000 ms past now, the difference is 5000, which is above zero, so
        // MainActivity opens directly. A difference of 0 or less counts as expired.
        long tokenExp = TokenManager.getTokenExpiredTime();
        LogUtils.errorWithTag(TAG, "tokenExpiredTime rest time  = " + (tokenExp * 1000L - System.currentTimeMillis()));
        if (tokenExp * 1000L - System.currentTimeMillis() > 0) {
            MainActivity.start(this);
            finish();
        } else {
            //当前token失效，使用refreshToken换取新的token
            LogUtils.errorWithTag(TAG, "token expired need refresh token >>>");
            // The refresh reuses the login endpoint with grant type "refresh-type" and the stored
            // refresh token. The request is wrapped in BaseReqBean and sent as a UTF-8 JSON body.
            GlobalLoginReqBean globalLoginReqBean = new GlobalLoginReqBean();
            globalLoginReqBean.setGrantType("refresh-type");
            globalLoginReqBean.setRefreshToken(TokenManager.getRefreshToken());
            BaseReqBean<GlobalLoginReqBean> baseReqBean = new BaseReqBean<>(globalLoginReqBean);
            RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(baseReqBean),
                    MediaType.parse("application/json; charset=utf-8"));
            // The request and the flatMap step run on the io scheduler. The result and error
            // handlers run on the main thread because they start activities and finish this one.
            appModel.getHttpDataSource().createService(LoginApi.class)
                    .doLogin(requestBody)
                    .flatMap(this::handleRefreshResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRefreshResult, this::onRefreshError);
        }
    }

    private void goToLogin() {
        // Logs out through LogOutReceiver before opening the password login page. finish() keeps
        // the splash off the back stack.
        LogOutReceiver.performLogOut(this);
        startActivity(new Intent(this, LoginWithPassWordActivity.class));
        finish();
    }

    private ObservableSource<RestHttpRsp<UserInfoBean>> handleRefreshResponse(RestHttpRsp<GlobalLoginRespBean> httpRsp) throws Exception {
        GlobalLoginRespBean refreshTokenRespBean = httpRsp.getData();
        // A successful response that carries data stores the new access token, expiry and refresh
        // token. The user detail request is then chained, so onRefreshResult receives the user
        // fetch result rather than the token response.
        if (httpRsp.isSuccess() && refreshTokenRespBean != null) {
            TokenManager.saveAllData(refreshTokenRespBean.getAccessToken(),
                    refreshTokenRespBean.getExpiredTime(),
                    refreshTokenRespBean.getRefreshToken());
            return appModel.getClinicOperate().fetchUserDetail(this);
        }
        return null;
    }

    private void onRefreshResult(RestHttpRsp loginRef) throws Exception {
        // Success here means the chained user detail fetch succeeded; any other outcome goes
        // through goToLogin.
        if (loginRef.isSuccess()) {
            MainActivity.start(this);
            finish();
        } else {
            goToLogin();
        }
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // A stream error during the refresh or the user fetch also falls back to login, after its
        // message is logged.
        LogUtils.errorWithTag(TAG, "refreshToken error message = " + throwable.getMessage());
        goToLogin();
    }

    private void showAgreementDialog() {
        AgreementDialog dialog = new AgreementDialog(this);
        dialog.setAgreementListener(new AgreementDialog.OnAgreementListener() {
            @Override
            public void onAgree() {
                //保存状态
                MmkvUtil.putBoolean("App", "showAgreementBefore", true);
                // Third-party SDKs are initialised here, after consent. Navigation then proceeds
                // exactly as on later launches.
                BaseApplication.initSdks(true);
                navigateNext();
            }

            @Override
            public void onCancel() {
                // Cancelling does not end the flow. The tip dialog is given the agreement dialog
                // so that its "查看协议" button can show it again.
                showPrivacyTipDialog(dialog);
            }
        });
        dialog.show();
    }

    private void showPrivacyTipDialog(AgreementDialog agreementDialog) {
        Dialog privacyExitDialog = new CommonTipDialog.TipBuilder().setContent("您需要同意本服务协议和隐私政策才能继续使用。")
                .setRejectText("仍不同意")
                .setAgreeText("查看协议")
                .setCancelable(false)
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                        //App退出，同意隐私政策才能继续使用App！
                        ActivityStackManager.getInstance().finishAllActivities();
                        MobclickAgent.onKillProcess(BaseApplication.getAppContext());
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void onAgree() {
                        //查看协议
                        agreementDialog.show();
                    }
                })
                .create(this);
        // The activity window is made non-focusable while the dialog appears. Immersive flags are
        // then reapplied and the flag cleared, so that showing the dialog does not bring the
        // system bars back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        privacyExitDialog.show();

        getWindow().getDecorView().setSystemUiVisibility(UiUtil.getImmersiveFlags());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
