package com.drasazo.veldafen.manager.impl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.w_2;

import datasource.HttpDataSource;

@e_2
@w_2
@ScopeMetadata
public final class ManagerProvider  implements Factory<ClinicManagerImpl> {

  private final Provider<HttpDataSource> provider;

    public ManagerProvider(Provider<HttpDataSource> provider) {
        this.provider = provider;
    }

    public static ManagerProvider create(Provider<HttpDataSource> provider) {
        return new ManagerProvider(provider);
    }

    public static ClinicManagerImpl provideManager(HttpDataSource provideBuModel){
        return new ClinicManagerImpl(provideBuModel);
    }

    @Override
    public ClinicManagerImpl get() {
        return provideManager(provider.get());
    }
}
