package com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionModuleFactory
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionState
import javax.inject.Inject

/**
 * Factory implementation for creating [BdpPinnacleListingAttributionModule] instances.
 *
 * This factory creates module type instances that wrap the [BdpPinnacleListingAttribution]
 * composable for integration into the HDP module system.
 */
@ContributesBinding(scope = AppScope::class)
class BdpPinnacleListingAttributionModuleFactoryImpl @Inject constructor() :
    BdpPinnacleListingAttributionModuleFactory {

    /**
     * Each call returns a new module holding the given state, and the factory keeps no state of
     * its own, so one bound instance can serve every caller in AppScope.
     */
    override fun create(state: BdpPinnacleListingAttributionState): BdpPinnacleListingAttributionModule =
        BdpPinnacleListingAttributionModule(state)
}
