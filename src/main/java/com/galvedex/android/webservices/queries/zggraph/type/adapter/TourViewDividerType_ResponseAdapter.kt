/*
 * Converts TourViewDividerType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewDividerType

public object TourViewDividerType_ResponseAdapter : Adapter<TourViewDividerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewDividerType {
    // The !! turns a JSON null into a NullPointerException, so this adapter only fits non-null
    // fields; safeValueOf then matches the string.
    val rawValue = reader.nextString()!!
    return TourViewDividerType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewDividerType,
  ) {
    // Writes rawValue, the same string fromJson reads back, so a value survives a round trip.
    writer.value(value.rawValue)
  }
}
