/*
 * Reads a SecurityTypesType from a JSON string token via SecurityTypesType.safeValueOf and writes
 * one back as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SecurityTypesType

public object SecurityTypesType_ResponseAdapter : Adapter<SecurityTypesType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurityTypesType {
    // If the reader returns null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return SecurityTypesType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecurityTypesType,
  ) {
    writer.value(value.rawValue)
  }
}
