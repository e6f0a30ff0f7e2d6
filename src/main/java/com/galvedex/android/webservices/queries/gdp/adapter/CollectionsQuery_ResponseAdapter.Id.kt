/*
 * Reads and writes an Id pair of type and value strings for a recommendation; Rec wraps this
 * adapter as an optional object.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery

object `CollectionsQuery_ResponseAdapter$Id` : Adapter<CollectionsQuery.Id> {
  private val RESPONSE_NAMES = listOf("type", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.Id {
    var _type: String? = null
    var _value: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either type or value never appeared, the matching !! throws a NullPointerException, so a
    // partial Id is never returned.
    return CollectionsQuery.Id(
      type = _type!!,
      value = _value!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.Id,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
