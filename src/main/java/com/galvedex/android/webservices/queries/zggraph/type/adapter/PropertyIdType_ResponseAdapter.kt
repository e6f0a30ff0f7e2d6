/*
 * Maps PropertyIdType to and from a JSON string: fromJson passes one string token to
 * PropertyIdType.safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

public object PropertyIdType_ResponseAdapter : Adapter<PropertyIdType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyIdType {
    // If the reader returns null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return PropertyIdType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyIdType,
  ) {
    writer.value(value.rawValue)
  }
}
