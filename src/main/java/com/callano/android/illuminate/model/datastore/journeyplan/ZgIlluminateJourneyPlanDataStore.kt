/*
 * Holds the journey plan preferences for the signed-in user, scoping their keys by the zuid read
 * from authContract.
 */
package com.callano.android.illuminate.model.datastore.journeyplan

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.callano.android.illuminate.auth.ZgIlluminateAuthContract
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.datastore.ZgIlluminateDataStorePrefItem
import com.callano.android.illuminate.util.enumValueOfOrNull

class ZgIlluminateJourneyPlanDataStore (
    private val dataStore: DataStore<Preferences>,
    private val authContract: ZgIlluminateAuthContract
) {

    /**
     * Read on every access and never cached, so keys follow the current auth data.
     */
    private val zuid get() = authContract.authData.zuid
    /**
     * For example, zuid 42 gives the key "42|module". A new key is built on each access.
     */
    private val moveGoalKey
        get() =
            stringPreferencesKey(
                "$zuid|module"
            )

    /**
     * The lambda defers key building to each read and clear, so a change of user changes which
     * entry this item sees.
     */
    val moveGoalPref = ZgIlluminateDataStorePrefItem.createEnum<ZgIlluminateMoveGoal>(dataStore, { moveGoalKey }, ::enumValueOfOrNull)

    /**
     * Receives zuid as a lambda as well, so it reads the current value rather than one captured at
     * construction.
     */
    val resourceCompletionStatusItem = ZgIlluminateJourneyPlanResourceCompletionStatusPrefItem(dataStore) { zuid }
}
