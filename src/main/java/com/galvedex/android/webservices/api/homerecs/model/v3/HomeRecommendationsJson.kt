/*
 * A recommendation group whose name, item list, tracking tags and content type may each be null.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsJson(
    val name: String?,
    val recs: List<HomeRecommendationItemJson>?,
    val trackingTags: List<HomeRecommendationTrackingTagsJson>?,
    val contentType: HomeRecommendationsContentType?,
)
