// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): put on an annotation class, names the
// aspect that runs around every method carrying that annotation.
package com.flyjingfish.android_aop_annotation.anno;

import com.flyjingfish.android_aop_annotation.base.BasePointCut;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// RUNTIME, so the join point finds the aspect by reflection (the real plugin wires it at build time).
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AndroidAopPointCut {
    Class<? extends BasePointCut<?>> value();
}
