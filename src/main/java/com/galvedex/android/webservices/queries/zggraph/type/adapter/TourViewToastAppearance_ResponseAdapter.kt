/*
 * Converts TourViewToastAppearance values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance

public object TourViewToastAppearance_ResponseAdapter : Adapter<TourViewToastAppearance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewToastAppearance {
    // Non-null only: the !! throws when the reader yields null, and the string itself goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return TourViewToastAppearance.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewToastAppearance,
  ) {
    // Serializes the value as its rawValue string, which fromJson maps back to the same value.
    writer.value(value.rawValue)
  }
}
