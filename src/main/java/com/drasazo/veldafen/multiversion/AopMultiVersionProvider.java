/*
 * Makes NewMultiVersionPointCut the handler for methods annotated with @AopMultiVersion, so the
 * AndroidAOP library routes each such call through that pointcut's invoke.
 */
package com.drasazo.veldafen.multiversion;

import com.drasazo.veldafen.multiversion.annotation.AopMultiVersion;

@com.flyjingfish.android_aop_annotation.anno.AndroidAopClass
public final class AopMultiVersionProvider implements com.flyjingfish.android_aop_annotation.base.BasePointCutCreator {

    @Override
    @com.flyjingfish.android_aop_annotation.anno.AndroidAopMethod(value = "@com.drasazo.veldafen.multiversion.annotation.AopMultiVersion", pointCutClassName = "com.drasazo.veldafen.multiversion.NewMultiVersionPointCut")
    public com.flyjingfish.android_aop_annotation.base.BasePointCut<AopMultiVersion> newInstance() {
        return new NewMultiVersionPointCut();
    }
}
