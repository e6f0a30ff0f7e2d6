/*
 * Holds one recommended home: its zpid and the tracking tags sent with it.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationItemJson(
    val zpid: Int,
    val trackingTags: HomeRecommendationTrackingTagsJson
)
