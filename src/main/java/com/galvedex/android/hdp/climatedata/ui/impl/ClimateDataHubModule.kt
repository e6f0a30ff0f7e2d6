/*
 * Wraps a ClimateDataHubState as a page module. When the page calls GetComposable, it draws
 * ClimateDataHub from the held state. It also passes on the page's eventHandler, so a tap on the
 * source link reaches the page as a ClimateDataSpokeEvent.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.climatedata.ui.impl.compose.ClimateDataHub
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/** The climate data hub of a for-sale page. */
data class ClimateDataHubModule(
    val state: ClimateDataHubState,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only the state, the event handler and the modifier are used; the expansion, visibility
        // and contract or expand parameters have no effect on the hub.
        ClimateDataHub(state, eventHandler, modifier)
    }
}
