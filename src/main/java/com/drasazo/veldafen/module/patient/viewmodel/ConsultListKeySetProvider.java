/*
 * Supplies the value that Hilt's view-model key set holds for ConsultListViewModel. get() and
 * keySet() both return the key module's provideEnabled(), which is true.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ConsultListKeySetProvider implements Factory<Boolean> {
    public static ConsultListKeySetProvider create() {
        return ConsultListKeySetHolder.getInstance();
    }

    public static boolean keySet() {
        return ConsultListViewModelModule.ConsultListKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return keySet();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every caller shares a
     * single lazily built instance.
     */
    private static final class ConsultListKeySetHolder {
        private static final ConsultListKeySetProvider INSTANCE = new ConsultListKeySetProvider();

        static ConsultListKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
