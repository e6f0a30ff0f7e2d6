/*
 * Converts a card secondary action between JSON and ContactedRentalsQuery.CardSecondaryAction,
 * using the same four nullable string fields as the primary action adapter. fromJson gathers the
 * matching fields into locals until selectName stops matching, then builds the object. toJson
 * writes the four fields in list order inside an object that the caller has opened.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object ContactedRentalsQuery_ResponseAdapter_CardSecondaryAction : Adapter<ContactedRentalsQuery.CardSecondaryAction> {
  /**
   * The order here fixes the index each field's when branch in fromJson must use.
   */
  private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.CardSecondaryAction {
    // Each local stays null unless its field is read, which covers absent fields and explicit JSON
    // nulls alike.
    var action: String? = null
    var text: String? = null
    var url: String? = null
    var data: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardSecondaryAction(
      action = action,
      text = text,
      url = url,
      data = data
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.CardSecondaryAction
  ) {
    // Each key is written even when its value is null.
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
