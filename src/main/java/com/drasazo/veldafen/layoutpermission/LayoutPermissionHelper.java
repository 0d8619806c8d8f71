/*
 * Applies per-view permission rules to a UI host and passes the shared permission map to a host
 * callback. The host is held weakly. Its module name comes from app.di.LayoutPermissionModule, and
 * loadModule matches that name against the host class's @PermissionModule list, then reads the
 * rule and method annotations off the matching LayoutPermissionModuleType constant. applyEffect
 * resolves each rule's view and hands it to PermissionBindingAdapters, and injectPermission calls
 * the named host method with PermissionRegistry's map, both on the main thread.
 */
package com.drasazo.veldafen.layoutpermission;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import javax.inject.Inject;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 布局权限代理类
 *
 */

public class LayoutPermissionHelper implements PermissionHolder {

    private final String tag = getClass().getSimpleName();

    /**
     * Weak so the helper alone does not keep the host reachable; once the host is collected,
     * findViewById returns null and the rules change nothing.
     */
    private WeakReference<Object> hostRef;

    private String moduleName;

    private LayoutPermissionModule module;

    /**
     * Returns PermissionRegistry's own static map, not a copy, so all helpers share it.
     */
    @Override
    public Map<String, Boolean> getPermissions() {
        return PermissionRegistry.getPermissions();
    }

    /**
     * Rebuilds the module for the already bound host; loadModule reads hostRef, so a host must be
     * bound first.
     */
    @Override
    public void setCode(String code) {
        moduleName = code;
        loadModule();
    }

    @Override
    public String getCode() {
        return moduleName;
    }

    /**
     * Leaves hostRef and module null; bindHost must run before setCode, injectPermission or
     * applyEffect.
     */
    @Inject
    public LayoutPermissionHelper() {

    }

    /**
     * For injected instances; returns this for chaining. Hosts other than the five typed kinds get
     * no views from findViewById.
     */
    public LayoutPermissionHelper bindHost(Object host) {
        hostRef = new WeakReference<>(host);
        moduleName = app.di.LayoutPermissionModule.getModuleName(host);
        loadModule();
        return this;
    }

    /**
     * Each typed constructor does the same binding as bindHost, so the helper is ready for
     * applyEffect on return.
     */
    public LayoutPermissionHelper(@NonNull Activity host) {
        hostRef = new WeakReference<>(host);
        moduleName = app.di.LayoutPermissionModule.getModuleName(host);
        loadModule();
    }

    public LayoutPermissionHelper(Fragment host) {
        hostRef = new WeakReference<>(host);
        moduleName = app.di.LayoutPermissionModule.getModuleName(host);
        loadModule();
    }

    public LayoutPermissionHelper(PopupWindow host) {
        hostRef = new WeakReference<>(host);
        moduleName = app.di.LayoutPermissionModule.getModuleName(host);
        loadModule();
    }

    public LayoutPermissionHelper(Dialog host) {
        hostRef = new WeakReference<>(host);
        moduleName = app.di.LayoutPermissionModule.getModuleName(host);
        loadModule();
    }

    public LayoutPermissionHelper(View host) {
        hostRef = new WeakReference<>(host);
        moduleName = app.di.LayoutPermissionModule.getModuleName(host);
        loadModule();
    }

