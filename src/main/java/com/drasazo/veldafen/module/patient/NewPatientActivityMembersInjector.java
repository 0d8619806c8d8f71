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
public final class NewPatientActivityMembersInjector implements g_2<NewPatientActivity> {

    private final c_2<PermissionHolder> layoutPermissionProvider;

    public NewPatientActivityMembersInjector(
            c_2<PermissionHolder> layoutPermissionProvider) {
        this.layoutPermissionProvider = layoutPermissionProvider;
    }

    public static g_2<NewPatientActivity> create(
            c_2<PermissionHolder> layoutPermissionProvider) {
        return new NewPatientActivityMembersInjector(layoutPermissionProvider);
    }

    @b_2("Activity")
    @k_2("com.drasazo.veldafen.module.patient.NewPatientActivity.layoutPermission")
    public static void injectLayoutPermission(NewPatientActivity instance, PermissionHolder layoutPermission) {
        // Direct field write, so permissionChecker must stay reachable from this package in
        // NewPatientActivity.
        instance.permissionChecker = layoutPermission;
    }

    @Override
    public void c(NewPatientActivity instance) {
        // Reads the provider once per call and keeps nothing, so each injection gets whatever
        // get() returns then.
        injectLayoutPermission(instance, layoutPermissionProvider.get());
    }
}
