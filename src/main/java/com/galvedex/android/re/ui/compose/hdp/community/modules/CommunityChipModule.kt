/*
 * Wraps a community chip state as a detail-page module. When the host asks for its composable, it
 * renders CommunityChip from the held state and turns each map click into an OnMapView event sent
 * to the host's event handler.
 */
package com.galvedex.android.re.ui.compose.hdp.community.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.community.CommunityChip
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityChipState
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView

/**
 * Module for the community chip
 */
data class CommunityChipModule(
    private val communityChipState: CommunityChipState
) : CommunityHdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((moduleHeight: Int, keyboardSpacerHeight: Int) -> Unit)?,
        onModuleExpanded: (moduleHeight: Int) -> Unit
    ) {
        // The host's modifier gets defaultTestTag added before it reaches the chip. Each map click
        // builds a new OnMapView instance instead of reusing one.
        CommunityChip(
            communityChipState,
            modifier = modifier.defaultTestTag(),
            onMapClicked = { eventHandler(OnMapView()) }
        )
    }
}
