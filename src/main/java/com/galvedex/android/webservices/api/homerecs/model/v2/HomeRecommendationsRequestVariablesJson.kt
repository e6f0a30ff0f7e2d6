/*
 * Request variables; each of the four fields is non-null, so its adapter rejects absent or null
 * values.
 */
package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsRequestVariablesJson(
    val client: String,
    val maxRecs: Int,
    val placement: HomeRecommendationsPlacement,
    val queryType: HomeRecommendationsQueryType
)
