package com.galvedex.android.pushoptin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.stringValueStore

/**
 * Keeps the push opt-in treatment version the person was shown, so the same copy is shown again.
 */
class PushOptInModule {
    fun providesVersionTreatmentValueStore(dataStore: DataStore<Preferences>): ValueStore<String> =
        dataStore.stringValueStore("push_opt_in_version_treatment", PushOptInTreatmentVersion.VERSION_OFF.name)
}
