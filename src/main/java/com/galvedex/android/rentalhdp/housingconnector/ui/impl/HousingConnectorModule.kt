/*
 * Adapts HousingConnectorState to HdpModuleType without the hub card. GetComposable renders
 * HousingConnector directly, using the caller's modifier and adding no extra padding.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState

/**
 * Holds a fixed state that is read on each composition but never changed here.
 */
class HousingConnectorModule(
    private val state: HousingConnectorState,
) : HdpModuleType {
    /**
     * Bottom-sheet expansion state, visibility and the expand/contract callbacks are accepted to
     * satisfy HdpModuleType but are not used.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Unlike the hub variant, the caller's modifier goes straight to the content rather than
        // to a surrounding card.
        HousingConnector(
            state = state,
            modifier = modifier,
            eventHandler = eventHandler,
        )
    }
}
