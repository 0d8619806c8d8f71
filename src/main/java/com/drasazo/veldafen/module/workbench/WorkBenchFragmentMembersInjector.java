/*
 * Fills the two injectable fields of a WorkBenchFragment: a Repository and a PermissionHolder
 * qualified with the name "Fragment". Both come from providers passed at construction.
 * injectMembers fetches a fresh value from each provider on every call and hands it to the
 * matching static setter.
 */
package com.drasazo.veldafen.module.workbench;

import javax.inject.Named;
import javax.inject.Provider;

import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.model.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class WorkBenchFragmentMembersInjector implements MembersInjector<WorkBenchFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PermissionHolder> layoutPermissionProvider;

  public WorkBenchFragmentMembersInjector(Provider<Repository> repositoryProvider,
      Provider<PermissionHolder> layoutPermissionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.layoutPermissionProvider = layoutPermissionProvider;
  }

  public static MembersInjector<WorkBenchFragment> create(
      Provider<Repository> repositoryProvider,
      Provider<PermissionHolder> layoutPermissionProvider) {
    return new WorkBenchFragmentMembersInjector(repositoryProvider, layoutPermissionProvider);
  }

  @Override
  public void injectMembers(WorkBenchFragment instance) {
    // The repository is set first, so if the permission provider throws, the fragment is left with
    // only its repository assigned.
    injectRepository(instance, repositoryProvider.get());
    injectLayoutPermission(instance, layoutPermissionProvider.get());
  }

  @InjectedFieldSignature("com.drasazo.veldafen.module.workbench.WorkBenchFragment.repository")
  public static void injectRepository(WorkBenchFragment instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * The Named qualifier marks which PermissionHolder binding feeds this field; the setter itself
   * assigns whatever it receives.
   */
  @Named("Fragment")
  @InjectedFieldSignature("com.drasazo.veldafen.module.workbench.WorkBenchFragment.layoutPermission")
  public static void injectLayoutPermission(WorkBenchFragment instance,
      PermissionHolder layoutPermission) {
    // Direct field assignment, so layoutPermission must be accessible from this package.
    instance.layoutPermission = layoutPermission;
  }
}
