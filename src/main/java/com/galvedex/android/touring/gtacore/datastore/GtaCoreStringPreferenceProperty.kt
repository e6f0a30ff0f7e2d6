/*
 * Delegates a String property of GtaCorePreferences to one named entry in that object's dataStore:
 * reading the property goes through getSafely with the configured default, and assigning it goes
 * through set.
 */
package com.galvedex.android.touring.gtacore.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GtaCoreStringPreferenceProperty(
    private val key: String,
    private val default: String = ""
) : ReadWriteProperty<GtaCorePreferences, String> {
    override fun getValue(thisRef: GtaCorePreferences, property: KProperty<*>): String {
        // A fresh key is built on each access, but it comes from the same name, so reads and
        // writes use one stored entry.
        return thisRef.dataStore.getSafely(
            key = stringPreferencesKey(key),
            defValue = default
        )
    }

    override fun setValue(thisRef: GtaCorePreferences, property: KProperty<*>, value: String) {
        thisRef.dataStore.set(
            key = stringPreferencesKey(key),
            value = value
        )
    }
}
