/*
 * Receives JPush callbacks and mostly just logs them through LogUtils. Results for tags, alias,
 * tag checks and mobile number are forwarded to JpushResultHandler's singleton before the
 * superclass handles them. A successful alias result for sequence 1000 with a non-empty alias is
 * saved in JpushAliasStore. For command 10000, the token and platform code are read from the
 * extras and logged with a platform name. Every arrived notification is posted as an EventMessage
 * with code 1020.
 */
package com.drasazo.veldafen.module.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.util.LogUtils;

public class CustomJpushReceiver extends JPushMessageReceiver {
    private static final String TAG = "CustomJpushReceiver";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // JpushResultHandler sees the result before super does. All four operator-result callbacks
        // keep this same order.
        JpushResultHandler.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.debugWithTag(TAG, "[onAliasOperatorResult] " + jPushMessage.toString());
        // Only a result for sequence 1000 with error code 0 is stored. Other sequences and failed
        // results are only logged.
        if (jPushMessage.getSequence() == 1000 && jPushMessage.getErrorCode() == 0) {
            // 设置别名成功
            if (!TextUtils.isEmpty(jPushMessage.getAlias())) {
                JpushAliasStore.saveAlias(jPushMessage.getAlias());
            }
        }
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushResultHandler.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
        LogUtils.debugWithTag(TAG, "[onCheckTagOperatorResult] " + jPushMessage.toString());
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.debugWithTag(TAG, "[onCommandResult]" + cmdMessage);
        // Any other command, or a null message, ends after the log line above.
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            Bundle bundle = cmdMessage.extra;
            if (bundle != null) {
                String token = bundle.getString("token");
                // Reads from the same extra bundle checked above. Bundle.getInt returns 0 for a
                // missing key, and 0 falls to the default branch.
                int platform = cmdMessage.extra.getInt("platform");
                String platformName;
                // Maps the platform code to a readable name for the log line only. Codes outside 1
                // to 8 log the raw number and use a placeholder name.
                switch (platform) {
                    case 1:
                        platformName = "小米";
                        break;
                    case 2:
                        platformName = "华为";
                        break;
                    case 3:
                        platformName = "魅族";
                        break;
                    case 4:
                        platformName = "OPPO";
                        break;
                    case 5:
                        platformName = "VIVO";
                        break;
                    case 6:
                        platformName = "ASUS";
                        break;
                    case 7:
                        platformName = "荣耀";
                        break;
                    case 8:
                        platformName = "FCM";
                        break;
                    default:
                        LogUtils.debugWithTag(TAG, "platform = " + platform);
                        platformName = "unkown";
                }
                // The token is only logged, not stored or passed on. It is null if the extra lacks
                // it.
                LogUtils.debugWithTag(TAG, "获取到" + platformName + "的 token:" + token);
            }

        }
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        LogUtils.debugWithTag(TAG, "[onConnected] " + connected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.debugWithTag(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushResultHandler.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
        LogUtils.debugWithTag(TAG, "[onMobileNumberOperatorResult] " + jPushMessage.toString());
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.debugWithTag(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the action id of the pressed notification button. Only the three ids below get
        // their own log line; any other value logs as undefined.
        String nAction = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nAction == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
        } else if ("my_extra1".equals(nAction)) {
            LogUtils.debugWithTag(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if ("my_extra2".equals(nAction)) {
            LogUtils.debugWithTag(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if ("my_extra3".equals(nAction)) {
            LogUtils.debugWithTag(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtils.debugWithTag(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }

    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Calls super first, then logs whether notifications are on and the source of the check.
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.debugWithTag(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.debugWithTag(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // Each arrival is posted with code 1020 and the message itself. Opening or dismissing a
        // notification only logs.
        EventMessage.post(1020, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.debugWithTag(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.debugWithTag(TAG, "[onNotifyMessageOpened] " + notificationMessage);

    }

    @Override
    public void onRegister(Context context, String s) {
        LogUtils.debugWithTag(TAG, "[onRegister] registrationId = " + s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JpushResultHandler.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
        LogUtils.debugWithTag(TAG, "[onTagOperatorResult] " + jPushMessage.toString());
    }
}
