package com.galvedex.android.illuminate.common.model.data.common

/** The span of a text an attribute applies to: from [startIndex] up to [endIndex]. */
data class ZgIlluminateHubTextTokenIndices(
    val startIndex: Int,
    val endIndex: Int,
)
