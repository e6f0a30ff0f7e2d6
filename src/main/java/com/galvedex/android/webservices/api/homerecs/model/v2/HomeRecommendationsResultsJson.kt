package com.galvedex.android.webservices.api.homerecs.model.v2

import com.squareup.moshi.JsonClass

/**
 * A container for a single HomeRecommendationsResultsDataJson.
 *
 * @property data A HomeRecommendationsResultsDataJson containing home recommendations.
 * @constructor A container for a single HomeRecommendationsResultsDataJson.
 */
@JsonClass(generateAdapter = true)
public data class HomeRecommendationsResultsJson(
  public val `data`: HomeRecommendationsResultsDataJson,
)
