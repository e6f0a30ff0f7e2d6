/*
 * Adapts listing attribution state to the rental module type so the module can appear in a rental
 * details screen. The state is fixed at construction, so every render uses the state the factory
 * wrapped.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.RentalHdpModuleType
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState

class BdpListingAttributionModule(private val state: RentalListingAttributionState) : RentalHdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Renders from the captured state, and user events from the composable flow back through
        // eventHandler.
        BdpListingAttribution(state, eventHandler, modifier)
    }
}
