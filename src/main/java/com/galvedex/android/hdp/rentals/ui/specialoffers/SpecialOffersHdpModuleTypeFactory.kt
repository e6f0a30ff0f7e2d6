package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.bdp.BdpTextModule

/** The special offers module: the section's lines of text. */
class SpecialOffersHdpModuleTypeFactory : HdpModuleTypeFactory<List<String>> {
    override fun create(state: List<String>): HdpModuleType = BdpTextModule(state)
}
