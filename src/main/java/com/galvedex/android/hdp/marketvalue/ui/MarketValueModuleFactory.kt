package com.galvedex.android.hdp.marketvalue.ui

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.marketvalue.ui.impl.ZestimateSpokeModuleFactory
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/** The market value module of the hub-and-spoke page: the Zestimate module on a hub card. */
class MarketValueModuleFactory @Inject constructor(
    private val zestimateSpokeModuleFactory: ZestimateSpokeModuleFactory,
) {
    fun create(state: ZestimateState, propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): HdpModuleType =
        zestimateSpokeModuleFactory.create(state).hubify()
}
