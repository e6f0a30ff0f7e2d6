/*
 * Moshi-mapped floor plan holding two required, non-null URL strings.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FloorPlanData(
    val heroImageUrl: String,
    val viewerUrl: String,
)
