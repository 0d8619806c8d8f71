/*
 * Binds three interfaces to concrete singleton implementations: the HTTP data source, the local
 * source and the clinic manager, using import aliases for two of the interface names.
 */
package app.di

import com.drasazo.veldafen.manager.ClinicManager as ClinicOperate
import com.drasazo.veldafen.manager.impl.ClinicManagerImpl
import com.drasazo.veldafen.model.source.local.LocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.drasazo.veldafen.model.source.HttpDataSource
import com.drasazo.veldafen.model.source.LocalSource as LocalRepository
import com.drasazo.veldafen.model.source.http.HttpDataSourceImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {
    @Singleton
    @Binds
    fun bindHttpRepository(httpDataSource: HttpDataSourceImpl): HttpDataSource
    @Singleton
    @Binds
    fun bindLocalRepository(localDataSourceImpl: LocalDataSource): LocalRepository
    @Singleton
    @Binds
    fun bindClinicOperate(clinicOperate: ClinicManagerImpl): ClinicOperate
}
