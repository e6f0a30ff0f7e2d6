package com.galvedex.android.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * One value kept in a preferences DataStore under one key, with the default it reads as while
 * nothing is stored.
 */
interface ValueStore<T> {
    val values: Flow<T>

    suspend fun get(): T = values.first()

    suspend fun set(value: T)
}

/** A string kept under [key] of this DataStore; reads [default] until one is set. */
fun DataStore<Preferences>.stringValueStore(key: String, default: String): ValueStore<String> {
    val preferenceKey = stringPreferencesKey(key)
    val dataStore = this
    return object : ValueStore<String> {
        override val values: Flow<String> = dataStore.data.map { it[preferenceKey] ?: default }

        override suspend fun set(value: String) {
            dataStore.edit { it[preferenceKey] = value }
        }
    }
}

/** A long kept under [key] of this DataStore; reads [default] until one is set. */
fun DataStore<Preferences>.longValueStore(key: String, default: Long): ValueStore<Long> {
    val preferenceKey = longPreferencesKey(key)
    val dataStore = this
    return object : ValueStore<Long> {
        override val values: Flow<Long> = dataStore.data.map { it[preferenceKey] ?: default }

        override suspend fun set(value: Long) {
            dataStore.edit { it[preferenceKey] = value }
        }
    }
}
