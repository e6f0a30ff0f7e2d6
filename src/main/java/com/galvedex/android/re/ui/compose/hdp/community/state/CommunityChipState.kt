/*
 * Holds a title with an optional location and map image; only title has no default.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

import com.galvedex.android.hdp.framework.ui.MapImageState

data class CommunityChipState(
    val title: String?,
    val location: String? = null,
    val mapImageState: MapImageState? = null,
)
