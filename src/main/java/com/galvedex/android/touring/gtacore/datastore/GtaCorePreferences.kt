package com.galvedex.android.touring.gtacore.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Preferences kept in [dataStore]; their properties are delegates such as [GtaCoreStringPreferenceProperty]. */
abstract class GtaCorePreferences(val dataStore: DataStore<Preferences>)

/** The value under [key], or [defValue] when there is none or the store can't be read. */
fun <T> DataStore<Preferences>.getSafely(key: Preferences.Key<T>, defValue: T): T =
    runBlocking { runCatching { data.first()[key] }.getOrNull() ?: defValue }

/** Stores [value] under [key]. */
fun <T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T) {
    runBlocking { edit { it[key] = value } }
}
