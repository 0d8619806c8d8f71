/*
 * Sets MainActivity's appModel and permissionChecker fields from two providers. injectMembers
 * pulls one value from each provider and assigns it through the static setters. The static setters
 * can also be called on their own with explicit values.
 */
package com.drasazo.veldafen.module.home;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.model.Repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each call to get may return a new or a shared instance, depending on the binding's scope.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<PermissionHolder> layoutPermissionProvider;

  public MainActivityMembersInjector(Provider<Repository> repositoryProvider,
      Provider<PermissionHolder> layoutPermissionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.layoutPermissionProvider = layoutPermissionProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Repository> repositoryProvider,
      Provider<PermissionHolder> layoutPermissionProvider) {
    return new MainActivityMembersInjector(repositoryProvider, layoutPermissionProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Resolves the repository before the permission holder, each from its own provider, once per
    // call.
    injectRepository(instance, repositoryProvider.get());
    injectLayoutPermission(instance, layoutPermissionProvider.get());
  }

  /**
   * Writes the field directly, so appModel must be visible to this package.
   */
  @InjectedFieldSignature("com.drasazo.veldafen.module.home.MainActivity.appModel")
  public static void injectRepository(MainActivity instance, Repository repository) {
    instance.appModel = repository;
  }

  /**
   * The Named("Activity") qualifier selects which PermissionHolder binding fills
   * permissionChecker.
   */
  @InjectedFieldSignature("com.drasazo.veldafen.module.home.MainActivity.permissionChecker")
  @Named("Activity")
  public static void injectLayoutPermission(MainActivity instance, PermissionHolder layoutPermission) {
    instance.permissionChecker = layoutPermission;
  }
}
