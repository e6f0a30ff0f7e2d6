/*
 * Converts AirConditioning values to and from JSON strings for Apollo. Reading hands the next
 * string token to AirConditioning.safeValueOf, and writing emits the value's rawValue, so both
 * directions go through the same string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.AirConditioning

public object AirConditioning_ResponseAdapter : Adapter<AirConditioning> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AirConditioning {
    // The !! throws a NullPointerException when the token is JSON null instead of a string.
    val rawValue = reader.nextString()!!
    return AirConditioning.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AirConditioning,
  ) {
    writer.value(value.rawValue)
  }
}
