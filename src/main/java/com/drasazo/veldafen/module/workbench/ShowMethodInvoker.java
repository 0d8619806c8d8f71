package com.drasazo.veldafen.module.workbench;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.f_2;

/**
 * Calls the popup's body show method with args[0] as the anchor and always returns null.
 */
public class ShowMethodInvoker implements f_2 {
    @Override
    public Object a(Object target, Object[] args) {
        ((WorkBenchShortCutsPopupWindow) target).show$$6d7baa3403de7e7abc64b08bf3f61d38$$AndroidAOP((View) args[0]);
        return null;
    }
}
