/*
 * Dagger factory for the Long update-time ValueStore: it resolves the DataStore provider and
 * passes the result to UpdateValueStoreModule.providesUpdateValueStore.
 */
package com.galvedex.android.appshell.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UpdateValueStoreModule_ProvidesUpdateValueStoreFactory(
  private val module: UpdateValueStoreModule,
  private val dataStore: Provider<DataStore<Preferences>>
) : Factory<ValueStore<Long>> {

  /**
   * The DataStore provider is resolved on each call, so whether instances are shared depends on
   * that provider, not on this factory.
   */
  override fun get(): ValueStore<Long> = providesUpdateValueStore(module, dataStore.get())

  companion object {
    // Wraps the module and the DataStore provider without resolving the provider yet, so nothing
    // is built until get() runs.
    @JvmStatic
    fun create(
      module: UpdateValueStoreModule,
      dataStore: Provider<DataStore<Preferences>>
    ): UpdateValueStoreModule_ProvidesUpdateValueStoreFactory =
      UpdateValueStoreModule_ProvidesUpdateValueStoreFactory(module, dataStore)

    // Throws with the given message if the module returns null, keeping the non-nullable
    // ValueStore binding.
    fun providesUpdateValueStore(
      module: UpdateValueStoreModule,
      dataStore: DataStore<Preferences>
    ): ValueStore<Long> =
      Preconditions.checkNotNull(module.providesUpdateValueStore(dataStore), "Cannot return null from a non-@Nullable @Provides method")
  }
}
