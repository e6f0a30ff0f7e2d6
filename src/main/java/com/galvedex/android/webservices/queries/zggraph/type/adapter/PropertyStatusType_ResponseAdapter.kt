/*
 * Converts PropertyStatusType values to and from JSON: the next string token goes through
 * PropertyStatusType.safeValueOf, and writing outputs rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyStatusType

public object PropertyStatusType_ResponseAdapter : Adapter<PropertyStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyStatusType {
    // The !! makes a null string from the reader throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return PropertyStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
