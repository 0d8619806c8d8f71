/*
 * Lets the AOP join point call the popup's show body: the target is cast to the popup, and the
 * first argument is used as the anchor view.
 */
package com.drasazo.veldafen.module.workbench;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ShowMethodInvoker implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((WorkBenchShortCutsPopupWindow) target).show$$6d7baa3403de7e7abc64b08bf3f61d38$$AndroidAOP((View) args[0]);
        // The body returns void, so the invoker reports null.
        return null;
    }
}
