package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * A v3 home recommendations reply.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsResultsJson(
    val `data`: HomeRecommendationsResultsDataJson,
)
