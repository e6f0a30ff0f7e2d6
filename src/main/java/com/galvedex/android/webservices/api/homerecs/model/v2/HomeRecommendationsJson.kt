package com.galvedex.android.webservices.api.homerecs.model.v2

import com.galvedex.android.webservices.api.homerecs.model.HomeRecommendationItemJson
import com.squareup.moshi.JsonClass

/**
 * The blended recommendations of a v2 reply, in the order the service ranks them.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsJson(
    val blendedRecs: List<HomeRecommendationItemJson>
)
