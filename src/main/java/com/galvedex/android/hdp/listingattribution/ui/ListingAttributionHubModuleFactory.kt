package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.hubify
import javax.inject.Inject

/** The listing attribution module of the hub-and-spoke page, drawn on a hub card. */
class ListingAttributionHubModuleFactory @Inject constructor(
    private val listingAttributionHdpModuleFactory: ListingAttributionHdpModuleFactory,
) {
    fun create(state: ListingAttributionState): HdpModuleType = listingAttributionHdpModuleFactory.create(state).hubify()
}
