/*
 * A Dagger factory for UserInfoManager that takes no inputs besides ApplicationModule. The binding
 * has no scope, and get() delegates straight to module.provideManager on every call. The static
 * provideManager lets generated code skip the factory instance.
 */
package app.di;

import com.drasazo.veldafen.manager.UserInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ManagerFactory implements Factory<UserInfoManager> {
    private final ApplicationModule module;

    public ManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ManagerFactory create(ApplicationModule module) {
        return new ManagerFactory(module);
    }

    public static UserInfoManager provideManager(ApplicationModule module) {
        // A null from the module causes a NullPointerException here rather than a null injection.
        return Preconditions.checkNotNullFromProvides(module.provideManager());
    }

    @Override
    public UserInfoManager get() {
        return provideManager(module);
    }
}
