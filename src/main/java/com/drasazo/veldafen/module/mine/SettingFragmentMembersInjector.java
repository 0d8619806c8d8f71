/*
 * Fills SettingFragment's PermissionHolder field through Dagger's MembersInjector contract. The
 * provider given to create or the constructor is asked once per injectMembers call, and the value
 * goes through the static injectLayoutPermissionHelper, which sets the field directly.
 */
package com.drasazo.veldafen.module.mine;

import javax.inject.Named;
import javax.inject.Provider;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<PermissionHolder> layoutPermissionProvider;

    public SettingFragmentMembersInjector(Provider<PermissionHolder> layoutPermissionProvider) {
        this.layoutPermissionProvider = layoutPermissionProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<PermissionHolder> layoutPermissionProvider) {
        return new SettingFragmentMembersInjector(layoutPermissionProvider);
    }

    // The Named("Fragment") qualifier picks which PermissionHolder binding feeds this field;
    // QualifierMetadata on the class records that the Named qualifier is in use.
    @Named("Fragment")
    @InjectedFieldSignature("com.drasazo.veldafen.module.mine.SettingFragment.layoutPermissionHelper")
    public static void injectLayoutPermissionHelper(SettingFragment settingFragment, PermissionHolder permissionHolder) {
        settingFragment.layoutPermissionHelper = permissionHolder;
    }

    @Override
    public void injectMembers(SettingFragment settingFragment) {
        // No null check here: whatever the provider returns is assigned to the field.
        injectLayoutPermissionHelper(settingFragment, this.layoutPermissionProvider.get());
    }
}
