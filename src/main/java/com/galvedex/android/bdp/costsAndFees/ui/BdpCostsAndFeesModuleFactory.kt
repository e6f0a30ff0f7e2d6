package com.galvedex.android.bdp.costsAndFees.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.bdp.BdpTextModule

/** The costs and fees summary module. */
class BdpCostsAndFeesModuleFactory {
    fun create(state: List<String>): HdpModuleType? = BdpTextModule(state)
}
