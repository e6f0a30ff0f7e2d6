/*
 * Draws the availability section as an HdpModuleType. On every composition it looks up
 * udpAvailabilityStateMap with the current udpUpdateManager.zpid as the key. It passes the
 * matching entry and the given modifier to UdpAvailabilities, ignoring expansion, visibility and
 * event callbacks.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpAvailabilities
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

internal class UdpAvailabilityModule (
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((newHeight: Int, oldHeight: Int) -> Unit)?,
        onModuleExpanded: (newHeight: Int) -> Unit
    ) {
        // If the map has no entry for this key, the let block is skipped and nothing is drawn for
        // this module.
        state.udpAvailabilityStateMap[udpUpdateManager.zpid]?.let {
            UdpAvailabilities(it, modifier)
        }
    }
}
