/*
 * Bundles toolbar, tab and layout state for one full-screen media gallery screen into a single
 * immutable value.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state

import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaGalleryTabState

data class HdpMediaFullScreenGalleryState(
    val hdpToolbarState: HdpToolbarState,
    val tabState: List<HdpMediaGalleryTabState>,
    val galleryLayoutState: HdpMediaGalleryLayoutState
)