    /**
     * Off the main thread the call is posted, so the host method runs after this call returns.
     */
    @Override
    public void injectPermission() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invokeCustomMethod(module);
        } else {
            new Handler(Looper.getMainLooper()).post(this::invokeMethodOnMainThread);
        }
    }

    @Override
    public void applyEffect() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            applyRules(module);
        } else {
            new Handler(Looper.getMainLooper()).post(this::applyRulesOnMainThread);
        }
    }

    /**
     * A relation yields true when its code is not granted, or, with nega, when it is granted; the
     * AND of these is passed inverted. Example: with A (nega false) and B (nega true), A granted
     * gives false, so the view is permitted; A not granted and B granted gives true, so the view
     * is denied. A code missing from the map counts as not granted, and a rule with no relations
     * denies.
     */
    private void applyRules(LayoutPermissionModule module) {
        LogUtils.infoWithTag(getClass().getSimpleName(), module.toString());
        if (ListUtils.isEmpty(module.getRules())) {
            return;
        }
        for (PermissionRule rule : module.getRules()) {
            // stays true only while no relation grants access
            boolean hasPermission = true;
            for (PermissionCheck relation : rule.relations()) {
                boolean permission = relation.nega() ? Boolean.TRUE.equals(PermissionRegistry.getPermissions().get(relation.code()))
                        : !Boolean.TRUE.equals(PermissionRegistry.getPermissions().get(relation.code()));
                hasPermission &= permission;
            }
            // A null view, such as an id that is not found or a fragment without a view, is
            // ignored by setPermissionOperate.
            View targetView = findViewById(rule.id());
            PermissionBindingAdapters.setPermissionOperate(targetView, rule.operate(), !hasPermission);
        }
    }

    /**
     * getMethod finds only public methods, inherited ones included, whose single parameter is
     * exactly Map; any failure is printed and swallowed.
     */
    private void invokeCustomMethod(LayoutPermissionModule module) {
        LogUtils.infoWithTag(getClass().getSimpleName(), module.toString());
        if (module.getMethod() != null && !TextUtils.isEmpty(module.getMethod().methodName())) {
            try {
                Method injectMethod = hostRef.get().getClass().getMethod(module.getMethod().methodName(), Map.class);
                injectMethod.invoke(hostRef.get(), PermissionRegistry.getPermissions());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fragment uses getView(), which is null before its view exists or after it is destroyed;
     * PopupWindow uses its content view; any other host type yields null.
     */
    private View findViewById(Integer id) {
        if (id == null || hostRef.get() == null) {
            return null;
        }
        if (hostRef.get() instanceof Activity) {
            return ((Activity) hostRef.get()).findViewById(id);
        } else if (hostRef.get() instanceof Fragment) {
            View view = ((Fragment) hostRef.get()).getView();
            return view == null ? null : view.findViewById(id);
        } else if (hostRef.get() instanceof Dialog) {
            return ((Dialog) hostRef.get()).findViewById(id);
        } else if (hostRef.get() instanceof PopupWindow) {
            View view = ((PopupWindow) hostRef.get()).getContentView();
            return view == null ? null : view.findViewById(id);
        } else if (hostRef.get() instanceof View) {
            return ((View) hostRef.get()).findViewById(id);
        }
        return null;
    }

    /**
     * The posted runnables read the module field when they run, not when they are posted.
     */
    private void invokeMethodOnMainThread() {
        invokeCustomMethod(module);
    }

    private void applyRulesOnMainThread() {
        applyRules(module);
    }

    private void loadModule() {
        LogUtils.debugWithTag(tag, "moduleName " + moduleName);
        try {
            PermissionModule permissionModule = hostRef.get().getClass().getAnnotation(PermissionModule.class);
            LayoutPermissionModuleType type = null;
            if (permissionModule != null && permissionModule.moduleName() != null) {
                findType:
                {
                    for (LayoutPermissionModuleType t : permissionModule.moduleName()) {
                        if (moduleName != null && moduleName.equals(t.toString())) {
                            type = t;
                            break findType;
                        }
                    }
                }
            }
            if (type == null) {
                module = new LayoutPermissionModule(moduleName);
                return;
            }
            // Enum constants are public static fields named by name(), so their annotations are
            // read from the Field.
            AccessibleObject field = LayoutPermissionModuleType.class.getField(type.name());
            List<PermissionRule> permissionRules = new ArrayList<>();
            PermissionMethod permissionMethod = null;
            for (Annotation anno : field.getAnnotations()) {
                if (anno instanceof PermissionRule) {
                    permissionRules.add((PermissionRule) anno);
                } else if (anno instanceof PermissionRules) {
                    Collections.addAll(permissionRules, ((PermissionRules) anno).value());
                } else if (anno instanceof PermissionMethod) {
                    permissionMethod = (PermissionMethod) anno;
                }
            }
            module = new LayoutPermissionModule(moduleName, permissionRules, permissionMethod);
        } catch (NoSuchFieldException e) {
            module = new LayoutPermissionModule(moduleName);
            LogUtils.errorWithTag(tag, e.toString());
        }
    }

}
