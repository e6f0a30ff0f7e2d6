/*
 * Wraps the banner text in a text module.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.bdp.BdpTextModule

/** The expired listing banner module. */
class BuildingExpirationBannerModuleFactory : HdpModuleTypeFactory<String> {
    /**
     * The single line sits at index 0, so the whole banner is drawn in the heading style.
     */
    override fun create(state: String): HdpModuleType = BdpTextModule(listOf(state))
}
