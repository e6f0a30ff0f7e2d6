/*
 * Converts a ReviewsInfo object, which holds one nullable Double named averageBuildingRating,
 * between JSON and PersonalizedShoppingQuery.ReviewsInfo. fromJson leaves the rating null when the
 * key is absent or null. toJson always writes the key, as null when there is no rating.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object ReviewsInfo : Adapter<PersonalizedShoppingQuery.ReviewsInfo> {
  private val RESPONSE_NAMES = listOf("averageBuildingRating")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PersonalizedShoppingQuery.ReviewsInfo {
    var averageBuildingRating: Double? = null

    // Stops through else once selectName reports no further listed key; a repeated
    // averageBuildingRating key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> averageBuildingRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PersonalizedShoppingQuery.ReviewsInfo(
      averageBuildingRating = averageBuildingRating
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingQuery.ReviewsInfo) {
    writer.name("averageBuildingRating")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageBuildingRating)
  }
}
