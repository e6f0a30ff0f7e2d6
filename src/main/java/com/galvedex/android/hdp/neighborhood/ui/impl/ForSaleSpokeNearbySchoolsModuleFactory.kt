/*
 * Wraps a NearbySchoolsCollectionState in a new ForSaleSpokeNearbySchoolsModule; the factory holds
 * no state, so one injected instance can serve every call.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ForSaleSpokeNearbySchoolsModuleFactory @Inject constructor() {
    fun create(state: NearbySchoolsCollectionState) = ForSaleSpokeNearbySchoolsModule(state)
}
