/*
 * One recommendation item with a required id and optional tracking tags and hero image for JSON
 * mapping.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationItemJson(
    val id: HomeRecommendationItemIDJson,
    val recsTags: List<HomeRecommendationTrackingTagsJson>?,
    val heroImage: HomeRecommendationHeroImageJson?,
)
