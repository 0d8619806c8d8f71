// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): a factory of one aspect class.
package com.flyjingfish.android_aop_annotation.base;

import java.lang.annotation.Annotation;

public interface BasePointCutCreator {
    BasePointCut<? extends Annotation> newInstance();
}
