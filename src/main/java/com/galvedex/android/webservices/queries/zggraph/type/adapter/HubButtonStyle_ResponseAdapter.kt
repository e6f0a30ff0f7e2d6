/*
 * Maps the HubButtonStyle enum between its raw JSON string and the Kotlin type, both ways.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubButtonStyle

public object HubButtonStyle_ResponseAdapter : Adapter<HubButtonStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubButtonStyle {
    // nextString consumes a string token, and the !! throws if the result is null.
    val rawValue = reader.nextString()!!
    return HubButtonStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubButtonStyle,
  ) {
    // Writes only the rawValue string; the caller supplies the key.
    writer.value(value.rawValue)
  }
}
