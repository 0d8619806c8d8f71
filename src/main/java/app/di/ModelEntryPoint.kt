/*
 * Lets code outside Hilt injection fetch the singleton-component Repository binding.
 */
package app.di

import com.drasazo.veldafen.model.Repository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ModelEntryPoint {
    fun getModel():Repository
}
