package com.galvedex.android.hdp.userevents

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Indicates that the user has clicked on a virtual tour.
 *
 * @param backgroundImageUrl the url of the image for the item that the user clicked
 * @param galleryCtaMetadata the optional metadata information about the action that was triggered
 */
data class OnVirtualTourClicked(
    val backgroundImageUrl: String,
    val galleryCtaMetadata: GalleryCtaMetadata? = null,
) : HdpUserEvent
