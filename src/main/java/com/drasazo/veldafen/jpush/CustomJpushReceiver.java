/*
 * Receives push SDK callbacks and routes them to logging, application events and error reports.
 * For tag, tag-check, alias and mobile-number results, the helper runs first, then the superclass
 * handler, then the log line. A failed alias result is reported through HttpHelper. Command 10000
 * results have their token logged under a platform label. Connection, registration,
 * custom-message, dismissal and opening callbacks only log and do not call the superclass.
 */
package com.drasazo.veldafen.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.veldafen.authhttp.HttpHelper;
import com.veldafen.log.AppLogger;

import com.drasazo.veldafen.event.EventMessage;

/**
 * Push receiver. It forwards tag, alias and mobile-number results to TagAliasOperatorHelper, logs
 * every callback, and posts alias successes and arrived notifications to EventMessage.
 */
public class CustomJpushReceiver extends JPushMessageReceiver {


    /**
     * Log tag shared by every callback in this receiver.
     */
    private static final String TAG = "CustomJpushReceiver";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees the result before the superclass handler runs and before it is logged.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
        AppLogger.info(TAG, "[onAliasOperatorResult] " + jPushMessage.toString());
        // Success needs error code 0 and a non-empty alias. For example, sequence 3 with a
        // non-empty alias posts event 1028 carrying an AliasSequence with those two values.
        if (jPushMessage.getErrorCode() == 0 &&
                !TextUtils.isEmpty(jPushMessage.getAlias())) {
            EventMessage.post(1028, new AliasSequence(jPushMessage.getSequence(), jPushMessage.getAlias()));
        }
        // Any nonzero code is reported through HttpHelper. A zero code with an empty alias
        // neither posts nor reports.
        if (jPushMessage.getErrorCode() != 0) {
            // The report text holds the numeric code followed by the full message string.
            HttpHelper.getInstance().reportError("jPushMessage error[" + jPushMessage.getErrorCode() + "], " + jPushMessage.toString());
        }
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
        AppLogger.info(TAG, "[onCheckTagOperatorResult] " + jPushMessage.toString());
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        // Every command is logged first, including a null one, before any checks are made.
        AppLogger.info(TAG, "[onCommandResult]" + cmdMessage);
        if(cmdMessage!=null) {
            // Only command 10000 with non-null extras is examined further. All other commands are
            // only logged.
            if(cmdMessage.cmd==10000){
                BaseBundle bundle = cmdMessage.extra;
                if(bundle!=null){
                    // The token is read into a variable named action. A missing key yields null,
                    // which the log line below prints as the text null.
                    String action = bundle.getString("token");
                    // getInt returns 0 when the key is absent. Since 0 has no case, such a command
                    // takes the default branch and logs platform = 0.
                    int platform = bundle.getInt("platform");
                    String strPlatform;
                    // Codes 1 through 8 each map to a fixed vendor label. Any other code logs the
                    // raw number and uses the fallback label.
                    switch (platform){
                        case 6:
                            strPlatform="ASUS";
                            break;
                        case 8:
                            strPlatform="FCM";
                            break;
                        case 3:
                            strPlatform="魅族";
                            break;
                        case 2:
                            strPlatform="华为";
                            break;
                        case 1:
                            strPlatform="小米";
                            break;
                        case 4:
                            strPlatform="OPPO";
                            break;
                        case 7:
                            strPlatform="荣耀";
                            break;
                        case 5:
                            strPlatform="VIVO";
                            break;
                        default:
                            AppLogger.info(TAG, "platform = "+platform);
                            strPlatform="unkown";
                            break;
                    }
                    AppLogger.info(TAG, "获取到"+strPlatform+"的 token:"+action);
                }

            }
        }

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
        AppLogger.info(TAG, "[onMobileNumberOperatorResult] " + jPushMessage.toString());
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        AppLogger.info(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // A missing extra logs an error and ends the handler. Otherwise the value selects one of
        // three button log lines or the fallback line.
        if (nActionExtra == null) {
            AppLogger.error(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Comparing against the constant keeps equals from running on a null value.
        if ("my_extra1".equals(nActionExtra)) {
            AppLogger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if ("my_extra2".equals(nActionExtra)) {
            AppLogger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if ("my_extra3".equals(nActionExtra)) {
            AppLogger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            AppLogger.info(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        AppLogger.info(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        AppLogger.info(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // The whole NotificationMessage is posted unfiltered as event 1020. Dismissed and opened
        // notifications, by contrast, are only logged.
        EventMessage.post(1020, notificationMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
        AppLogger.info(TAG, "[onTagOperatorResult] " + jPushMessage.toString());
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        // This callback and the ones below it do not call the superclass and have no effect beyond
        // the log line.
        AppLogger.info(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        AppLogger.info(TAG, "[onMessage] " + customMessage);
    }


    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        AppLogger.info(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        AppLogger.info(TAG, "[onNotifyMessageOpened] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        AppLogger.info(TAG, "[onRegister] registrationId = " + s);
    }

    /**
     * The payload posted with event 1028. Its public setters let any holder change the sequence or
     * alias after it is posted.
     */
    public static class AliasSequence {

        private int sequence;
        private String alias;

        public AliasSequence(int sequence, String alias) {
            this.sequence = sequence;
            this.alias = alias;
        }


        public String getAlias() {
            return alias;
        }

        public int getSequence() {
            return sequence;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }
    }


}
