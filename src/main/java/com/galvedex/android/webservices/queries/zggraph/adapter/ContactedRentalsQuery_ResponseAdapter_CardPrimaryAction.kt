/*
 * Converts a card primary action between JSON and ContactedRentalsQuery.CardPrimaryAction, an
 * object of four nullable strings. fromJson collects whichever matching fields appear, in any
 * order, and then builds the object. toJson writes all four back in list order. As with the other
 * adapters here, the enclosing braces are left to the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object ContactedRentalsQuery_ResponseAdapter_CardPrimaryAction : Adapter<ContactedRentalsQuery.CardPrimaryAction> {
  /**
   * The index of each name is what fromJson's when branches match, so this list and those branches
   * must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.CardPrimaryAction {
    // Fields missing from the JSON remain null, and a repeated field keeps its last value.
    var action: String? = null
    var text: String? = null
    var url: String? = null
    var data: String? = null
    while (true) {
      // Any result other than 0 to 3 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardPrimaryAction(
      action = action,
      text = text,
      url = url,
      data = data
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.CardPrimaryAction
  ) {
    // All four keys are written even when their values are null.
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
