/*
 * Reads RichObjectType from a JSON string token through RichObjectType.safeValueOf and writes it
 * back as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType

public object RichObjectType_ResponseAdapter : Adapter<RichObjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RichObjectType {
    // The !! turns a null string from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return RichObjectType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichObjectType,
  ) {
    writer.value(value.rawValue)
  }
}
