/*
 * Wraps the blendedRecs list of recommended items in one response.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsJson(
val blendedRecs: List<HomeRecommendationItemJson>
)
