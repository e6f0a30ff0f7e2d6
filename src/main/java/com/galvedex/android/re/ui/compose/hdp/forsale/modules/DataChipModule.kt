/*
 * Wraps a DataChipState as a for-sale page module so the page can render it as a data chip. Its
 * composable combines the page's modifiers and forwards the stored state, sheet expansion
 * behavior, expand progress and event handler to ForSaleDataChip.
 */
package com.galvedex.android.re.ui.compose.hdp.forsale.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.re.ui.compose.hdp.datachip.forsale.ForSaleDataChip

/**
 * Module that shows the for-sale data chip.
 */
data class DataChipModule(private val dataChipState: DataChipState) :
    ForSaleHDPModuleType, HdpDataChipModuleType {
    /**
     * The state is a fixed constructor value, so the chip shows different content only when a new
     * DataChipModule is supplied.
     */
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
        // The general modifier is applied first, then dataChipModifier, then defaultTestTag, so
        // chip-specific settings come after the page-level ones.
        ForSaleDataChip(
            modifier = modifier.then(dataChipModifier).defaultTestTag(),
            state = dataChipState,
            expansionState = expansionState,
            bottomSheetExpandProgress = bottomSheetExpandProgress,
            eventHandler = eventHandler
        )
    }
}
