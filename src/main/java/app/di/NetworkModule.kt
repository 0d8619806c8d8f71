/*
 * Provides HttpClientHelper through its getInstance accessor; the module adds no scope, so reuse
 * depends on that accessor.
 */
package app.di

import com.drasazo.veldafen.network.HttpClientHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    fun provideNetworkClient():HttpClientHelper{
        return HttpClientHelper.getInstance()
    }
}
