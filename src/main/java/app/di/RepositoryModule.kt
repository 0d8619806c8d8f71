package app.di

import com.drasazo.veldafen.manager.ClinicOperate
import com.drasazo.veldafen.manager.impl.ClinicManagerImpl
import com.drasazo.veldafen.model.source.local.LocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import datasource.HttpDataSource
import datasource.LocalRepository
import remote.HttpDataSourceImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {
    /**
     * Singleton scope: every consumer of the interface shares one implementation instance.
     */
    @Singleton
    @Binds
    fun bindHttpRepository(httpDataSource: HttpDataSourceImpl): HttpDataSource
    /**
     * LocalDataSource must implement LocalRepository for this binding to compile.
     */
    @Singleton
    @Binds
    fun bindLocalRepository(localDataSourceImpl: LocalDataSource): LocalRepository
    @Singleton
    @Binds
    fun bindClinicOperate(clinicOperate: ClinicManagerImpl): ClinicOperate
}
