/*
 * Holds the toolbar state, module list state and hub-and-spoke flag that together describe the
 * off-market HDP layout.
 */
package com.galvedex.android.off.market.hdp.impl.offmarket.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

data class OffMarketHdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
    val isHubAndSpoke: Boolean,
)
