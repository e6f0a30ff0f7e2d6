/*
 * Draws the lease-term section for the update manager's current zpid by reading that zpid's entry
 * from the lease-term map and passing it to the same UdpBody composable that draws the
 * description.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpBody
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class UdpLeaseTermModule(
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
        // When the map has no entry for this zpid, nothing is drawn. All callback parameters
        // besides the modifier are ignored.
        state.udpLeaseTermStateMap[udpUpdateManager.zpid]?.let {
            UdpBody(
                state = it,
                modifier = modifier,
            )
        }
    }
}
