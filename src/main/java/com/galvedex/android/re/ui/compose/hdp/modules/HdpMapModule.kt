/*
 * Supplies a media-stream module that draws an inline map image at full width, sized by the map's
 * aspect ratio, and turns the image's callback into an OnMapView event for the caller's handler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.re.ui.compose.hdp.InlineMapImage
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView
import com.galvedex.android.re.ui.compose.hdp.utils.aspectRatioIfNotNull

data class HdpMapModule(val mapImageState: MapImageState) : HdpMediaStreamModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        imageSpacing: Dp,
        onModuleContracted: (Int, Int) -> Unit,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Starts from a fresh Modifier, so the modifier argument does not shape the image; the
        // ratio comes from the map state and may be null.
        val contentModifier = Modifier
            .aspectRatioIfNotNull(mapImageState.mapAspectRatio)
            .fillMaxWidth()
        InlineMapImage(mapImageState, contentModifier,
            {
                // The climate flag is read each time the callback runs, so the event reflects the
                // map state held at that moment.
                val mapView = OnMapView(isClimateEnabled = mapImageState.mapState.isClimateEnabled)
                eventHandler(mapView)
            },
            imageSpacing
        )
    }
}
