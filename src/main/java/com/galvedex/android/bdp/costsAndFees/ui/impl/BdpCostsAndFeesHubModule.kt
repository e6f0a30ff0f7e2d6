/*
 * Renders the costs and fees hub card as a page module: a column with the state's title heading
 * over the hub container. The container gets the same state and the page's event handler.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.costsAndFees.ui.impl.compose.BdpCostsAndFeesHubContainer
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/** The building's costs and fees hub card: its title over the floor plans' cost summaries (no spoke is built). */
class BdpCostsAndFeesHubModule(private val state: BdpCostsAndFeesState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        Column(modifier.defaultTestTag()) {
            // The title is taken as built by the state builder, for example the costs and fees
            // heading.
            Text(state.title, style = Constellation.textStyle.headingXS)
            // Clicks inside the container reach the page through the eventHandler this module was
            // given.
            BdpCostsAndFeesHubContainer(state, eventHandler = eventHandler, type = null)
        }
    }
}
