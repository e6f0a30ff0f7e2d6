/*
 * Converts ParkingTypesType values to and from JSON: reading passes the next string token to
 * ParkingTypesType.safeValueOf, and writing outputs the value's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType

public object ParkingTypesType_ResponseAdapter : Adapter<ParkingTypesType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingTypesType {
    val rawValue = reader.nextString()!!
    return ParkingTypesType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParkingTypesType,
  ) {
    // Writes a bare string, so the caller must already have written a field name or be inside an
    // array.
    writer.value(value.rawValue)
  }
}
