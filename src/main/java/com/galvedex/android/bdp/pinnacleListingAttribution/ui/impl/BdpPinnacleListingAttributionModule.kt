package com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * HDP module type implementation for Pinnacle Listing Attribution.
 *
 * This module type wraps the [BdpPinnacleListingAttribution] composable and
 * integrates it into the HDP module system.
 *
 * @property state The UI state containing all data needed to render the component
 */
class BdpPinnacleListingAttributionModule(
    private val state: BdpPinnacleListingAttributionState
) : HdpModuleType {

    /**
     * Only modifier and eventHandler reach the composable; expansionState, isModuleInView and the
     * expand and contract callbacks are ignored, so this module never reacts to bottom sheet
     * expansion or visibility.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The same state instance given at construction is rendered on every recomposition; new
        // data needs a new module.
        BdpPinnacleListingAttribution(
            state = state,
            modifier = modifier,
            eventHandler = eventHandler
        )
    }
}
