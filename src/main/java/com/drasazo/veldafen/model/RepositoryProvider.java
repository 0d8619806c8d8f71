/*
 * Dagger factory for Repository. It keeps one provider for each of Repository's injected fields.
 * get() creates the object through its empty constructor and then fills the fields using
 * RepositoryMembersInjector's static methods. It does not use an injector instance for this. A new
 * Repository is returned on every call.
 */
package com.drasazo.veldafen.model;

import javax.inject.Provider;

import com.drasazo.veldafen.manager.ClinicManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.drasazo.veldafen.model.source.HttpDataSource;
import com.drasazo.veldafen.model.source.LocalSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryProvider  implements Factory<Repository>{

  private final Provider<HttpDataSource> httpDataSourceProvider;
  private final Provider<LocalSource> localDataSourceProvider;
  private final Provider<ClinicManager> clinicOperateProvider;

  public RepositoryProvider(
      Provider<HttpDataSource> httpDataSourceProvider,
      Provider<LocalSource> localDataSourceProvider,
      Provider<ClinicManager> clinicOperateProvider) {
    this.httpDataSourceProvider = httpDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.clinicOperateProvider = clinicOperateProvider;
  }

  public static RepositoryProvider create(Provider<HttpDataSource> httpDataSourceProvider,
      Provider<LocalSource> localDataSourceProvider, Provider<ClinicManager> clinicOperateProvider) {
    return new RepositoryProvider(httpDataSourceProvider, localDataSourceProvider, clinicOperateProvider);
  }


  public static Repository newInstance() {
    return new Repository();
  }

  @Override
  public Repository get() {
    // The fields are set in the same order as RepositoryMembersInjector.injectMembers: HTTP
    // source, then local source, then clinic manager.
    Repository instance = newInstance();
    RepositoryMembersInjector.injectHttpDataSource(instance, httpDataSourceProvider.get());
    RepositoryMembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    RepositoryMembersInjector.injectClinicOperate(instance, clinicOperateProvider.get());
    return instance;
  }
}
