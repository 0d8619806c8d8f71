package com.drasazo.veldafen.layoutpermission;

/**
 * 权限操作类型
 */
public enum PermissionOperate {

    /**
     * 禁用
     */
    DISABLE,

    /**
     * 弹出Toast
     */
    SHOW_TOAST,

    /**
     * 占位显示
     */
    PLACE_HOLDER,

    /**
     * 不可见（占位）
     */
    INVISIBLE,

    /**
     * 不占位显示
     */
    GONE

}
