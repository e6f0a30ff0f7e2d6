/*
 * Maps BasementStatusType to and from a bare JSON string: fromJson reads the text and lets
 * safeValueOf pick the constant, and toJson writes the constant's rawValue.
 * BasementStatusFilterInput_InputAdapter wraps it to encode its "value" field.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType

public object BasementStatusType_ResponseAdapter : Adapter<BasementStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasementStatusType {
    // The !! throws NullPointerException on a null read, so a nullable field needs a nullable()
    // wrapper around this adapter.
    val rawValue = reader.nextString()!!
    return BasementStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasementStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
