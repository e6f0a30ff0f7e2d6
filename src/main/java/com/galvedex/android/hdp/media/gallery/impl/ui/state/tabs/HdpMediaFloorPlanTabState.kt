/*
 * Supplies the floor plan tab of the media gallery: it holds one floor plan state, gives the tab's
 * title resource, and renders the floor plan component, turning that component's loading outcomes
 * into events sent through the caller's event handler.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryFloorPlan
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaGalleryLayoutState

class HdpMediaFloorPlanTabState(
    private val floorPlanState: HdpMediaFloorPlanState,
) : HdpMediaGalleryTabState {

    /**
     * The title is a fixed string resource and does not depend on the floor plan state.
     */
    override fun tabTitleStringResId(): Int = R.string.hdp_gallery_floor_plan_tab_title

    @Composable
    override fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // A loading error sends one telemetry event, while a finished load sends an analytics
        // event and then a telemetry event, in that order, through the same handler.
        HdpMediaGalleryFloorPlan(
            floorPlanState = floorPlanState,
            onAppBarTitle = onAppBarTitle,
            onErrorLoading = {
                eventHandler(HdpMediaGalleryTelemetryEvent.LogFloorPlanError)
            },
            onLoadingFinished = {
                eventHandler(HdpMediaGalleryAnalyticsEvent.TrackFloorPlanViewed)
                eventHandler(HdpMediaGalleryTelemetryEvent.LogFloorPlanViewed)
            },
        )
    }
}
