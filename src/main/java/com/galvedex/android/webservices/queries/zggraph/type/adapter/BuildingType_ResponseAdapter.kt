/*
 * Converts BuildingType to and from a single JSON string: the string read is resolved by
 * safeValueOf, and the value written is rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType

public object BuildingType_ResponseAdapter : Adapter<BuildingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingType {
    // The !! throws if the reader returns null.
    val rawValue = reader.nextString()!!
    return BuildingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingType,
  ) {
    // rawValue, not the Kotlin constant name, decides the text sent.
    writer.value(value.rawValue)
  }
}
