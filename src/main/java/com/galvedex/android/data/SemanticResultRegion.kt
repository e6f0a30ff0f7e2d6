package com.galvedex.android.data

import com.galvedex.android.util.ZGeoRect

/**
 * One region a semantic query resolved to, with the id shown to the user and its bounds.
 */
data class SemanticResultRegion(
    val regionDisplayId: String,
    val rect: ZGeoRect,
)
