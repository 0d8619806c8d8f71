/*
 * Sets the layoutPermission field of a ClassicCaseActivity from a provider of PermissionHolder
 * that is qualified as Named "Activity". The constructor, or create, stores the provider.
 * injectMembers fetches a holder from it on each call and assigns it through the static
 * injectLayoutPermission.
 */
package com.drasazo.veldafen.module.communication;

import javax.inject.Named;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ClassicCaseActivity_MembersInjector implements MembersInjector<ClassicCaseActivity> {
  private final javax.inject.Provider<PermissionHolder> layoutPermissionProvider;

  public ClassicCaseActivity_MembersInjector(
      javax.inject.Provider<PermissionHolder> layoutPermissionProvider) {
    this.layoutPermissionProvider = layoutPermissionProvider;
  }

  public static MembersInjector<ClassicCaseActivity> create(
      javax.inject.Provider<PermissionHolder> layoutPermissionProvider) {
    return new ClassicCaseActivity_MembersInjector(layoutPermissionProvider);
  }

  @Override
  public void injectMembers(ClassicCaseActivity instance) {
    // Calls get() once per injection; whether the same holder comes back each time depends on the
    // provider's binding.
    injectLayoutPermission(instance, layoutPermissionProvider.get());
  }

  @Named("Activity")
  @InjectedFieldSignature("com.drasazo.veldafen.module.communication.ClassicCaseActivity.layoutPermission")
  public static void injectLayoutPermission(ClassicCaseActivity instance,
      PermissionHolder layoutPermission) {
    // Writes the field directly, so layoutPermission must stay non-private and reachable from this
    // package.
    instance.layoutPermission = layoutPermission;
  }
}
