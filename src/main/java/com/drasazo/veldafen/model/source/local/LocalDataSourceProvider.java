/*
 * Dagger factory for LocalDataSource. It has no dependencies, so create() always returns one
 * shared factory instance. get() still builds a new LocalDataSource on every call.
 */
package com.drasazo.veldafen.model.source.local;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalDataSourceProvider implements Factory<LocalDataSource> {
    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, which happens on the first
     * create() call.
     */
    private static final class Holder {
        private static final LocalDataSourceProvider INSTANCE = new LocalDataSourceProvider();

        static LocalDataSourceProvider getInstance() {
            return INSTANCE;
        }
    }

    public static LocalDataSourceProvider create() {
        return Holder.getInstance();
    }

    public static LocalDataSource newInstance() {
        return new LocalDataSource();
    }


    @Override
    public LocalDataSource get() {
        return newInstance();
    }
}
