/*
 * Draws the header section for the update manager's current zpid and tells the event handler that
 * the section was opened. The header state comes from the shared state's header map.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpHeader
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.OnUdpOpened

class UdpHeaderModule(
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager,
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
        // When the map has no entry for this zpid, nothing is drawn and no event is sent.
        state.udpHeaderStateMap[udpUpdateManager.zpid]?.let {
            // The effect is keyed on the header state object, so OnUdpOpened fires once when the
            // header first appears. It fires again only when the map returns a different state,
            // not on each recomposition.
            LaunchedEffect(it) {
                eventHandler(OnUdpOpened)
            }
            UdpHeader(
                state = it,
                modifier = modifier,
            )
        }
    }
}
