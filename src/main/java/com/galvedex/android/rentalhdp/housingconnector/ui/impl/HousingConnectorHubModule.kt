/*
 * Adapts HousingConnectorState to the HdpModuleType contract for the hub card. The framework calls
 * GetComposable, which forwards the state, event handler and modifier to HousingConnectorHub.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState

/**
 * Holds one fixed state, so showing different content needs a new module instance.
 */
class HousingConnectorHubModule(
    private val state: HousingConnectorState,
) : HdpModuleType {
    /**
     * Only the event handler and modifier are used. Expansion state, visibility and the
     * expand/contract callbacks are ignored, so this module does not react to bottom-sheet
     * changes.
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
        HousingConnectorHub(
            state,
            eventHandler,
            modifier
        )
    }
}
