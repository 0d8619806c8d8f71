/*
 * Marks interface methods with a permission code that PermissionProxyHandler reads by reflection
 * at call time.
 */
package com.veldafen.authhttp.permission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来标记 method 需要的权限
 * 添加这个注解后，会在权限列表反查不到权限信息情况下拒绝此api的调用
 **/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApiPermission {

    /**
     * Compared exactly, case included, with the permission map's keys.
     */
    String permissionCode() default "";
}
