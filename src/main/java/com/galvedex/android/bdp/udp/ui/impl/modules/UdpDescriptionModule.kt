/*
 * Draws the description section for the update manager's current zpid by reading that zpid's entry
 * from the shared state's description map and handing it to UdpBody.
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

class UdpDescriptionModule(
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
        // When the map has no entry for this zpid, nothing is drawn. The expansion, visibility,
        // event and resize parameters from the module contract go unused here.
        state.udpDescriptionStateMap[udpUpdateManager.zpid]?.let {
            UdpBody(
                state = it,
                modifier = modifier,
            )
        }
    }
}
