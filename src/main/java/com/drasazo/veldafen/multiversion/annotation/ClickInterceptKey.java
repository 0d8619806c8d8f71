/*
 * Marks one feature key and click name inside another annotation; the empty Target means it cannot
 * go directly on any declaration.
 */
package com.drasazo.veldafen.multiversion.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One key of a ClickIntercept: while the feature (jsonKey) is on, the click is blocked; uniqueKey names the click when
 * the intercepted method takes it as its first argument.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ClickInterceptKey {
    String jsonKey();

    String uniqueKey();
}
