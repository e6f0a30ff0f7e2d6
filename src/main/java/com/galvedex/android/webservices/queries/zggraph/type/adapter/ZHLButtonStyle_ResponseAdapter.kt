/*
 * Converts ZHLButtonStyle values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle

public object ZHLButtonStyle_ResponseAdapter : Adapter<ZHLButtonStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLButtonStyle {
    // Fails on a JSON null because of !!; a present string is resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return ZHLButtonStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLButtonStyle,
  ) {
    // Writes the value's rawValue, which is exactly what fromJson reads.
    writer.value(value.rawValue)
  }
}
