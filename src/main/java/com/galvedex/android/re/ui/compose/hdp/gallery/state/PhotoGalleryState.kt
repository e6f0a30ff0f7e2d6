/*
 * Immutable gallery data: photo URLs, an optional map image state, and two button flags that
 * default to true.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery.state

import com.galvedex.android.hdp.framework.ui.MapImageState

data class PhotoGalleryState(
    val photoUrls: List<String>,
    val mapImageState: MapImageState? = null,
    val showMapButtons: Boolean = true,
    val streetViewButtonEnabled: Boolean = true
)
