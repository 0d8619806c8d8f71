/*
 * Supplies the Boolean that marks BoundPatientListViewModel in the Hilt view model key set by
 * delegating to the key module's provideEnabled, which returns true; create() hands out one shared
 * instance.
 */
package com.drasazo.veldafen.module.communication.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BoundPatientListViewModelKeyProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static boolean isEnabled() {
        return BoundPatientListViewModelModule.BoundPatientListViewModelKeyModule.provideEnabled();
    }

    public static BoundPatientListViewModelKeyProvider create() {
        return Holder.instance();
    }

    /**
     * Holder defers building the shared instance until create() first runs, relying on class
     * initialization to do it once.
     */
    private static final class Holder {
        private static final BoundPatientListViewModelKeyProvider INSTANCE = new BoundPatientListViewModelKeyProvider();

        static BoundPatientListViewModelKeyProvider instance() {
            return INSTANCE;
        }
    }
}
