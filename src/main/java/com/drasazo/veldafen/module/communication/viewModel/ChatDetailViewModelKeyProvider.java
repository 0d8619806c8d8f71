/*
 * Supplies the Boolean that marks ChatDetailViewModel in the Hilt view model key set by delegating
 * to the key module's provideEnabled, which returns true; create() returns one shared instance.
 */
package com.drasazo.veldafen.module.communication.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChatDetailViewModelKeyProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isEnabled();
    }

    public static boolean isEnabled() {
        return ChatDetailViewModelModule.ChatDetailViewModelKeyModule.provideEnabled();
    }

    public static ChatDetailViewModelKeyProvider create() {
        return Holder.instance();
    }

    /**
     * Holder defers building the shared instance until create() first runs, relying on class
     * initialization to do it once.
     */
    private static final class Holder {
        private static final ChatDetailViewModelKeyProvider INSTANCE = new ChatDetailViewModelKeyProvider();

        static ChatDetailViewModelKeyProvider instance() {
            return INSTANCE;
        }
    }
}
