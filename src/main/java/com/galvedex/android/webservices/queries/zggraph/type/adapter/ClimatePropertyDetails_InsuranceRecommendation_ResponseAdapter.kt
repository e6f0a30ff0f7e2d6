/*
 * Converts ClimatePropertyDetails_InsuranceRecommendation between JSON strings and constants, with
 * safeValueOf resolving the string on read and rawValue supplying the string on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceRecommendation

public object ClimatePropertyDetails_InsuranceRecommendation_ResponseAdapter : Adapter<ClimatePropertyDetails_InsuranceRecommendation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimatePropertyDetails_InsuranceRecommendation {
    // The !! makes a JSON null fail here; a field that can be null must wrap this adapter with
    // nullable(), which handles the null before delegating.
    val rawValue = reader.nextString()!!
    return ClimatePropertyDetails_InsuranceRecommendation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClimatePropertyDetails_InsuranceRecommendation,
  ) {
    // rawValue is the exact text written.
    writer.value(value.rawValue)
  }
}
