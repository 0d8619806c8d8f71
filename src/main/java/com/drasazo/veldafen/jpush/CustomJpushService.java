/*
 * Receives JPush callbacks as a JPushMessageService subclass, and most of them are only logged.
 * Two kinds of event go further. An arrived notification is posted to the app's event bus under
 * code 1020. Tag, alias, check-tag and mobile-number results go to the shared
 * TagAliasOperatorHelper before the superclass handler runs. Command results that carry a push
 * token are logged with a readable label for the platform code, and taps on notification buttons
 * are told apart by an action extra string in the intent.
 */
package com.drasazo.veldafen.jpush;

import android.content.Context;
import android.content.Intent;

import com.drasazo.veldafen.event.EventMessage;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.veldafen.log.LogSingleTon;

public class CustomJpushService extends JPushMessageService {
    private static final String TAG = "CustomJpushService";


    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogSingleTon.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogSingleTon.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);

    }

    /**
     * 用于接收厂商相关的 token 参数
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogSingleTon.e(TAG, "[onCommandResult]" + cmdMessage);

        // Only command 10000 with a non-null extra bundle is treated as a token report; every
        // other command is logged above and otherwise ignored.
        if (null != cmdMessage && 10000 == cmdMessage.cmd && null != cmdMessage.extra) {

            String token = cmdMessage.extra.getString("token");
            int platform = cmdMessage.extra.getInt("platform");
            String reg_result = "";
            // Maps platform codes 1 through 8 to a label used only in the log line; any other code
            // is logged on its own and labelled unkown, so its token is still logged.
            switch (platform) {
                case 2:
                    reg_result = "华为";
                    break;
                case 3:
                    reg_result = "魅族";
                    break;
                case 4:
                    reg_result = "OPPO";
                    break;
                case 5:
                    reg_result = "VIVO";
                    break;
                case 6:
                    reg_result = "ASUS";
                    break;
                case 7:
                    reg_result = "荣耀";
                    break;
                case 8:
                    reg_result = "FCM";
                    break;
                case 1:
                    reg_result = "小米";
                    break;
                default:
                    LogSingleTon.e(TAG,"platform = " + platform);
                    reg_result = "unkown";
            }

            LogSingleTon.e(TAG, "获取到" + reg_result + "的 token:" + token);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogSingleTon.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // Hands the notification object itself to subscribers under event code 1020; no other
        // callback in this class posts to the event bus directly.
        EventMessage.post(1020 ,notificationMessage);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogSingleTon.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);

    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogSingleTon.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogSingleTon.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Compares against three known extra values with the literal on the left; any other
        // non-null value falls through to the undefined branch.
        if ("my_extra1".equals(nActionExtra)) {
            LogSingleTon.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if ("my_extra2".equals(nActionExtra)) {
            LogSingleTon.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if ("my_extra3".equals(nActionExtra)) {
            LogSingleTon.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogSingleTon.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }



    @Override
    public void onRegister(Context context, String registrationId) {
        LogSingleTon.e(TAG, "[onRegister] registrationId = " + registrationId);

    }
    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogSingleTon.e(TAG, "[onConnected] " + isConnected);

    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass handler runs before the log line, unlike the tag and alias callbacks
        // below, where the helper runs first.
        super.onNotificationSettingsCheck(context, isOn, source);
        LogSingleTon.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper stores the application context, logs the outcome and posts the message to the
        // event bus, and only then does the superclass default handling run.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Runs the helper, then the superclass, then dumps the raw message to the log; unlike the
        // alias result, no event is posted for tags.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
        LogSingleTon.e(TAG, "[onTagOperatorResult] " + jPushMessage.toString());
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
        LogSingleTon.e(TAG, "[onCheckTagOperatorResult] " + jPushMessage.toString());
    }

}
