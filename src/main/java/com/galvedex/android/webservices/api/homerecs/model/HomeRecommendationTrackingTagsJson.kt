/*
 * Holds the hrsRequestId string attached to each recommended item.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationTrackingTagsJson(
    val hrsRequestId: String
)
