package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import javax.inject.Inject

/** The floor plan tab's page: the floor plan's viewer page; none without one. */
class HdpMediaGalleryFloorPlanStateBuilderImpl @Inject constructor() {
    fun build(floorPlanDomain: FloorPlan?): HdpMediaFloorPlanState? =
        floorPlanDomain?.webViewUrl?.let { HdpMediaFloorPlanState(url = it) }
}
