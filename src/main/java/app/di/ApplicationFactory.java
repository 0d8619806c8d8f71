/*
 * A Dagger factory for BaseApplication. get() takes a Context qualified as @ApplicationContext
 * from its provider and hands it to ApplicationModule.provideApplication. The factory keeps no
 * instance, so every get() reaches the module again. The static create and provideBaseApplication
 * let a generated component build the factory or call the module without one.
 */
package app.di;

import android.content.Context;

import com.drasazo.veldafen.base.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ApplicationFactory implements Factory<BaseApplication> {

    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApplicationFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationFactory(module, contextProvider);
    }

    @Override
    public BaseApplication get() {
        return provideBaseApplication(module, contextProvider.get());
    }

    public static BaseApplication provideBaseApplication(ApplicationModule module, Context context) {
        // A null result from the module is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideApplication(context));
    }
}
