package com.galvedex.android.forsalehdp.ui.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

/**
 * The layout of a for-sale home details page: its toolbar, its modules and whether the page is
 * laid out as hub and spoke.
 */
data class ForSaleHdpLayoutState(
    val toolbarState: HdpToolbarState,
    val modulesState: HdpModulesState,
    val isHubAndSpokeEnabled: Boolean,
)
