/*
 * Keeps per-user boolean completion flags for journey plan resources in a Preferences DataStore.
 * It removes flags by id and streams the current user's flags as an id-to-flag map. Both sides
 * build keys from the zuidBlock prefix.
 */
package com.galvedex.android.journeyplan.impl.domain.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ZgIlluminateJourneyPlanResourceCompletionStatusPrefItem(
    private val dataStore: DataStore<Preferences>,
    private val zuidBlock: () -> String,
) {

    internal fun generateResourceKey(id: Int): Preferences.Key<Boolean> =
        booleanPreferencesKey(getResourceKeyPrefix() + id)

    // Keys are scoped per user in the form "<zuid>|<resourceId>".
    internal fun getResourceKeyPrefix() = "${zuidBlock()}|"

    suspend fun clearJourneyPlanResourceCompletionStatuses(ids: Set<Int>) {
        // All removals happen in one edit transaction, and removing an id that has no stored key
        // does nothing.
        dataStore.edit { preferences ->
            val resourceKeys = ids.map { resourceId -> generateResourceKey(resourceId) }
            resourceKeys.forEach { resourceKey ->
                preferences.remove(resourceKey)
            }
        }
    }

    /**
     * The prefix is read again on each DataStore emission, and distinctUntilChanged drops
     * emissions where edits to other keys leave this map unchanged.
     */
    val journeyPlanCompletionStatusStream = dataStore.data.map { preferences ->
        preferences.asMap().filter { it.key.name.startsWith(getResourceKeyPrefix()) }.mapNotNull {
            if (it.value is Boolean) {
                // For key "u|7", index 1 gives 7, and keys whose second part is not an integer are
                // skipped.
                val id = it.key.name.split("|").getOrNull(1)?.toIntOrNull()
                if (id == null) null else id to it.value as Boolean
            } else {
                null
            }
        }.toMap()
    }.distinctUntilChanged()

    companion object
}
