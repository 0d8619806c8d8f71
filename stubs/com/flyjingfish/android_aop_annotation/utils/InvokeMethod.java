// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): the woven class's call into the body method.
package com.flyjingfish.android_aop_annotation.utils;

/**
 * Generated per woven method: calls the renamed original body on the target with the join point's arguments.
 */
public interface InvokeMethod {
    Object invoke(Object target, Object... args);
}
