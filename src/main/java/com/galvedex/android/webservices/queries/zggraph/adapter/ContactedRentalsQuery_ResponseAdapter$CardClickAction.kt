/*
 * Converts the CardClickAction object of a ContactedRentalsQuery response between JSON and the
 * model, which holds four nullable strings named action, text, url and data. fromJson gathers
 * whichever names appear, in any order, and leaves the rest null. toJson writes all four in the
 * same order as RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
object `ContactedRentalsQuery_ResponseAdapter$CardClickAction` :
    Adapter<ContactedRentalsQuery.CardClickAction> {
  private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.CardClickAction {
    var __action: String? = null
    var __text: String? = null
    var __url: String? = null
    var __data: String? = null
    // Index 3 from selectName stores data; a result outside 0 to 3 ends the loop, and a repeated
    // key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The parameter name is quoted with backticks, but the JSON key read and written is plain
    // data.
    return ContactedRentalsQuery.CardClickAction(
      action = __action,
      text = __text,
      url = __url,
      `data` = __data
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.CardClickAction
  ) {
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
