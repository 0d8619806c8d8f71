package app.di;

import android.content.Context;

import com.drasazo.veldafen.base.BaseApplication;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import inject.InstanceProvider;

@e_2
@x_2
@w_2("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ApplicationFactory implements h_2<BaseApplication> {

    /**
     * Nothing is cached. Each get() asks the provider for a fresh Context and calls the module
     * again.
     */
    private final ApplicationModule module;
    private final InstanceProvider<Context> contextProvider;

    public ApplicationFactory(ApplicationModule module, InstanceProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApplicationFactory create(ApplicationModule module, InstanceProvider<Context> contextProvider) {
        return new ApplicationFactory(module, contextProvider);
    }

    @Override
    public BaseApplication get() {
        return provideBaseApplication(module, contextProvider.get());
    }

    /**
     * Static, so callers that already hold a module and a context can skip building a factory.
     */
    public static BaseApplication provideBaseApplication(ApplicationModule module, Context context) {
        return s_2.f(module.provideApplication(context));
    }
}
