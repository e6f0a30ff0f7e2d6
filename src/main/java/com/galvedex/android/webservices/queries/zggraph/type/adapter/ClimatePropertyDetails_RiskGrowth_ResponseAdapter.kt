/*
 * Handles ClimatePropertyDetails_RiskGrowth as a JSON string in both directions, using safeValueOf
 * to decode and rawValue to encode.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskGrowth

public object ClimatePropertyDetails_RiskGrowth_ResponseAdapter : Adapter<ClimatePropertyDetails_RiskGrowth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimatePropertyDetails_RiskGrowth {
    // The !! throws when the reader gives null, so optional fields must go through nullable().
    val rawValue = reader.nextString()!!
    return ClimatePropertyDetails_RiskGrowth.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClimatePropertyDetails_RiskGrowth,
  ) {
    // The written text is rawValue, independent of the constant's Kotlin name.
    writer.value(value.rawValue)
  }
}
