/*
 * Marks a method for click interception: runtime retention keeps it visible to reflection, and the
 * AndroidAOP pointcut annotation sends calls to annotated methods through ClickInterceptPointCut,
 * which receives the listed ClickInterceptKey entries.
 */
package com.drasazo.veldafen.multiversion.annotation;

import com.drasazo.veldafen.multiversion.ClickInterceptPointCut;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.flyjingfish.android_aop_annotation.anno.AndroidAopPointCut;

/**
 * 包含多个ClickInterceptKey的点击拦截注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@AndroidAopPointCut(ClickInterceptPointCut.class)
public @interface ClickIntercept {
    /**
     * No default is declared, so every use must give this array explicitly; an empty array still
     * compiles and gives the pointcut no keys.
     */
    ClickInterceptKey[] value();
}
