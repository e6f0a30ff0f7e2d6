/*
 * Reads ClimatePropertyDetails_InsuranceSeparatePolicy from one JSON string and writes it back as
 * rawValue. Lookup of the string is delegated to safeValueOf, and the adapter keeps no state
 * between calls.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceSeparatePolicy

public object ClimatePropertyDetails_InsuranceSeparatePolicy_ResponseAdapter : Adapter<ClimatePropertyDetails_InsuranceSeparatePolicy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimatePropertyDetails_InsuranceSeparatePolicy {
    // Reading consumes one string value, and a null result fails at the !! with
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return ClimatePropertyDetails_InsuranceSeparatePolicy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClimatePropertyDetails_InsuranceSeparatePolicy,
  ) {
    // Writing emits one bare value, so the caller must already have positioned the writer, for
    // example with name().
    writer.value(value.rawValue)
  }
}
