package com.galvedex.android.hdp.mlsattribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHdpModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionState
import javax.inject.Inject

/** The MLS attribution module of the hub-and-spoke page: its lines drawn as the listing attribution's source lines, on a hub card. */
class MlsAttributionModuleFactory @Inject constructor(
    private val listingAttributionHdpModuleFactory: ListingAttributionHdpModuleFactory,
) {
    fun create(state: MlsAttributionHubState): HdpModuleType =
        listingAttributionHdpModuleFactory.create(
            ListingAttributionState(listedBySections = emptyList(), attributionLines = state.lines),
        ).hubify()
}
