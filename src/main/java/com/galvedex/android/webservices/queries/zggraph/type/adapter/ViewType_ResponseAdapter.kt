/*
 * Converts ViewType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ViewType

public object ViewType_ResponseAdapter : Adapter<ViewType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewType {
    // A JSON null throws through !!; otherwise safeValueOf picks the value for the string.
    val rawValue = reader.nextString()!!
    return ViewType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewType,
  ) {
    // Writes rawValue, the string form fromJson reads back.
    writer.value(value.rawValue)
  }
}
