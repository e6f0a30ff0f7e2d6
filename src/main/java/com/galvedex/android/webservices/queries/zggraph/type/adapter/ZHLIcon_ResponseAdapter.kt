/*
 * Converts ZHLIcon values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

public object ZHLIcon_ResponseAdapter : Adapter<ZHLIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLIcon {
    // A null from the reader throws via !!; the string is passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return ZHLIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLIcon,
  ) {
    // Writes rawValue, the form fromJson accepts on the way back in.
    writer.value(value.rawValue)
  }
}
