/*
 * Intercepts annotated methods through the android AOP library and runs permission steps before
 * the method body. For each call, it builds a LayoutPermissionHelper bound to the call's target
 * and gives it the module name from LayoutPermissionModule when that name is non-empty. It then
 * calls applyEffect or injectPermission for each annotation value and proceeds. A Throwable from
 * proceeding is logged and turned into a null return.
 */
package com.drasazo.veldafen.layoutpermission;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;
import com.flyjingfish.android_aop_core.annotations.CustomIntercept;
import com.flyjingfish.android_aop_core.listeners.OnCustomInterceptListener;
import com.veldafen.log.LogSingleTon;

import app.di.LayoutPermissionModule;

public class PermissionInterceptor implements OnCustomInterceptListener {
    @NonNull
    private static PermissionHolder buildPermissionHolder(@NonNull ProceedJoinPoint joinPoint) {
        LayoutPermissionHelper helper = new LayoutPermissionHelper();
        helper.bindHost(joinPoint.getTarget());
        String moduleName = LayoutPermissionModule.getModuleName(joinPoint.getTarget());
        // A null or empty module name leaves the helper's code unset.
        if (!TextUtils.isEmpty(moduleName)) {
            helper.setCode(moduleName);
        }
        return helper;
    }

    @Nullable
    @Override
    public Object invoke(@NonNull ProceedJoinPoint joinPoint, @NonNull CustomIntercept customIntercept) {
        // Values are handled in array order, so {"inject", "effect"} injects before it applies.
        // Unknown values are ignored, but a holder is still built.
        String[] value = customIntercept.value();
        if (value != null) {
            PermissionHolder permissionHolder = buildPermissionHolder(joinPoint);
            for (String type : value) {
                if ("effect".equals(type)) {
                    permissionHolder.applyEffect();
                }
                if ("inject".equals(type)) {
                    permissionHolder.injectPermission();
                }
            }
        }
        // The intercepted method runs after the permission steps, whatever the values were.
        try {
            return joinPoint.proceed();
        } catch (Throwable e) {
            LogSingleTon.e("CustomInterceptListener", "CustomInterceptListener invoke error  " + e.getMessage());
            return null;
        }
    }
}
