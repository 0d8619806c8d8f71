/*
 * Forwards an InvokeMethod call from the android_aop library to the popup's suffixed show method,
 * passing the first argument as the anchor View.
 */
package com.drasazo.veldafen.module.followup.ui;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class FollowUpFunctionMoreShowInvoker implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((FollowUpFunctionMorePopupWindow) obj).show$$5efb3e69c06c8d8e91087ac2de75e2c2$$AndroidAOP((View) args[0]);
        return null;
    }
}
