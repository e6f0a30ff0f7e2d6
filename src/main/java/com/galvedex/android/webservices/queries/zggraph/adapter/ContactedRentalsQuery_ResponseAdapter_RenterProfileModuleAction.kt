/*
 * Converts an action object with optional action, text and url strings to and from a
 * ContactedRentalsQuery.RenterProfileModuleAction. fromJson assigns each matched field by its
 * index in RESPONSE_NAMES and returns the value once no further name matches. toJson writes the
 * three names back in that same order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$RenterProfileModuleAction` : Adapter<ContactedRentalsQuery.RenterProfileModuleAction> {
  private val RESPONSE_NAMES = listOf("action", "text", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.RenterProfileModuleAction {
    var _action: kotlin.String? = null
    var _text: kotlin.String? = null
    var _url: kotlin.String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ContactedRentalsQuery.RenterProfileModuleAction(
        action = _action,
        text = _text,
        url = _url
    )
  }

  /**
   * Writes only names and values; beginning and ending the enclosing object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.RenterProfileModuleAction) {
    writer.name("action")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
