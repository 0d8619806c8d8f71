/*
 * Adapts the AOP framework's generic invoke call to SortFilterShortCutsPopupWindow by casting the
 * target and first argument to run its show body; it returns null because show is void.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class SortFilterShortCutsPopupWindowAopInvoker implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((SortFilterShortCutsPopupWindow) obj).show$$c14ead845a3a1d0d28e17b51dccb1c73$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
