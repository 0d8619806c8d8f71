package com.drasazo.veldafen.module.patient;

import c8.b_2;
import c8.c_2;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.w_2;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;

import j6.g_2;

@e_2
@w_2("javax.inject.Named")
public final class DispositionListActivityMembersInjector implements g_2<DispositionListActivity> {
    private final c_2<PermissionHolder> layoutPermissionProvider;

    public DispositionListActivityMembersInjector(
            c_2<PermissionHolder> layoutPermissionProvider) {
        this.layoutPermissionProvider = layoutPermissionProvider;
    }

    public static g_2<DispositionListActivity> create(
            c_2<PermissionHolder> layoutPermissionProvider) {
        return new DispositionListActivityMembersInjector(layoutPermissionProvider);
    }

    @b_2("Activity")
    @k_2("com.drasazo.veldafen.module.patient.DispositionListActivity.layoutPermission")
    public static void injectLayoutPermission(DispositionListActivity instance,
                                              PermissionHolder layoutPermission) {
        // Assigns permissionManager directly, so that field must not become private in
        // DispositionListActivity.
        instance.permissionManager = layoutPermission;
    }

    @Override
    public void c(DispositionListActivity instance) {
        // The provider is asked on every call; no reference to the result or the instance is kept.
        injectLayoutPermission(instance, layoutPermissionProvider.get());
    }

}
