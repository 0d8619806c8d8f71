/*
 * Dagger members injector that fills Repository's three @Inject fields from three providers. Each
 * static injectX method writes one field straight into a given instance. injectMembers calls them
 * in a fixed order: HTTP source, local source, clinic manager. RepositoryProvider reuses the same
 * static methods after it constructs a Repository itself. The injected objects come from the
 * providers' get() calls, so whether they are shared or new depends on those providers.
 */
package com.drasazo.veldafen.model;

import com.drasazo.veldafen.manager.ClinicManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.drasazo.veldafen.model.source.HttpDataSource;
import com.drasazo.veldafen.model.source.LocalSource;

@DaggerGenerated
@QualifierMetadata
public final class RepositoryMembersInjector implements MembersInjector<Repository> {
  private final Provider<HttpDataSource> httpDataSourceProvider;
  private final Provider<LocalSource> localDataSourceProvider;
  private final Provider<ClinicManager> clinicOperateProvider;

  public RepositoryMembersInjector(
      Provider<HttpDataSource> httpDataSourceProvider,
      Provider<LocalSource> localDataSourceProvider,
      Provider<ClinicManager> clinicOperateProvider) {
    this.httpDataSourceProvider = httpDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.clinicOperateProvider = clinicOperateProvider;
  }

  public static MembersInjector<Repository> create(
      Provider<HttpDataSource> httpDataSourceProvider,
      Provider<LocalSource> localDataSourceProvider,
      Provider<ClinicManager> clinicOperateProvider) {
    return new RepositoryMembersInjector(
        httpDataSourceProvider, localDataSourceProvider, clinicOperateProvider);
  }

  /**
   * The annotation records which field this method assigns. The assignment works only because the
   * target field is not private.
   */
  @InjectedFieldSignature("com.drasazo.veldafen.model.Repository.mClinicOperate")
  public static void injectClinicOperate(Repository instance, ClinicManager clinicOperate) {
    instance.mClinicOperate = clinicOperate;
  }

  @InjectedFieldSignature("com.drasazo.veldafen.model.Repository.mHttpDataSource")
  public static void injectHttpDataSource(Repository instance, HttpDataSource httpDataSource) {
    instance.mHttpDataSource = httpDataSource;
  }

  @InjectedFieldSignature("com.drasazo.veldafen.model.Repository.mLocalDataSource")
  public static void injectLocalDataSource(Repository instance, LocalSource localDataSource) {
    instance.mLocalDataSource = localDataSource;
  }

  @Override
  public void injectMembers(Repository instance) {
    // Each injectMembers call pulls a fresh value from every provider, so injecting one instance
    // twice replaces all three fields.
    injectHttpDataSource(instance, httpDataSourceProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectClinicOperate(instance, clinicOperateProvider.get());
  }
}
