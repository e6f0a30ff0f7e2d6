/*
 * Holds the data for one virtual tour entry: an optional preview web address, a tag and an icon
 * overlay, each defaulting to null.
 */
package com.galvedex.android.re.ui.compose.hdp.tour.state

import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageIconOverlayState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageTagState

data class BuildingZillowVirtualTourState(
    val previewWebUrl: String? = null,
    private val tagState: MediaImageTagState? = null,
    val iconOverlayState: MediaImageIconOverlayState? = null
)
