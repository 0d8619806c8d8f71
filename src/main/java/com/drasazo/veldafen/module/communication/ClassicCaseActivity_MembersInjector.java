package com.drasazo.veldafen.module.communication;

import c8.b_2;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import j6.g_2;

/**
 * Fills ClassicCaseActivity's layoutPermission field. The field is assigned directly from this
 * class, so it cannot be private.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ClassicCaseActivity_MembersInjector implements g_2<ClassicCaseActivity> {
  private final c8.c_2<PermissionHolder> layoutPermissionProvider;

  public ClassicCaseActivity_MembersInjector(
      c8.c_2<PermissionHolder> layoutPermissionProvider) {
    this.layoutPermissionProvider = layoutPermissionProvider;
  }

  public static g_2<ClassicCaseActivity> create(
      c8.c_2<PermissionHolder> layoutPermissionProvider) {
    return new ClassicCaseActivity_MembersInjector(layoutPermissionProvider);
  }

  @Override
  public void c(ClassicCaseActivity instance) {
    // A value is read from the provider on every call; nothing is cached here.
    injectLayoutPermission(instance, layoutPermissionProvider.get());
  }

  @b_2("Activity")
  @InjectedFieldSignature("com.drasazo.veldafen.module.communication.ClassicCaseActivity.layoutPermission")
  public static void injectLayoutPermission(ClassicCaseActivity instance,
      PermissionHolder layoutPermission) {
    // Overwrites whatever the field held before.
    instance.layoutPermission = layoutPermission;
  }
}
