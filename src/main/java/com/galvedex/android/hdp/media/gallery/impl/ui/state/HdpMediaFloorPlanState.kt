package com.galvedex.android.hdp.media.gallery.impl.ui.state

/**
 * The floor plan tab's page.
 *
 * @param url The url of the floor plan viewer.
 */
data class HdpMediaFloorPlanState(
    val url: String,
)
