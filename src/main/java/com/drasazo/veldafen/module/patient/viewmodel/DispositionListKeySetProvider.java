/*
 * Supplies the value that Hilt's view-model key set holds for DispositionListViewModel. get() and
 * keySet() both return the key module's provideEnabled(), which always yields true.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class DispositionListKeySetProvider implements Factory<Boolean> {
    public static DispositionListKeySetProvider create() {
        return DispositionListKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return DispositionListViewModelModule.DispositionListKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every caller of
     * create() shares one lazily built instance.
     */
    private static final class DispositionListKeySetHolder {
        private static final DispositionListKeySetProvider INSTANCE = new DispositionListKeySetProvider();

        static DispositionListKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
