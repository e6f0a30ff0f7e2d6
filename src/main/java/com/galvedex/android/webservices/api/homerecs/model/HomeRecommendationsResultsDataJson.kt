package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonClass

/**
 * The data of a home recommendations reply: the recommendations themselves.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsResultsDataJson(
    val homeRecommendation: HomeRecommendationsJson
)
