/*
 * Dagger factory that builds a ClinicManagerImpl from an HttpDataSource. Each get() asks the
 * wrapped provider for a data source and passes it to a new ClinicManagerImpl. This class caches
 * nothing, so a repeated get() returns a separate manager.
 */
package com.drasazo.veldafen.manager.impl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.drasazo.veldafen.model.source.HttpDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerProvider  implements Factory<ClinicManagerImpl> {

  private final Provider<HttpDataSource> provider;

    public ManagerProvider(Provider<HttpDataSource> provider) {
        this.provider = provider;
    }

    public static ManagerProvider create(Provider<HttpDataSource> provider) {
        return new ManagerProvider(provider);
    }

    public static ClinicManagerImpl provideManager(HttpDataSource httpDataSource){
        return new ClinicManagerImpl(httpDataSource);
    }

    @Override
    public ClinicManagerImpl get() {
        // The static provideManager holds the construction step, so it can be called without a
        // factory instance.
        return provideManager(provider.get());
    }
}
