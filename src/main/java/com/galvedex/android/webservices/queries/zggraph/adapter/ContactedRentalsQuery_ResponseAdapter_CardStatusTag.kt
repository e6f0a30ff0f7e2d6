/*
 * Converts a card status tag, which holds only the nullable tagText string, between JSON and
 * ContactedRentalsQuery.CardStatusTag. The caller opens and closes the object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object ContactedRentalsQuery_ResponseAdapter_CardStatusTag : Adapter<ContactedRentalsQuery.CardStatusTag> {
  private val RESPONSE_NAMES: List<String> = listOf("tagText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.CardStatusTag {
    var tagText: String? = null
    while (true) {
      // Only index 0 matches; any other result ends the loop, and tagText stays null if its field
      // never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardStatusTag(
      tagText = tagText
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.CardStatusTag
  ) {
    // tagText is written even when null, so the key is present in every output.
    writer.name("tagText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
  }
}
