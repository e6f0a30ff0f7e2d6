/*
 * Converts HeatingSourceType values to and from the raw strings carried in GraphQL JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HeatingSourceType

public object HeatingSourceType_ResponseAdapter : Adapter<HeatingSourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeatingSourceType {
    // A null string fails the !! check and throws, so nullable fields depend on a nullable()
    // wrapper.
    val rawValue = reader.nextString()!!
    return HeatingSourceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeatingSourceType,
  ) {
    // Writes the constant's rawValue as a bare JSON string.
    writer.value(value.rawValue)
  }
}
