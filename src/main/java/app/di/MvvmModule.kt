/*
 * Binds MvvmBase to one application-wide Repository.
 */
package app.di

import com.veldafen.mvvm.base.MvvmBase
import com.drasazo.veldafen.model.Repository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MvvmModule {

    @Provides
    @Singleton
    fun provideMvvmBase(): MvvmBase {
        // Built with its no-argument constructor; Dagger performs no member injection on objects
        // returned from @Provides.
        return Repository()
    }
}
