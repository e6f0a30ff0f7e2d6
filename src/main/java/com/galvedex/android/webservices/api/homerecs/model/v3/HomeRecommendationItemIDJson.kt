package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * Identifies a recommended item: the kind of id (for example a zpid) and its value.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationItemIDJson(
    val type: String,
    val value: String,
)
