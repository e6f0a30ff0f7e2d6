/*
 * Reads and writes the HubIconType enum as a plain JSON string, as a stateless singleton.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubIconType

public object HubIconType_ResponseAdapter : Adapter<HubIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubIconType {
    // A null result fails the !! check before HubIconType.safeValueOf runs.
    val rawValue = reader.nextString()!!
    return HubIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubIconType,
  ) {
    // The serialized form is the rawValue string.
    writer.value(value.rawValue)
  }
}
