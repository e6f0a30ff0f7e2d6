/*
 * Adapts a prebuilt LandlordPreferencesState into an HDP module whose composable draws the
 * LandlordPreferences UI from that state.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.RentalHdpModuleType
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState

class LandlordPreferencesModule(private val state: LandlordPreferencesState) : RentalHdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the state, event handler and modifier are passed on. The expansion state, the
        // in-view flag and both expand/contract callbacks are ignored, so the content does not
        // react to bottom-sheet changes.
        LandlordPreferences(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier
        )
    }
}
