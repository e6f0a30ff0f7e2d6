package com.galvedex.android.showcase.domain

/**
 * A 360 pano (or virtual tour) of a showcase listing: its entity id, the room it was taken in and
 * its thumbnail.
 */
data class PanoInfo(
    val entityId: String,
    val roomId: String? = null,
    val thumbnailMediaInfo: ShowcaseMediaInfo? = null,
)
