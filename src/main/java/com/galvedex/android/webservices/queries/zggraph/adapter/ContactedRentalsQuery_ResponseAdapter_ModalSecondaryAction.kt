/*
 * Maps the JSON object of a modal's secondary action onto
 * ContactedRentalsQuery.ModalSecondaryAction and back, using the same four optional strings as the
 * primary action. fromJson collects each known field into a local variable and builds the value
 * once the reader stops matching names. toJson writes every field, nulls included, in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$ModalSecondaryAction` : Adapter<ContactedRentalsQuery.ModalSecondaryAction> {
  private val RESPONSE_NAMES = listOf("action", "text", "url", "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.ModalSecondaryAction {
    var _action: kotlin.String? = null
    var _text: kotlin.String? = null
    var _url: kotlin.String? = null
    var _data: kotlin.String? = null

    // Loops until selectName returns an index outside 0..3, as happens when no fields remain. A
    // field missing from the input keeps its null default, and a field seen twice keeps its last
    // value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ContactedRentalsQuery.ModalSecondaryAction(
        action = _action,
        text = _text,
        url = _url,
        data = _data
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.ModalSecondaryAction) {
    writer.name("action")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
  }
}
