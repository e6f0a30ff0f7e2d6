/*
 * Converts the FloorCoveringType enum to and from the plain string that represents it in JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FloorCoveringType

public object FloorCoveringType_ResponseAdapter : Adapter<FloorCoveringType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FloorCoveringType {
    // A null token would fail the !! assertion, so optional fields need a nullable() wrapper
    // around this adapter.
    val rawValue = reader.nextString()!!
    return FloorCoveringType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FloorCoveringType,
  ) {
    // Serializes the constant as its rawValue string.
    writer.value(value.rawValue)
  }
}
