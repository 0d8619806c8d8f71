package app.di;

import com.drasazo.veldafen.manager.UserInfoManager;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@e_2
@x_2
@w_2
public final class ManagerFactory implements h_2<UserInfoManager> {
    private final ApplicationModule module;

    public ManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ManagerFactory create(ApplicationModule module) {
        return new ManagerFactory(module);
    }

    public static UserInfoManager provideManager(ApplicationModule module) {
        return s_2.f(module.provideManager());
    }

    /**
     * No caching here, so every get() calls module.provideManager() again.
     */
    @Override
    public UserInfoManager get() {
        return provideManager(module);
    }
}
