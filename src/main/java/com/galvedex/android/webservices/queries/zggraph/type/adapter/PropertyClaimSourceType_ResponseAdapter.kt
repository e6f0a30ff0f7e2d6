/*
 * Converts PropertyClaimSourceType values to and from JSON: reading resolves the next string token
 * via PropertyClaimSourceType.safeValueOf, and writing outputs rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType

public object PropertyClaimSourceType_ResponseAdapter : Adapter<PropertyClaimSourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyClaimSourceType {
    // A null result from nextString makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return PropertyClaimSourceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyClaimSourceType,
  ) {
    writer.value(value.rawValue)
  }
}
