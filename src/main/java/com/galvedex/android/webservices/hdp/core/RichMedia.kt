/*
 * Holds a home's optional media lists, any of which may be null in the JSON.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichMedia(
    val virtualTour: List<ViewerUrl>?,
    val floorPlan: List<FloorPlanData>?,
    val imx: List<IMXData>?,
)
