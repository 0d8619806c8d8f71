/*
 * Process-wide map from permission code to granted flag. loadPermissions seeds every
 * PermissionCodes constant with false, then AuthPermissionMapper writes the user's entries.
 * hasPermission treats a missing entry and a false entry alike as denied.
 */
package com.drasazo.veldafen.layoutpermission;

import com.drasazo.veldafen.bean.UserInfoBean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionRegistry {

    private PermissionRegistry() {

    }

    public static final String INJECT_LAYOUT_PERMISSION_KEY = "injectLayoutPermission";
    public static final String INJECT_KEY = "inject";
    public static final String EFFECT_KEY = "effect";

    private static final Map<String, Boolean> permissions = new HashMap<>();

    public static Map<String, Boolean> getPermissions() {
        return permissions;
    }

    public static boolean hasPermission(String code) {
        return Boolean.TRUE.equals(permissions.get(code));
    }

    /**
     * Declared codes are reset to false on each call; keys not declared in PermissionCodes are not
     * removed here.
     */
    public static void loadPermissions(List<UserInfoBean.AuthsDTO> authsList) {
        registerViewCodes();
        new AuthPermissionMapper().putAuthList(authsList, permissions);
    }

    private static void registerViewCodes() {
        try {
            for (Field field : PermissionCodes.class.getDeclaredFields()) {
                if (null != field && Modifier.isStatic(field.getModifiers()) && Modifier.isPublic(field.getModifiers())) {
                    // Field.get ignores its argument for static fields, so both reads return the
                    // constant's value.
                    Object target = field.get(PermissionCodes.class);
                    if (field.getType() == String.class && target != null) {
                        String code = (String) field.get(target);
                        permissions.put(code, false);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
