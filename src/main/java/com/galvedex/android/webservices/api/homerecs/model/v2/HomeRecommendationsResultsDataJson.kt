/*
 * Holds one HomeRecommendationsJson under the property homeRecommendation.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsResultsDataJson(
    val homeRecommendation: HomeRecommendationsJson
)
