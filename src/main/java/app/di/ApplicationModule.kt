/*
 * Hilt singleton-component module that exposes the application context as BaseApplication and
 * supplies a UserInfoManager.
 */
package app.di

import android.content.Context
import com.drasazo.veldafen.base.BaseApplication
import com.drasazo.veldafen.manager.UserInfoManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Provides
     fun provideApplication(@ApplicationContext app: Context): BaseApplication {
        // Throws ClassCastException unless the application class extends BaseApplication.
        return app as BaseApplication
    }

    @Provides
    fun provideManager(): UserInfoManager{
        // Unscoped, so every injection point receives a new UserInfoManager.
        return UserInfoManager()
    }
}
