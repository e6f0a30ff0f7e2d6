package com.callano.android.illuminate.model.datastore.journeyplan

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Cache of whether each journey plan resource id has been completed
 */
class ZgIlluminateJourneyPlanResourceCompletionStatusPrefItem(private val dataStore: DataStore<Preferences>, private val zuidBlock: () -> String) {

    companion object

    /**
     * Keys have the form "<zuidBlock()>|<id>", so split("|") puts the id at index 1. Keys for
     * other users, non-Boolean values or ids that fail to parse are dropped.
     */
    val journeyPlanCompletionStatusStream: Flow<Map<Int, Boolean>> = dataStore.data.map { prefData ->
        prefData.asMap().filterKeys { it.name.startsWith(resourceKeyPrefix) } // filter out irrelevant keys
            .mapNotNull { fil ->
                // map the id value to if its been completed
                (fil.value as? Boolean)?.let { completed ->
                    val list = fil.key.name.split("|")
                    list.getOrNull(1)?.toIntOrNull()?.let { id -> id to completed }
                }
            }.toMap() // return a map of all ids saved in preference with whether they are completed
    }.distinctUntilChanged()

    /**
     * Removes only the keys built from the current zuidBlock value. An empty set or ids with no
     * stored key change nothing.
     */
    suspend fun clearJourneyPlanResourceCompletionStatuses(ids: Set<Int>) {
        dataStore.edit { preferences ->
            // remove the stored completion status for each id
            ids.map { id -> generateResourceKey(id) }.forEach { preferences.remove(it) }
        }
    }

    private fun generateResourceKey(id: Int) = booleanPreferencesKey("$resourceKeyPrefix$id")

    /**
     * A getter, so zuidBlock is called again on every read and key build rather than fixed at
     * construction.
     */
    private val resourceKeyPrefix get() = "${zuidBlock()}|"
}
