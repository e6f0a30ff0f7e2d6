/*
 * Supplies a Long-typed ValueStore to dependency injection for the homes filter settings. get()
 * reads a DataStore from the injected provider on each call and passes it to the module's
 * providesLongValueStore. create builds the factory. The static helper rejects a null result from
 * the module.
 */
package com.galvedex.android.home.search.filter.datastore

import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class HomesFilterDataStoreModule_ProvidesLongValueStoreFactory(
  private val module: HomesFilterDataStoreModule,
  private val dataStore: Provider<DataStore<Preferences>>,
) : Factory<ValueStore<Long>> {
  override fun `get`(): ValueStore<Long> = providesLongValueStore(module, dataStore.get())

  companion object {
    @JvmStatic
    fun create(
      module: HomesFilterDataStoreModule,
      dataStore: Provider<DataStore<Preferences>>,
    ): HomesFilterDataStoreModule_ProvidesLongValueStoreFactory =
      HomesFilterDataStoreModule_ProvidesLongValueStoreFactory(module, dataStore)

    fun providesLongValueStore(
      module: HomesFilterDataStoreModule,
      dataStore: DataStore<Preferences>,
    ): ValueStore<Long> = Preconditions.checkNotNull(
      module.providesLongValueStore(dataStore),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
