/*
 * Links the popup's join point to its real placement method: it casts the target and first
 * argument, calls that method, and returns null.
 */
package com.drasazo.veldafen.module.communication.ui;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ClassicCaseShowInvoker implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ClassicCaseFunctionMorePopupWindow)target).show$$d216d0d56be3ff6f288cbbec72dcd876$$AndroidAOP((View) args[0]);
        return null;
    }
}
