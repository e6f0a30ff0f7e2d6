package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * Details about the property being recommended.
 *
 * @property zpid The property ID for the HomeRecommendationsPropertyDetailsJson.
 * @property zipcode The zipcode for the HomeRecommendationsPropertyDetailsJson.
 * @property city The city for the HomeRecommendationsPropertyDetailsJson.
 * @property state The state for the HomeRecommendationsPropertyDetailsJson.
 * @constructor Details about the property being recommended.
 */
@JsonClass(generateAdapter = true)
public data class HomeRecommendationsPropertyDetailsJson(
  public val zpid: Int,
  public val zipcode: String,
  public val city: String,
  public val state: String,
)
