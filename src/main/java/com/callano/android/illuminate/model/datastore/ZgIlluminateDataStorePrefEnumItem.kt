/*
 * Exposes one string preference in a Preferences DataStore as a stream of enum values, and lets
 * that preference be removed. The key is rebuilt by preferenceKeyBlock on every read and removal,
 * so a key that depends on changing state follows that state.
 */
package com.callano.android.illuminate.model.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ZgIlluminateDataStorePrefEnumItem<T: Enum<T>>(
    private val dataStore: DataStore<Preferences>,
    private val preferenceKeyBlock: () -> Preferences.Key<String>,
    val preferenceKeyToEnum: (String?) -> T?
    ): ZgIlluminateDataStorePrefItem<T> {

    /**
     * A missing key passes null to preferenceKeyToEnum. distinctUntilChanged drops repeated
     * results, such as edits to other keys that leave this enum unchanged.
     */
    override val flow: Flow<T?> = dataStore.data.map { preferences ->
        preferenceKeyToEnum(preferences[preferenceKeyBlock.invoke()])
    }.distinctUntilChanged()

    override suspend fun clearValue() {
        // Removes only this key. The flow then emits whatever preferenceKeyToEnum returns for
        // null.
        dataStore.edit { it.remove(preferenceKeyBlock.invoke()) }
    }

}
