/*
 * Makes ClickInterceptPointCut the handler for methods annotated with @ClickIntercept, so the
 * AndroidAOP library routes each such call through that pointcut's invoke.
 */
package com.drasazo.veldafen.multiversion;

import com.drasazo.veldafen.multiversion.annotation.ClickIntercept;

@com.flyjingfish.android_aop_annotation.anno.AndroidAopClass
public final class ClickInterceptProvider implements com.flyjingfish.android_aop_annotation.base.BasePointCutCreator {
    @Override
    @com.flyjingfish.android_aop_annotation.anno.AndroidAopMethod(value = "@com.drasazo.veldafen.multiversion.annotation.ClickIntercept", pointCutClassName = "com.drasazo.veldafen.multiversion.ClickInterceptPointCut")
    public com.flyjingfish.android_aop_annotation.base.BasePointCut<ClickIntercept> newInstance() {
        return new ClickInterceptPointCut();
    }
}
