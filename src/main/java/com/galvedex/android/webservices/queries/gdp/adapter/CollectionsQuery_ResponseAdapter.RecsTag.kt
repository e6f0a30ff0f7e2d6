/*
 * Reads and writes one recommendation tag, a pair of required type and value strings, for the Rec
 * adapter's list of tags.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery

object `CollectionsQuery_ResponseAdapter$RecsTag` : Adapter<CollectionsQuery.RecsTag> {
  private val RESPONSE_NAMES = listOf("type", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionsQuery.RecsTag {
    var _type: String? = null
    var _value: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A tag missing either key fails with a NullPointerException from the !!, and that exception
    // also aborts parsing of the enclosing recommendation.
    return CollectionsQuery.RecsTag(
      type = _type!!,
      value = _value!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionsQuery.RecsTag,
  ) {
    // Both keys are always written in this order, even though the reader accepts them in either
    // order.
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
