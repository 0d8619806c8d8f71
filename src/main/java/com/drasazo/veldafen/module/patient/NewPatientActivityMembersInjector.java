/*
 * Sets the permissionChecker field of a NewPatientActivity from a PermissionHolder provider
 * qualified as @Named("Activity"). The constructor or create() stores the provider. Each
 * injectMembers() call takes one holder from it and hands it to the static setter, which code
 * already holding a holder can call directly.
 */
package com.drasazo.veldafen.module.patient;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class NewPatientActivityMembersInjector implements MembersInjector<NewPatientActivity> {

    /**
     * Asked on every injectMembers() call; the binding's scope decides whether those calls share
     * one holder.
     */
    private final Provider<PermissionHolder> layoutPermissionProvider;

    public NewPatientActivityMembersInjector(
            Provider<PermissionHolder> layoutPermissionProvider) {
        this.layoutPermissionProvider = layoutPermissionProvider;
    }

    public static MembersInjector<NewPatientActivity> create(
            Provider<PermissionHolder> layoutPermissionProvider) {
        return new NewPatientActivityMembersInjector(layoutPermissionProvider);
    }

    @Named("Activity")
    @InjectedFieldSignature("com.drasazo.veldafen.module.patient.NewPatientActivity.permissionChecker")
    public static void injectLayoutPermission(NewPatientActivity instance, PermissionHolder layoutPermission) {
        // This is a direct field write, so the target field must stay non-private for this class
        // to compile.
        instance.permissionChecker = layoutPermission;
    }

    @Override
    public void injectMembers(NewPatientActivity instance) {
        injectLayoutPermission(instance, layoutPermissionProvider.get());
    }
}
