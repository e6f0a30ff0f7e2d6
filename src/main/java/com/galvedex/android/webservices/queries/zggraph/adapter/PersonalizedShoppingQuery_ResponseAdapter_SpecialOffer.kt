/*
 * Reads and writes a SpecialOffer with an optional description string and an endDate kept as an
 * untyped value, so no date parsing happens here.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object PersonalizedShoppingQuery_ResponseAdapter_SpecialOffer : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SpecialOffer> {
  /**
   * Index 0 is description and 1 is endDate, matching the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("description", "endDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SpecialOffer {
    var _description: String? = null
    // Typed Any? because NullableAnyAdapter yields the raw JSON value, such as a string, number or
    // map, unconverted. A JSON null or a missing key leaves it null.
    var _endDate: Any? = null

    // Example: {"endDate":"x"} sets only index 1, giving SpecialOffer(description = null, endDate
    // = "x").
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SpecialOffer(
      description = _description,
      endDate = _endDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.SpecialOffer,
  ) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    // endDate goes back through the same untyped adapter, so it is written in the JSON shape it
    // had when read.
    writer.name("endDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
