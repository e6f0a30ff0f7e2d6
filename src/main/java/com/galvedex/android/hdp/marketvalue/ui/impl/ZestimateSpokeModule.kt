/*
 * Wraps a ZestimateState as a page module so the page framework can place it among the others; the
 * module only draws its state.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.marketvalue.ui.ZestimateState
import com.galvedex.android.hdp.marketvalue.ui.impl.compose.ZestimateSpoke

/** The market value spoke's Zestimate module. */
data class ZestimateSpokeModule(
    val state: ZestimateState,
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
        // Only the modifier is passed on: expansion, visibility and the event handler are not used
        // here, and the spoke opens its links itself.
        ZestimateSpoke(state, modifier)
    }
}
