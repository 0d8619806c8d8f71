/*
 * Value object built by LayoutPermissionHelper.loadModule from annotations and read by its
 * applyRules and invokeCustomMethod.
 */
package com.drasazo.veldafen.layoutpermission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 布局权限模块对象
 *
 */
public class LayoutPermissionModule {

    /**
     * 模块名称
     */
    private String moduleName;

    private List<PermissionRule> rules;

    private PermissionMethod method;


    public LayoutPermissionModule() {
    }

    /**
     * Name-only form, used when no annotated constant matches; rules and method stay null, and
     * applyRules and invokeCustomMethod each test for that before use.
     */
    public LayoutPermissionModule(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Stores the given list itself, so later changes to it show through getRules.
     */
    public LayoutPermissionModule(String moduleName, List<PermissionRule> rules, PermissionMethod method) {
        this.moduleName = moduleName;
        this.rules = rules;
        this.method = method;
    }

    public PermissionMethod getMethod() {
        return method;
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<PermissionRule> getRules() {
        return rules;
    }

    public void setMethod(PermissionMethod method) {
        this.method = method;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setRules(List<PermissionRule> rules) {
        this.rules = rules;
    }

    @NonNull
    @Override
    public String toString() {
        // Logged by the helper before it applies rules or invokes the method; rules print under
        // the key resIds.
        return "LayoutPermissionModule{" +
                "moduleName='" + moduleName + '\'' +
                ", resIds=" + rules +
                ", method=" + method +
                '}';
    }

}
