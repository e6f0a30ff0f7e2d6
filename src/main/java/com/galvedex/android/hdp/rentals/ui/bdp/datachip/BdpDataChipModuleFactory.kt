package com.galvedex.android.hdp.rentals.ui.bdp.datachip

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.bdp.BdpTextModule
import com.galvedex.android.re.ui.compose.hdp.rental.state.BdpChipState

/** The building page's data chip module: the building's name over its address. */
class BdpDataChipModuleFactory : HdpModuleTypeFactory<BdpChipState> {
    override fun create(state: BdpChipState): HdpModuleType = BdpTextModule(listOfNotNull(state.title, state.address))
}
