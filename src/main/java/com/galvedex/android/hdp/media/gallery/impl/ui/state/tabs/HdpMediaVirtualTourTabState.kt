/*
 * Shows the virtual tour tab through the floor plan component, wrapping the tour's URL in a floor
 * plan state.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs

import androidx.compose.runtime.Composable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryFloorPlan
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaVirtualTourState

/** Gallery tab that shows the home's virtual tour page in the gallery's web view page. */
class HdpMediaVirtualTourTabState(
    private val virtualTourState: HdpMediaVirtualTourState,
) : HdpMediaGalleryTabState {

    override fun tabTitleStringResId(): Int = R.string.hdp_gallery_virtual_tour_tab_title

    @Composable
    override fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // Only the app bar title callback is passed on. The layout state, the controls visibility
        // callback and the event handler are not used, so this tab sends no user events.
        HdpMediaGalleryFloorPlan(
            floorPlanState = HdpMediaFloorPlanState(url = virtualTourState.url),
            onAppBarTitle = onAppBarTitle,
        )
    }
}
