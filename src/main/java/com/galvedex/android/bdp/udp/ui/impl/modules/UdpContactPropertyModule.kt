/*
 * Draws the contact section as an HdpModuleType. It keys udpContactStateMap by
 * udpUpdateManager.zpid and renders the matching entry through UdpContactProperty with the
 * supplied modifier. Because the key is read during composition, the shown entry follows whatever
 * zpid the manager reports then.
 */
package com.galvedex.android.bdp.udp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpContactProperty
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * This is UdpContactProperty module.
 */
internal class UdpContactPropertyModule(
    private val state: BdpUdpState,
    private val udpUpdateManager: UdpUpdateManager
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((newHeight: Int,oldHeight: Int) -> Unit)?,
        onModuleExpanded: (newHeight: Int) -> Unit
    ) {
        // No entry for the key means a null lookup, so the section is simply absent from the
        // layout.
        state.udpContactStateMap[udpUpdateManager.zpid]?.let {
            UdpContactProperty(it, modifier)
        }
    }
}
