/*
 * Wraps the required, non-null list of recommendation groups as one JSON object.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsCollectionsJson(
    val collections: List<HomeRecommendationsJson>,
)
