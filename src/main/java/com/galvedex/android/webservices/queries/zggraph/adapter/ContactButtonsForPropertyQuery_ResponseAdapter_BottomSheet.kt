/*
 * Reads and writes the bottom sheet object, which holds two optional strings, text and title. Both
 * are read with NullableStringAdapter, so a JSON null or a missing key gives a Kotlin null and
 * never an error. toJson always writes both keys, with text first.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

object ContactButtonsForPropertyQuery_ResponseAdapter_BottomSheet :
    Adapter<ContactButtonsForPropertyQuery.BottomSheet> {
  /**
   * Index 0 selects text and index 1 selects title in the when branches below, so this order and
   * those branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("text", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactButtonsForPropertyQuery.BottomSheet {
    var text : String? = null
    var title : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"title":"Tour"} yields BottomSheet(text = null, title = "Tour").
    return ContactButtonsForPropertyQuery.BottomSheet(
      text = text,
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonsForPropertyQuery.BottomSheet
  ) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
