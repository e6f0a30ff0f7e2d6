/*
 * Converts ZIMIconType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType

public object ZIMIconType_ResponseAdapter : Adapter<ZIMIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMIconType {
    // Non-null only because of !!; the string goes straight to safeValueOf.
    val rawValue = reader.nextString()!!
    return ZIMIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMIconType,
  ) {
    // Writes rawValue, which fromJson reads back as the same value.
    writer.value(value.rawValue)
  }
}
