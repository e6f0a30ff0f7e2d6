/*
 * Reads a PropertyClaimType from a JSON string token through PropertyClaimType.safeValueOf and
 * writes one back as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

public object PropertyClaimType_ResponseAdapter : Adapter<PropertyClaimType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyClaimType {
    val rawValue = reader.nextString()!!
    return PropertyClaimType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyClaimType,
  ) {
    // Writes a bare string value, so the caller must already have written a field name or be
    // inside an array.
    writer.value(value.rawValue)
  }
}
