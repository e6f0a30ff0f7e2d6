/*
 * Wraps a preferences DataStore so that journey-plan values are kept per signed-in user. Keys are
 * built from the auth contract's current zuid each time they are read, so a different account
 * reads and writes different entries.
 */
package com.galvedex.android.journeyplan.impl.domain.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galvedex.android.illuminate.common.model.datastore.ZgIlluminateDataStorePrefItem
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.util.enumValueOfOrNull
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

class ZgIlluminateJourneyPlanDataStore(
    private val dataStore: DataStore<Preferences>,
    private val authContract: ZgIlluminateAuthContract
) {

    val moveGoalPref = ZgIlluminateDataStorePrefItem.createEnum(dataStore, ::moveGoalKey) {
        it.enumValueOfOrNull<ZgIlluminateMoveGoal>()
    }

    /**
     * Passes ::zuid as a property reference rather than its value, so the item can read the
     * current zuid when it needs it.
     */
    val resourceCompletionStatusItem = ZgIlluminateJourneyPlanResourceCompletionStatusPrefItem(
        dataStore = dataStore,
        zuid = ::zuid
    )

    private val zuid: String
        get() = authContract.getAuthData().zuid

    /**
     * Rebuilt on every access, with no caching; for example, zuid "abc" gives the key
     * "abc|module".
     */
    private val moveGoalKey: Preferences.Key<String>
        get() = stringPreferencesKey("$zuid|module")
}
