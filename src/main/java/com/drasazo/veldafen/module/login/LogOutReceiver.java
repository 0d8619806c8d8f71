/*
 * Ends the user's session when a logout broadcast arrives. sendLogOutBroadcast addresses this
 * receiver by component and carries whether the logout is forced. For a non-forced logout with a
 * stored token, onReceive fires the server logout call and only logs its outcome. In both cases it
 * then clears local session state through performLogOut and sends the user to the password login
 * screen, finishing the other tracked activities unless that screen is already current.
 */
package com.drasazo.veldafen.module.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.veldafen.authhttp.HttpHelper;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.veldafen.imcore.IMClient;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.manager.PrivacyUpdateDelegate;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.jpush.JpushMessageHelper;
import com.drasazo.veldafen.module.order.ClinicSelectionHolder;
import com.drasazo.veldafen.multiversion.MultiVersionConfigManager;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.util.ActivityStackManager;
import com.drasazo.veldafen.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 退出登录的广播
 */

public class LogOutReceiver extends BroadcastReceiver {

    private static final String TAG = "LogoutReceiver";

    public static final String ACTION_MY_LOG_OUT = "action_my_log_out";

    public static final String EXTRA_IS_FORCE_LOG_OUT = "extra_is_force_log_out";

    /**
     * Setting the component makes the broadcast explicit, so only this receiver gets it.
     */
    public static void sendLogOutBroadcast(Context context, boolean isForceLogout) {
        LogUtils.debugWithTag(TAG, "LogoutReceiver Logout static method >>>> ");
        Intent i = new Intent(ACTION_MY_LOG_OUT);
        i.putExtra(EXTRA_IS_FORCE_LOG_OUT, isForceLogout);
        i.setComponent(new ComponentName(context.getPackageName(), LogOutReceiver.class.getName()));
        context.getApplicationContext().sendBroadcast(i);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.debugWithTag(TAG, "onReceive >>> LogoutReceiver log out ");
        boolean isForceLogOut = intent.getBooleanExtra(EXTRA_IS_FORCE_LOG_OUT, false);
        if (isForceLogOut) {
            LogUtils.debugWithTag(TAG, "LogoutReceiver isForceLogout = true and go to logInActivity >>>");
        } else {
            LogUtils.debugWithTag(TAG, "LogoutReceiver isForceLogout = false and request logOut api >>>");
            // The token is read before logOutAndRedirect clears it. The request is not awaited, so
            // local logout proceeds at once and a server failure is only logged.
            String token = TokenManager.getToken();
            if (!TextUtils.isEmpty(token)) {
                HttpClientHelper
                        .getInstance()
                        .createApi(LoginApi.class)
                        .logout(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LogOutReceiver::onLogOutSuccess, LogOutReceiver::onLogOutError);
            }
        }
        logOutAndRedirect(context);
    }

    private void logOutAndRedirect(Context context) {
        performLogOut(context);
        redirectToLogin(context);
    }

    /**
     * Static and public, so it can run without a broadcast or a receiver instance. It resets
     * permissions and the permission interceptor, then clears notifications, tokens, the pending
     * agreement id, user info, the push alias, the IM session, version config and the selected
     * clinic.
     */
    public static void performLogOut(Context context) {
        PermissionRegistry.loadPermissions(null);
        HttpHelper.getInstance().enablePermissionIntercept(false,null);
        JPushInterface.clearAllNotifications(context);
        TokenManager.clearAllData();
        PrivacyUpdateDelegate.Companion.clearNeedPostAgreementId();
        UserInfoManager.getInstance().clearUserInfo();
        JpushMessageHelper.deleteAttendanceAlias(context);
        IMClient.get().logout();
        MultiVersionConfigManager.getInstance().clear();
        ClinicSelectionHolder.INSTANCE.clear();
    }

    private void redirectToLogin(Context context) {
        // If the password login screen is already in front, nothing is restarted, which avoids a
        // second copy of it.
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity instanceof LoginWithPassWordActivity) {
            LogUtils.warnWithTag(TAG, "LogoutReceiver current activity is LoginWithPassWordActivity");
            return;
        }
        ActivityStackManager.getInstance().finishAllActivities();
        Intent intent = new Intent(context, LoginWithPassWordActivity.class);
        // NEW_TASK is needed because the receiver's context need not be an activity; CLEAR_TASK
        // leaves the login screen as the only activity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Both handlers only log, so the result does not change the local logout that has already
     * happened.
     */
    private static void onLogOutSuccess(RestHttpRsp restHttpRsp) throws Exception {
        LogUtils.debugWithTag(TAG, "log out success");
    }

    private static void onLogOutError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "log out error message = " + throwable.getMessage());
    }
}
