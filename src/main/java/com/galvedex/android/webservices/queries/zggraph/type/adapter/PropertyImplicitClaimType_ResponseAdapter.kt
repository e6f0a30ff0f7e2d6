/*
 * Converts PropertyImplicitClaimType values to and from JSON: reading resolves the next string
 * token via PropertyImplicitClaimType.safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyImplicitClaimType

public object PropertyImplicitClaimType_ResponseAdapter : Adapter<PropertyImplicitClaimType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyImplicitClaimType {
    // A null string from the reader fails at this !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return PropertyImplicitClaimType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyImplicitClaimType,
  ) {
    writer.value(value.rawValue)
  }
}
