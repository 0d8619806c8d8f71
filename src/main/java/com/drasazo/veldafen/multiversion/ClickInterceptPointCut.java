/*
 * Decides, around each method annotated with @ClickIntercept, whether the call may run. Each
 * ClickInterceptKey pairs a feature code (jsonKey) with a uniqueKey. invoke picks a matching path
 * by the intercepted method's arguments, then either returns null without running the method or
 * proceeds. A key matches when MultiVersionConfigManager reports its feature code as enabled and,
 * if the first argument is a String, that argument also equals the key's uniqueKey. A match logs
 * and shows a short toast on the activity that most recently resumed.
 */
package com.drasazo.veldafen.multiversion;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;
import com.veldafen.log.LogSingleTon;
import com.drasazo.veldafen.multiversion.annotation.ClickIntercept;
import com.drasazo.veldafen.multiversion.annotation.ClickInterceptKey;

public class ClickInterceptPointCut implements com.flyjingfish.android_aop_annotation.base.BasePointCut<ClickIntercept> {

    /**
     * The empty-argument check repeats invoke's own check. A first argument that is not a String
     * falls back to matching on feature codes alone: a View argument, for example, is blocked
     * whenever any key's feature code is enabled.
     */
    private static boolean interceptWithParams(@NonNull ProceedJoinPoint proceedJoinPoint, ClickInterceptKey[] clickIntercepts) {
        if (proceedJoinPoint.getArgs() == null || proceedJoinPoint.getArgs().length == 0) {
            return false;
        }
        Object firstParam = proceedJoinPoint.getArgs()[0];
        if (!(firstParam instanceof String)) {
            return interceptWithoutParams(clickIntercepts);
        }
        // Keys are checked in declaration order and the first match wins. With first argument
        // "save" and a key (F1-2-5, "save"), the call is blocked only if F1-2-5 is enabled.
        for (ClickInterceptKey clickIntercept : clickIntercepts) {
            String currentFeatureCode = clickIntercept.jsonKey();
            String currentUniqueKey = clickIntercept.uniqueKey();
            boolean match = MultiVersionConfigManager
                    .getInstance()
                    .isFeatureEnabled(currentFeatureCode)
                    && TextUtils.equals((String) firstParam, currentUniqueKey);
            if (match) {
                LogSingleTon.e("ClickInterceptPointCut", "cutMultiParamsMethod intercept click uniqueKey = " + currentUniqueKey);
                showInterceptToast();
                return true;
            }
        }
        return false;
    }

    /**
     * Used for methods with no arguments or a non-String first argument. Here the uniqueKey is
     * only logged and never compared.
     */
    private static boolean interceptWithoutParams(ClickInterceptKey[] clickIntercepts) {
        for (ClickInterceptKey clickIntercept : clickIntercepts) {
            String currentFeatureCode = clickIntercept.jsonKey();
            String currentUniqueKey = clickIntercept.uniqueKey();
            boolean match = MultiVersionConfigManager
                    .getInstance()
                    .isFeatureEnabled(currentFeatureCode);
            if (match) {
                // 标识被拦截了
                LogSingleTon.e("ClickInterceptPointCut", "cutNoParamsMethod intercept click uniqueKey = " + currentUniqueKey);
                showInterceptToast();
                return true;
            }
        }
        return false;
    }

    /**
     * The toast is skipped when no activity has resumed yet or the tracked one has been collected.
     */
    private static void showInterceptToast() {
        Activity activity = CurrentActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, "点击拦截", Toast.LENGTH_SHORT).show();
    }

    @Override
    @Nullable
    public Object invoke(@NonNull ProceedJoinPoint proceedJoinPoint, @NonNull ClickIntercept clickIntercept) {
        ClickInterceptKey[] clickIntercepts = clickIntercept.value();
        boolean shouldIntercept;
        if (proceedJoinPoint.getArgs() != null && proceedJoinPoint.getArgs().length > 0) {
            shouldIntercept = interceptWithParams(proceedJoinPoint, clickIntercepts);
        } else {
            shouldIntercept = interceptWithoutParams(clickIntercepts);
        }
        LogSingleTon.e("ClickInterceptPointCut", "shouldIntercept = " + shouldIntercept);
        if (shouldIntercept) {
            // 阻断方法
            return null;
        } else {
            // A Throwable from the original method is logged and becomes a null return instead of
            // reaching the caller.
            try {
                return proceedJoinPoint.proceed();
            } catch (Throwable e) {
                LogSingleTon.e("ClickInterceptPointCut", "proceedJoinPoint.proceed error  " + e.getMessage());
                return null;
            }
        }
    }
}
