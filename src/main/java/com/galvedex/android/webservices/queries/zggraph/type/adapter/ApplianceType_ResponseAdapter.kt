/*
 * Apollo adapter that maps an ApplianceType to a single JSON string and back, with no object
 * wrapping. Parsing delegates the string to ApplianceType.safeValueOf, and serializing writes
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType

public object ApplianceType_ResponseAdapter : Adapter<ApplianceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplianceType {
    // A null string token fails here at the !! with a NullPointerException, before safeValueOf
    // runs.
    val rawValue = reader.nextString()!!
    return ApplianceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplianceType,
  ) {
    // Only rawValue is written, so this string is what fromJson later receives.
    writer.value(value.rawValue)
  }
}
