/*
 * Converts a PriceChange object with one field, priceChangeDate, which is kept as an untyped value
 * and not parsed into a date type.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$PriceChange` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PriceChange> {
  val RESPONSE_NAMES: List<String> = listOf("priceChangeDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PriceChange {
    // Typed Any? because NullableAnyAdapter returns whatever JSON value it meets, such as a
    // string, number, map or list, with no conversion. Callers must check the runtime type.
    var _priceChangeDate: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _priceChangeDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PriceChange(
      priceChangeDate = _priceChangeDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PriceChange,
  ) {
    // Written back through the same untyped adapter, so the value must be one that adapter can
    // serialize.
    writer.name("priceChangeDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.priceChangeDate)
  }
}
