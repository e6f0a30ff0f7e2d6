package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * A tracking tag the service attaches to a recommendation or collection, sent back with events.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationTrackingTagsJson(
    val type: String,
    val value: String,
)
