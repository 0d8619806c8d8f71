// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): the aspect run for an annotation.
package com.flyjingfish.android_aop_annotation.base;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

import java.lang.annotation.Annotation;

/**
 * Runs around a method carrying annotation T; joinPoint.proceed() continues with the next aspect or the method itself.
 */
public interface BasePointCut<T extends Annotation> {
    Object invoke(ProceedJoinPoint joinPoint, T anno);
}
