/*
 * Draws the amenities section as an HdpModuleType. Each time GetComposable runs, it reads
 * udpUpdateManager.zpid and uses it as the key into the state's udpAmenitiesStateMap. It then
 * hands the found entry, with the caller's modifier, to UdpAmenities. The other host arguments are
 * not consulted.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpAmenities
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

internal class UdpAmenitiesModule (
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
        // A missing key yields null, so this module emits no UI rather than failing or showing a
        // placeholder.
        state.udpAmenitiesStateMap[udpUpdateManager.zpid]?.let {
            UdpAmenities(it, modifier)
        }
    }
}
