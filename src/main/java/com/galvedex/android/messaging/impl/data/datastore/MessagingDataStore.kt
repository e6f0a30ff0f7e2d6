package com.galvedex.android.messaging.impl.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What messaging keeps on the device between runs.
 */
class MessagingDataStore(
    dataStore: DataStore<Preferences>,
) {
    /** Whether the messaging onboarding tooltip is still to be shown; true until it has been. */
    val shouldShowOnboardingTooltip =
        Entry(dataStore, booleanPreferencesKey("messaging_should_show_onboarding_tooltip"), true)

    class Entry<T>(
        private val dataStore: DataStore<Preferences>,
        private val key: Preferences.Key<T>,
        default: T,
    ) {
        val flow: Flow<T?> = dataStore.data.map { it[key] ?: default }

        suspend fun setValue(value: T) {
            dataStore.edit { it[key] = value }
        }
    }
}
