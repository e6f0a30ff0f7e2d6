package com.galvedex.android.rentalhdp.framework.ui

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.modulestate.HdpModulesState

/** The layout of a single rental's page: its toolbar, its ordered modules and its CTA bar. */
data class RentalHdpLayoutState(
    val toolbarState: HdpToolbarState,
    val modulesState: HdpModulesState,
)
