/*
 * Converts ZHLTagStyle values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle

public object ZHLTagStyle_ResponseAdapter : Adapter<ZHLTagStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLTagStyle {
    // Throws through !! when the reader gives null; otherwise safeValueOf resolves the text.
    val rawValue = reader.nextString()!!
    return ZHLTagStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLTagStyle,
  ) {
    // The rawValue written here round-trips through fromJson.
    writer.value(value.rawValue)
  }
}
