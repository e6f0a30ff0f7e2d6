/*
 * Wraps a DataChipState as an off-market HDP module whose GetComposable draws an OffMarketDataChip
 * with the caller's expansion state, progress supplier and event handler.
 */
package com.galvedex.android.re.ui.compose.hdp.offmarket

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.re.ui.compose.hdp.datachip.offmarket.OffMarketDataChip

data class OffMarketDataChipModule(
    private val dataChipState: DataChipState
) :
    OffMarketHDPModuleType, HdpDataChipModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        bottomSheetExpandProgress: (() -> Float)?
    ) {
        // The caller's modifier comes first, then dataChipModifier, and defaultTestTag is applied
        // to the combined chain before it reaches the chip.
        OffMarketDataChip(
            state = dataChipState,
            modifier = defaultTestTag(modifier.then(dataChipModifier)),
            expansionState = expansionState,
            bottomSheetExpandProgress = bottomSheetExpandProgress,
            eventHandler = eventHandler
        )
    }
}
