package com.galvedex.android.hdp.userevents

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Indicates that the user has clicked on an image carousel component.
 *
 * @param url Source of the image that the user clicked
 * @param galleryCtaMetadata Click processor specific metadata. Optional.
 */
data class OnMediaImageClick(
    val url: String,
    val galleryCtaMetadata: GalleryCtaMetadata? = null,
    private val index: Int? = null,
) : HdpUserEvent
