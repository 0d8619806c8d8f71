package com.drasazo.veldafen.module.communication.viewModel;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ClassicCaseSearchKeyProvider implements h_2<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static boolean isEnabled() {
        return ClassicCaseSearchViewModelModule.ClassicCaseSearchKeyModule.provideEnabled();
    }

    /**
     * Returns the same shared instance on every call, since the class holds no state.
     */
    public static ClassicCaseSearchKeyProvider create() {
        return Holder.instance();
    }

    /**
     * INSTANCE is created on first access to Holder, and JVM class initialization guarantees a
     * single instance across threads.
     */
    private static final class Holder {
        private static final ClassicCaseSearchKeyProvider INSTANCE = new ClassicCaseSearchKeyProvider();

        static ClassicCaseSearchKeyProvider instance() {
            return INSTANCE;
        }
    }
}
