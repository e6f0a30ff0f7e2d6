/*
 * Always wraps the given state in the hub card module, so the nullable result is never null here.
 */
package com.galvedex.android.bdp.costsAndFees.ui

import com.galvedex.android.bdp.costsAndFees.ui.impl.BdpCostsAndFeesHubModule
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/** The costs and fees hub card module. */
class BdpCostsAndFeesModuleFactory {
    fun create(state: BdpCostsAndFeesState): HdpModuleType? = BdpCostsAndFeesHubModule(state)
}
