package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.map.compose.state.MapState

/**
 * A small map of a home on its details page. [aspectRatio] and [mapImageHeightPx] size it when
 * set; [useMapsCompose] tells whether the latest map renderer draws it.
 */
data class MapImageState(
    val mapState: MapState,
    val aspectRatio: Float? = null,
    val useMapsCompose: Boolean = false,
    val mapImageHeightPx: Int? = null,
) {
    val mapAspectRatio: Float?
        get() = aspectRatio

    fun isLatestRenderer(): Boolean = useMapsCompose
}
