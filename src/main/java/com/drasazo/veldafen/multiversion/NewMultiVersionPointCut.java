/*
 * Runs an @AopMultiVersion method's view rules against the object the method is called on, then
 * lets the method run. The rules are applied before proceed, so they act on the views as they
 * stand before the method body executes.
 */
package com.drasazo.veldafen.multiversion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;
import com.veldafen.log.LogSingleTon;
import com.drasazo.veldafen.multiversion.annotation.AopMultiVersion;

public class NewMultiVersionPointCut implements com.flyjingfish.android_aop_annotation.base.BasePointCut<AopMultiVersion> {


    @Nullable
    @Override
    public Object invoke(@NonNull ProceedJoinPoint proceedJoinPoint, @NonNull AopMultiVersion aopMultiVersion) {
        // A Throwable from applying the rules or from the method itself is logged, and the caller
        // gets null instead.
        try {
            MultiVersionManager multiVersionManager = new MultiVersionManager();
            Object target = proceedJoinPoint.getTarget();
            multiVersionManager.applyActionsToTarget(target, aopMultiVersion.value());
            return proceedJoinPoint.proceed();
        } catch (Throwable throwable) {
            LogSingleTon.e("NewMultiVersionPointCut", " NewMultiVersionPointCut proceed error msg =  " + throwable.getMessage());
            return null;
        }
    }
}
