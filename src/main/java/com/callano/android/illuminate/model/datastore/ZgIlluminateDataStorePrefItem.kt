/*
 * Defines a preference item whose value arrives as a Flow of nullable T and can be cleared. It
 * also gives a factory that backs enum-typed items with a string key in a Preferences DataStore.
 */
package com.callano.android.illuminate.model.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface ZgIlluminateDataStorePrefItem<T> {
    suspend fun clearValue()
    val flow: Flow<T?>

    companion object {
        // Returns the internal enum implementation behind the public interface, so callers depend
        // only on flow and clearValue.
        fun <T: Enum<T>> createEnum(
            dataStore: DataStore<Preferences>,
            preferenceKeyBlock: () -> Preferences.Key<String>,
            preferenceKeyToEnum: (String?) -> T?
        ) : ZgIlluminateDataStorePrefItem<T> = ZgIlluminateDataStorePrefEnumItem(dataStore, preferenceKeyBlock, preferenceKeyToEnum)
    }

}
