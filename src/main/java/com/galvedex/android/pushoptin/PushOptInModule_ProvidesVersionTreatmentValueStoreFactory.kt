/*
 * Supplies a ValueStore<String> for dependency injection by passing a DataStore from a Provider to
 * the module's providesVersionTreatmentValueStore. The instance get method and the static helper
 * take the same path, and the helper rejects a null result.
 */
package com.galvedex.android.pushoptin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.galvedex.android.store.ValueStore

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class PushOptInModule_ProvidesVersionTreatmentValueStoreFactory(
    private val module: PushOptInModule,
    private val dataStore: Provider<DataStore<Preferences>>
) : Factory<ValueStore<String>> {
    /**
     * The DataStore provider is resolved on every call, so each call asks the module for a store
     * anew.
     */
    public override fun `get`(): ValueStore<String> = providesVersionTreatmentValueStore(module,
        dataStore.`get`())

    public companion object {
        @JvmStatic
        public fun create(module: PushOptInModule, dataStore: Provider<DataStore<Preferences>>):
                PushOptInModule_ProvidesVersionTreatmentValueStoreFactory =
                PushOptInModule_ProvidesVersionTreatmentValueStoreFactory(module, dataStore)

        // checkNotNull throws with this message if the module returns null.
        @JvmStatic
        public fun providesVersionTreatmentValueStore(module: PushOptInModule,
                dataStore: DataStore<Preferences>): ValueStore<String> =
                Preconditions.checkNotNull(module.providesVersionTreatmentValueStore(dataStore),
                    "Cannot return null from a non-@Nullable @Provides method")
    }
}
