/*
 * Converts ZHLIconType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIconType

public object ZHLIconType_ResponseAdapter : Adapter<ZHLIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLIconType {
    // !! throws on null, so only non-null fields use this directly; safeValueOf resolves the text.
    val rawValue = reader.nextString()!!
    return ZHLIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLIconType,
  ) {
    // rawValue is written so fromJson can read the value back unchanged.
    writer.value(value.rawValue)
  }
}
