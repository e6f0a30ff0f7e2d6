package com.galvedex.android.data

import com.galvedex.android.util.ZGeoRect

/**
 * What the query-understanding service made of a free-text search: the regions it found, the
 * bounds of any points of interest, and how fully the query was resolved.
 */
data class SemanticResult(
    val regions: List<SemanticResultRegion>?,
    val poiBounds: ZGeoRect?,
    val queryResolutionStatus: SemanticResultStatus,
    val nearMe: Boolean,
    val viewLatitudeDelta: Double?,
    val isNotFhaCompliant: Boolean,
)
