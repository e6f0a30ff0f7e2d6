/*
 * Holds the pager's photo list with optional call-to-action props and photographer details, either
 * of which may be null.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps

data class HdpMediaPhotoPagerState(
    val photos: List<HdpMediaPhotoPagerMediaState>,
    val photoViewerCtaProps: PhotoViewerCtaProps?,
    val photographerState: HdpMediaPhotographerState?
)
