/*
 * Pairs a toolbar state with a modules state; both must be passed, since neither has a default.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

data class CommunityHdpLayoutState(
    val hdpToolbarState: HdpToolbarState,
    val hdpModulesState: HdpModulesState,
)
