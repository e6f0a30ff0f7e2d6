/*
 * Reads and writes a RoommateDetails object whose only field, totalCount, is held as a nullable
 * string and not as a number.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$RoommateDetails` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.RoommateDetails> {
  val RESPONSE_NAMES: List<String> = listOf("totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.RoommateDetails {
    // Stays null when totalCount is absent or JSON null. Callers that need a count must parse the
    // string themselves.
    var _totalCount: String? = null

    // Exits once selectName returns an index outside the one-name list, after which
    // RoommateDetails(totalCount = _totalCount) is built.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _totalCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.RoommateDetails(
      totalCount = _totalCount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.RoommateDetails,
  ) {
    // Always emits the key, writing null as JSON null.
    writer.name("totalCount")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
