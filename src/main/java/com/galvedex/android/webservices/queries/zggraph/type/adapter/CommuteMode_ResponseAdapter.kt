/*
 * Reads and writes CommuteMode as a JSON string via safeValueOf and rawValue;
 * CommuteTimeFilterInput_InputAdapter reuses it to write the "mode" field of a request.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode

public object CommuteMode_ResponseAdapter : Adapter<CommuteMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteMode {
    // The !! throws on a null read.
    val rawValue = reader.nextString()!!
    return CommuteMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteMode,
  ) {
    writer.value(value.rawValue)
  }
}
