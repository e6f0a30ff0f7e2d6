/*
 * Reads and writes a Price object holding an integer rawPrice, a suffix string and an optional
 * nested priceChange object. The nested object goes to the PriceChange adapter wrapped by obj()
 * and nullable(). This adapter therefore handles only the fields of its own level, while the
 * wrappers handle the inner braces and a JSON null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$Price` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Price> {
  /**
   * Indexes 0, 1 and 2 here line up with the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("rawPrice", "suffix", "priceChange")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Price {
    var _rawPrice: Int? = null
    var _suffix: String? = null
    var _priceChange: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.PriceChange? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _rawPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() returns null for a JSON null without calling the inner adapter. Otherwise
        // obj() opens the nested object, delegates to PriceChange and closes the object again.
        2 -> _priceChange = `PersonalizedShoppingQuery_ResponseAdapter$PriceChange`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Price(
      rawPrice = _rawPrice,
      suffix = _suffix,
      priceChange = _priceChange
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Price,
  ) {
    writer.name("rawPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.rawPrice)
    writer.name("suffix")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
    writer.name("priceChange")
    // Mirrors the read path: a null priceChange is written as JSON null, and a present one as a
    // nested object.
    `PersonalizedShoppingQuery_ResponseAdapter$PriceChange`.obj().nullable().toJson(writer, customScalarAdapters, value.priceChange)
  }
}
