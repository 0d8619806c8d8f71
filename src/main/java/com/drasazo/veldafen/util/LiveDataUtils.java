/*
 * Reacts to a send-SMS response. A response without a new agreement version counts as sent.
 * Otherwise a dialog that cannot be cancelled offers three buttons, and each button reports one
 * fixed string to the callback.
 */
package com.drasazo.veldafen.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.drasazo.veldafen.bean.SendSmsRespBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns the answer to an SMS send into the caller's next step. The callback hears one of
 * "sendSmsSuccess", "disagree_protocol" (open the SMS service agreement), "reSendSmsUseVeldaFen"
 * (send again under the platform signature) or "do_not_send_sms".
 */
public class LiveDataUtils {

    /**
     * No new agreement version means the SMS went out. Otherwise the user is asked how to go on.
     */
    public static void handleSendSmsResult(SendSmsRespBean bean, Context context, Function1<String, Unit> callback) {
        if (bean == null || bean.getNowVer() == null) {
            // A null bean also takes this path, and the callback runs synchronously before the
            // method returns.
            callback.invoke("sendSmsSuccess");
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            // A finishing activity gets no dialog and the callback is never invoked, so callers
            // cannot count on always hearing an answer.
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("短信服务协议已更新，签署后可使用诊所签名发送短信")
                .setPositiveButton("去签署", (dialog, which) -> callback.invoke("disagree_protocol"))
                .setNegativeButton("使用平台签名发送", (dialog, which) -> callback.invoke("reSendSmsUseVeldaFen"))
                .setNeutralButton("不发送", (dialog, which) -> callback.invoke("do_not_send_sms"))
                .setCancelable(false)
                .show();
    }

}
