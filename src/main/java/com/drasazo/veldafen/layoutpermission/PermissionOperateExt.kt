/*
 * The receiver may be null; it is passed through unchanged, so null handling rests with
 * PermissionBindingAdapters.
 */
package com.drasazo.veldafen.layoutpermission

import android.view.View

/**
 * Kotlin form of PermissionBindingAdapters.setPermissionOperate for a view found in code.
 */
fun View?.setPermissionOperate(operate: PermissionOperate, isHasPermission: Boolean?) {
    PermissionBindingAdapters.setPermissionOperate(this, operate, isHasPermission)
}
