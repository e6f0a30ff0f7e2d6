/*
 * Dagger module, contributed to the app scope, that supplies a Preferences DataStore and a Long
 * value store read from it. The value store depends on the DataStore binding, so the DataStore is
 * built first and both use the same stored key.
 */
package com.galvedex.android.appshell.preferences

import android.app.Application
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.longValueStore
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
class UpdateValueStoreModule {
    @Provides
    fun providesDataStore(application: Application): DataStore<Preferences> {
        // When the DataStore is first read, the migration moves only the
        // pref_key_notify_update_time entry from the default SharedPreferences into the file named
        // update_data_store.
        return PreferenceDataStoreFactory.create(
            migrations = listOf(
                // Data migration: move preferences from SharedPrefs to DataStore.
                SharedPreferencesMigration(
                    { PreferenceManager.getDefaultSharedPreferences(application) },
                    setOf("pref_key_notify_update_time")
                )
            ),
            produceFile = { application.preferencesDataStoreFile("update_data_store") }
        )
    }

    /**
     * The key string matches the migrated key, so a time saved before the migration is read here;
     * -1L is passed to longValueStore as its default value.
     */
    @Provides
    fun providesUpdateValueStore(dataStore: DataStore<Preferences>): ValueStore<Long> =
        dataStore.longValueStore(
            "pref_key_notify_update_time",
            -1L
        )
}
