/*
 * Converts a Unit, two optional integers beds and price, between JSON and the
 * PersonalizedShoppingQuery model. This Unit is the query's nested model and not Kotlin's Unit, so
 * the code refers to it by its full name.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

object `PersonalizedShoppingQuery_ResponseAdapter$Unit` : Adapter<com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Unit> {
  /**
   * Index 0 is beds and 1 is price.
   */
  val RESPONSE_NAMES: List<String> = listOf("beds", "price")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Unit {
    var _beds: Int? = null
    var _price: Int? = null

    while (true) {
      // Example: {"price":1200} sets only index 1, giving Unit(beds = null, price = 1200).
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Unit(
      beds = _beds,
      price = _price
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery.Unit,
  ) {
    // Both keys are always written, with null values as JSON null.
    writer.name("beds")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
    writer.name("price")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
  }
}
