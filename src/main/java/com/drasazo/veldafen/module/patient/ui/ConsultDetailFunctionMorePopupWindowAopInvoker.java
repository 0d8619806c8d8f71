/*
 * Adapts the AOP framework's generic invoke call to ConsultDetailFunctionMorePopupWindow by
 * casting the target and first argument and calling its show body; it returns null because show
 * returns nothing.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConsultDetailFunctionMorePopupWindowAopInvoker implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((ConsultDetailFunctionMorePopupWindow) obj).show$$f9158be55e39577e44640c943acba5fc$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
