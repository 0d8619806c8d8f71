// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): marks a class of aspect factories.
package com.flyjingfish.android_aop_annotation.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AndroidAopClass {
}
