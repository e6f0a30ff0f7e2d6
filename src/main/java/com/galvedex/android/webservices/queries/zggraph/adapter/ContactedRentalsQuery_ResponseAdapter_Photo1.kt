/*
 * Adapts ContactedRentalsQuery.Photo1, a second photo type with the same url and caption strings
 * as Photo, between JSON and Kotlin. fromJson matches names against RESPONSE_NAMES by index and
 * stores each string. toJson writes both fields back, including null ones.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$Photo1` : Adapter<ContactedRentalsQuery.Photo1> {
  private val RESPONSE_NAMES = listOf("url", "caption")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Photo1 {
    var _url: kotlin.String? = null
    var _caption: kotlin.String? = null

    loop@ while (true) {
      // Index 0 is url and index 1 is caption. For the input {"caption": "Front", "url": "a.jpg"}
      // the caption branch runs first, and the result is the same as when the names arrive in list
      // order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ContactedRentalsQuery.Photo1(
        url = _url,
        caption = _caption
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.Photo1) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("caption")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
  }
}
