// Stand-in for AndroidAOP 2.x runtime, not served (Maven Central has only 1.3.1): hands woven methods their join point.
package com.flyjingfish.android_aop_annotation.utils;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectGetUtils {
    public static final ObjectGetUtils INSTANCE = new ObjectGetUtils();

    private final ConcurrentHashMap<String, AndroidAopJoinPoint> pool = new ConcurrentHashMap<>();

    private ObjectGetUtils() {
    }

    /**
     * One join point per woven method and thread, so a thread's target and args are not overwritten by another's.
     * The body's name (targetMethodName) is known to the woven class's InvokeMethod; lambda is unused here.
     */
    public AndroidAopJoinPoint getAndroidAopJoinPoint(String classMethodKey, Class<?> clazz, Object target,
                                                      String originalMethodName, String targetMethodName, boolean lambda) {
        String key = classMethodKey + "@" + Thread.currentThread().getId();
        AndroidAopJoinPoint joinPoint = pool.get(key);
        if (joinPoint == null) {
            joinPoint = new AndroidAopJoinPoint(clazz, originalMethodName);
            AndroidAopJoinPoint old = pool.putIfAbsent(key, joinPoint);
            if (old != null) {
                joinPoint = old;
            }
        }
        return joinPoint;
    }
}
