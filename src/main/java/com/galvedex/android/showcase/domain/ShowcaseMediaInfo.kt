package com.galvedex.android.showcase.domain

/**
 * One media item of a showcase listing (a photo size, a floor plan drawing, a pano thumbnail): its
 * media id and the url it loads from.
 */
data class ShowcaseMediaInfo(
    val mediaId: String? = null,
    val url: String? = null,
)
