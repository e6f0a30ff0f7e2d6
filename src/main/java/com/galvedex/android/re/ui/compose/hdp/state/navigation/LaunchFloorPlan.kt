package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItemID

// This event class is used to launch the floor plan.
data class LaunchFloorPlan(
    val mappableItemId: MappableItemID,
    val floorPlanUrl: String,
    val backgroundImageUrl: String,
    val isLmsTour: Boolean,
    val photoUrls: List<ImageURL>?,
    val isHidden: Boolean,
) : HdpNavigationState()
