/*
 * Shows a floor plan picture as one media stream module and turns taps and load failures on it
 * into HDP events. GetComposable hands the stored MediaImageState to MediaImage and routes both of
 * its callbacks to the event handler: a tap sends OnFloorPlanImageClicked, and a failed load sends
 * OnFloorPlanFailedToLoad with the error code and the state's photo URL.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.re.ui.compose.hdp.event.OnFloorPlanFailedToLoad
import com.galvedex.android.re.ui.compose.hdp.event.OnFloorPlanImageClicked
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/**
 * As a data class, two modules that hold equal image states compare as equal.
 */
data class FloorPlanImageModule(
    val floorPlanImageViewState: MediaImageState
) : HdpMediaStreamModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (event: HdpUserEvent) -> Unit,
        modifier: Modifier,
        imageSpacing: Dp,
        onModuleContracted: (moduleHeight: Int, visibleSelectedIndex: Int) -> Unit,
        onModuleExpanded: (visibleSelectedIndex: Int) -> Unit
    ) {
        MediaImage(
            mediaImageState = floorPlanImageViewState,
            mediaImageAction = { eventHandler(OnFloorPlanImageClicked) },
            imageSpacing = imageSpacing,
            modifier = modifier,
            fallbackImageHandler = { errorCode ->
                eventHandler(OnFloorPlanFailedToLoad(errorCode, floorPlanImageViewState.photoUrl))
            }
        )
    }
}
