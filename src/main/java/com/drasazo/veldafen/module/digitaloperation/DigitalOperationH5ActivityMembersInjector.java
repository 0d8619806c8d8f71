package com.drasazo.veldafen.module.digitaloperation;

import c8.c_2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.w_2;

import h5.HttpDataSource;

import j6.g_2;

@e_2
@w_2
public final class DigitalOperationH5ActivityMembersInjector implements g_2<DigitalOperationH5Activity> {
    private final c_2<HttpDataSource> httpDataSourceProvider;

    public DigitalOperationH5ActivityMembersInjector(
        c_2<HttpDataSource> httpDataSourceProvider) {
        this.httpDataSourceProvider = httpDataSourceProvider;
    }

    public static g_2<DigitalOperationH5Activity> create(
        c_2<HttpDataSource> httpDataSourceProvider) {
        return new DigitalOperationH5ActivityMembersInjector(httpDataSourceProvider);
    }

    /**
     * Asks the provider for a value on every call, then assigns it through injectHttpDataSource.
     */
    @Override
    public void c(DigitalOperationH5Activity instance) {
        injectHttpDataSource(instance, httpDataSourceProvider.get());
    }

    /**
     * Writes the field directly, so httpDataSource in the activity must stay non-private and in
     * this package.
     */
    @InjectedFieldSignature("com.drasazo.veldafen.module.digitaloperation.DigitalOperationH5Activity.httpDataSource")
    public static void injectHttpDataSource(DigitalOperationH5Activity instance,
        HttpDataSource httpDataSource) {
        instance.httpDataSource = httpDataSource;
    }
}
