/*
 * Response model with one required data field; Moshi generates its adapter.
 */
package com.galvedex.android.webservices.api.homerecs.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HomeRecommendationsResultsJson(
  public val `data`: HomeRecommendationsResultsDataJson
)
