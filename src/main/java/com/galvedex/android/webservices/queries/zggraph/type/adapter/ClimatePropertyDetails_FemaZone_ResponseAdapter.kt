/*
 * Decodes and encodes ClimatePropertyDetails_FemaZone through its text form: fromJson hands the
 * string it reads to safeValueOf, and toJson writes rawValue. The object has no fields, so calls
 * need no particular order.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_FemaZone

public object ClimatePropertyDetails_FemaZone_ResponseAdapter : Adapter<ClimatePropertyDetails_FemaZone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimatePropertyDetails_FemaZone {
    // The !! throws NullPointerException if the string read is null.
    val rawValue = reader.nextString()!!
    return ClimatePropertyDetails_FemaZone.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClimatePropertyDetails_FemaZone,
  ) {
    writer.value(value.rawValue)
  }
}
