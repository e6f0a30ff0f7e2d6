/*
 * Wraps a virtual tour MediaImageState in a media stream module. The module draws a MediaImage and
 * sends OnVirtualTourClicked on a tap.
 */
package com.galvedex.android.hdp.mediastream.ui.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.userevents.OnVirtualTourClicked
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/** Makes the media stream's virtual tour tile; a tap on it opens the tour over its preview photo. */
class VirtualTourModuleFactory {
    /**
     * Each call makes a new module, and equal states give equal modules.
     */
    fun create(state: MediaImageState): HdpModuleType = VirtualTourModule(state)
}

private data class VirtualTourModule(val state: MediaImageState) : HdpMediaStreamModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        imageSpacing: Dp,
        onModuleContracted: (Int, Int) -> Unit,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Unlike the satellite tile, the value MediaImage passes to its click callback is
        // forwarded unchanged into the event.
        MediaImage(state, { eventHandler(OnVirtualTourClicked(it)) }, modifier, imageSpacing)
    }
}
