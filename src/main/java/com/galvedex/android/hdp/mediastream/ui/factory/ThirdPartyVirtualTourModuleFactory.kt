/*
 * Wraps a ThirdPartyVirtualTourState in a media stream module. The factory's content provider
 * draws the tile at the state's pixel height, and a tap sends OnThirdPartyVirtualTourClicked with
 * the state's tour URL.
 */
package com.galvedex.android.hdp.mediastream.ui.factory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState
import com.galvedex.android.hdp.mediastream.ui.event.OnThirdPartyVirtualTourClicked

/**
 * Makes the media stream's third-party virtual tour tile, drawn by the content provider at the
 * state's height; a tap on it opens the tour's page.
 */
class ThirdPartyVirtualTourModuleFactory(
    private val contentProvider: ThirdPartyVirtualTourContentProvider,
) {
    /**
     * All modules from one factory share its content provider.
     */
    fun create(state: ThirdPartyVirtualTourState): HdpModuleType = ThirdPartyVirtualTourModule(state, contentProvider)
}

private data class ThirdPartyVirtualTourModule(
    val state: ThirdPartyVirtualTourState,
    val contentProvider: ThirdPartyVirtualTourContentProvider,
) : HdpMediaStreamModuleType {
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
        // The height is stored in pixels and converted with the current density. For example, 600
        // px at density 2.0 becomes 300 dp.
        val height = with(LocalDensity.current) { state.heightPx.toDp() }
        // The caller's modifier is extended to full width at that height. The trailing lambda is
        // the provider's onTourClick.
        contentProvider.RenderTour(modifier.fillMaxWidth().height(height)) {
            eventHandler(OnThirdPartyVirtualTourClicked(state.tourUrl))
        }
    }
}
