/*
 * Generated field injector for DigitalOperationH5Activity. The constructor or create wraps a
 * provider, and injectMembers takes one HttpDataSource from it and assigns it straight to the
 * activity's package-private httpDataSource field.
 */
package com.drasazo.veldafen.module.digitaloperation;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.drasazo.veldafen.model.source.HttpDataSource;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DigitalOperationH5ActivityMembersInjector implements MembersInjector<DigitalOperationH5Activity> {
    /**
     * Queried on every injectMembers call, so whether instances are shared depends on the
     * provider's binding.
     */
    private final Provider<HttpDataSource> httpDataSourceProvider;

    public DigitalOperationH5ActivityMembersInjector(
        Provider<HttpDataSource> httpDataSourceProvider) {
        this.httpDataSourceProvider = httpDataSourceProvider;
    }

    public static MembersInjector<DigitalOperationH5Activity> create(
        Provider<HttpDataSource> httpDataSourceProvider) {
        return new DigitalOperationH5ActivityMembersInjector(httpDataSourceProvider);
    }

    @Override
    public void injectMembers(DigitalOperationH5Activity instance) {
        injectHttpDataSource(instance, httpDataSourceProvider.get());
    }

    /**
     * The annotation names the target field; the direct assignment compiles because this class
     * shares the activity's package.
     */
    @InjectedFieldSignature("com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5Activity.httpDataSource")
    public static void injectHttpDataSource(DigitalOperationH5Activity instance,
        HttpDataSource httpDataSource) {
        instance.httpDataSource = httpDataSource;
    }
}
