package com.drasazo.veldafen.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.drasazo.veldafen.bean.SendSmsRespBean;

/**
 * Turns the answer to an SMS send into the caller's next step. The callback hears one of
 * "sendSmsSuccess", "disagree_protocol" (open the SMS service agreement), "reSendSmsUseVeldaFen"
 * (send again under the platform signature) or "do_not_send_sms".
 */
public class LiveDataUtils {

    public interface SmsResultCallback {
        void onResult(String result);
    }

    /**
     * No new agreement version means the SMS went out. Otherwise the user is asked how to go on.
     */
    public static void handleSendSmsResult(SendSmsRespBean bean, Context context, SmsResultCallback callback) {
        if (bean == null || bean.getNowVer() == null) {
            callback.onResult("sendSmsSuccess");
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("短信服务协议已更新，签署后可使用诊所签名发送短信")
                .setPositiveButton("去签署", (dialog, which) -> callback.onResult("disagree_protocol"))
                .setNegativeButton("使用平台签名发送", (dialog, which) -> callback.onResult("reSendSmsUseVeldaFen"))
                .setNeutralButton("不发送", (dialog, which) -> callback.onResult("do_not_send_sms"))
                .setCancelable(false)
                .show();
    }

}
