/*
 * Holds exactly one non-null collections object.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsResultsDataJson(
  val collections: HomeRecommendationsCollectionsJson
)
