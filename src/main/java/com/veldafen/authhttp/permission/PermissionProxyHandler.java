/*
 * Acts as the InvocationHandler of a proxy around an API object, so each call first checks the
 * method's ApiPermission code against a shared code-to-Boolean map. Methods without the annotation
 * pass straight through. Denied calls never reach the wrapped object and fail with
 * NoPermissionException, either as an error Observable or as a thrown exception.
 */
package com.veldafen.authhttp.permission;

import com.veldafen.log.LogSingleTon;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 权限代理 handler
 **/
public final class PermissionProxyHandler<T> implements InvocationHandler {

    private final String tag = "PermissionProxyHandler";

    private final T api;

    /**
     * Held by reference, so later changes to this map affect subsequent checks.
     */
    private final Map<String, Boolean> permissionMap;

    public PermissionProxyHandler(T api, Map<String, Boolean> permissionMap) {
        this.api = api;
        this.permissionMap = permissionMap;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        ApiPermission apiPermission = method.getAnnotation(ApiPermission.class);
        if (apiPermission != null) {
            String permissionCode = apiPermission.permissionCode();
            LogSingleTon.i(tag, "permissionCode " + permissionCode);
            if (!hasPermission(apiPermission)) {
                Class<?> returnClz = method.getReturnType();
                LogSingleTon.d(tag, "no permission, returnClz " + returnClz);
                // 暂时只处理了返回值为 Observable 的 API 接口
                if (returnClz.isAssignableFrom(Observable.class)) {
                    Callable<Throwable> callable = () -> new NoPermissionException("Has no api permission");
                    // The callable builds the error for each subscriber, so the denial surfaces
                    // only on subscribe.
                    return new ObservableError<>(callable);
                }
                throw new NoPermissionException("Has no api permission");
            }
        }

        // Allowed calls run on the wrapped object, and any exception it throws arrives wrapped in
        // InvocationTargetException.
        return method.invoke(api, args);
    }

    private boolean hasPermission(ApiPermission apiPermission) {
        // A null map, an absent key, or a null or FALSE value all deny the call.
        if (permissionMap == null) {
            return false;
        }

        Boolean r = permissionMap.get(apiPermission.permissionCode());
        return Boolean.TRUE.equals(r);
    }
}
