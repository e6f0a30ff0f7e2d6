package com.galvedex.android.hdp.mediastream.domain

/** A home's floor plan: the preview image and the page that shows the whole plan. */
data class FloorPlan(
    val previewImageUrl: String? = null,
    val webViewUrl: String? = null,
)
