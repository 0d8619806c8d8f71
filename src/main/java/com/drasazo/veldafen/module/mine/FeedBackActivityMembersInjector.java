/*
 * Fills FeedBackActivity's HttpDataSource field through Dagger's MembersInjector contract. create
 * or the constructor binds a provider, and injectMembers pulls one value from it and hands it to
 * the static injectHttpDataSource, which can also be called directly with a ready value.
 */
package com.drasazo.veldafen.module.mine;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.drasazo.veldafen.model.source.HttpDataSource;

import dagger.MembersInjector;

/**
 * Each injectMembers call asks the provider once and assigns the result to the activity's
 * httpDataSource field.
 */
@QualifierMetadata
@DaggerGenerated
public final class FeedBackActivityMembersInjector implements MembersInjector<FeedBackActivity> {
    /**
     * Held for the injector's whole lifetime; whether each get returns a fresh or a shared
     * instance depends on how the binding is scoped.
     */
    private final Provider<HttpDataSource> httpDataSourceProvider;

    public FeedBackActivityMembersInjector(Provider<HttpDataSource> httpDataSourceProvider) {
        this.httpDataSourceProvider = httpDataSourceProvider;
    }

    public static MembersInjector<FeedBackActivity> create(Provider<HttpDataSource> httpDataSourceProvider) {
        return new FeedBackActivityMembersInjector(httpDataSourceProvider);
    }

    @InjectedFieldSignature("com.drasazo.veldafen.module.mine.FeedBackActivity.httpDataSource")
    public static void injectHttpDataSource(FeedBackActivity feedBackActivity, HttpDataSource httpDataSource) {
        // The field is written directly rather than through a setter, so httpDataSource must stay
        // visible within this package.
        feedBackActivity.httpDataSource = httpDataSource;
    }

    @Override
    public void injectMembers(FeedBackActivity feedBackActivity) {
        injectHttpDataSource(feedBackActivity, this.httpDataSourceProvider.get());
    }
}
