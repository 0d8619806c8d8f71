/*
 * Adapts the AOP framework's generic invoke call to ShortCutsPopupWindow by casting the target and
 * first argument and running its show body; it returns null because show is void.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShortCutsPopupWindowAopInvoker implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((ShortCutsPopupWindow) obj).show$$65f269d536f1221c048a32651f5caee0$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
