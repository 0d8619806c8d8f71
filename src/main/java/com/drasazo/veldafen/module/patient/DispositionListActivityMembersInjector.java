/*
 * Sets the permissionManager field of a DispositionListActivity from a PermissionHolder provider
 * qualified as @Named("Activity"). The constructor or create() keeps the provider. Each
 * injectMembers() call pulls one holder from it and passes it to the static setter, which code
 * already holding a PermissionHolder may also call directly.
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
public final class DispositionListActivityMembersInjector implements MembersInjector<DispositionListActivity> {
    /**
     * Asked on every injectMembers() call; the binding's scope decides whether those calls share
     * one holder.
     */
    private final Provider<PermissionHolder> layoutPermissionProvider;

    public DispositionListActivityMembersInjector(
            Provider<PermissionHolder> layoutPermissionProvider) {
        this.layoutPermissionProvider = layoutPermissionProvider;
    }

    public static MembersInjector<DispositionListActivity> create(
            Provider<PermissionHolder> layoutPermissionProvider) {
        return new DispositionListActivityMembersInjector(layoutPermissionProvider);
    }

    @Named("Activity")
    @InjectedFieldSignature("com.drasazo.veldafen.module.patient.DispositionListActivity.permissionManager")
    public static void injectLayoutPermission(DispositionListActivity instance,
                                              PermissionHolder layoutPermission) {
        // This is a direct field write, so the target field must stay non-private for this class
        // to compile.
        instance.permissionManager = layoutPermission;
    }

    @Override
    public void injectMembers(DispositionListActivity instance) {
        injectLayoutPermission(instance, layoutPermissionProvider.get());
    }

}
