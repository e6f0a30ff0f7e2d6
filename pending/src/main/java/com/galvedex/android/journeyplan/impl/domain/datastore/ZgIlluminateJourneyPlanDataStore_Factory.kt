/*
 * Dagger factory that builds the journey-plan data store holder from two injected providers. get
 * resolves both providers at the moment it is called and hands the results to newInstance, which
 * runs the constructor. Each get call therefore constructs a new object.
 */
package com.galvedex.android.journeyplan.impl.domain.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import dagger.internal.Factory
import javax.inject.Provider

public class ZgIlluminateJourneyPlanDataStore_Factory(
  private val dataStore: Provider<DataStore<Preferences>>,
  private val authContract: Provider<ZgIlluminateAuthContract>
) : Factory<ZgIlluminateJourneyPlanDataStore> {
  public override fun `get`(): ZgIlluminateJourneyPlanDataStore =
      newInstance(dataStore.`get`(), authContract.`get`())

  public companion object {
    // Only stores the providers and calls neither of them; nothing is resolved until get runs.
    @JvmStatic
    public fun create(dataStore: Provider<DataStore<Preferences>>,
        authContract: Provider<ZgIlluminateAuthContract>):
        ZgIlluminateJourneyPlanDataStore_Factory =
        ZgIlluminateJourneyPlanDataStore_Factory(dataStore, authContract)

    // A plain constructor call, usable directly when both dependencies are already in hand.
    public fun newInstance(dataStore: DataStore<Preferences>,
        authContract: ZgIlluminateAuthContract): ZgIlluminateJourneyPlanDataStore =
        ZgIlluminateJourneyPlanDataStore(dataStore, authContract)
  }
}
