/*
 * Converts one feedback entry, which carries only a display text string, between JSON and
 * CollectionsQuery.Feedback; OnCollection reaches it through a nullable list wrapper.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery

object `CollectionsQuery_ResponseAdapter$Feedback` : Adapter<CollectionsQuery.Feedback> {
  private val RESPONSE_NAMES = listOf("displayText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.Feedback {
    var _displayText: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _displayText = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // displayText is required: if its key never appeared, the !! throws a NullPointerException
    // instead of building a Feedback.
    return CollectionsQuery.Feedback(
      displayText = _displayText!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.Feedback,
  ) {
    writer.name("displayText")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayText)
  }
}
