package com.drasazo.veldafen.multiversion.annotation;

import com.drasazo.veldafen.multiversion.ClickInterceptPointCut;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import aop.PointCut;

import spec.ClickInterceptSpec;

/**
 * 包含多个ClickInterceptSpec的点击拦截注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@PointCut(ClickInterceptPointCut.class)
public @interface ClickIntercept {
    /**
     * RUNTIME retention keeps the specs readable by reflection while the app runs. The array may
     * be empty or hold one element.
     */
    ClickInterceptSpec[] value();
}
