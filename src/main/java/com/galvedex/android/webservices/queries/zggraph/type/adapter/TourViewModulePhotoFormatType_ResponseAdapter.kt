/*
 * Converts TourViewModulePhotoFormatType values to and from the single JSON string that carries
 * each one.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

public object TourViewModulePhotoFormatType_ResponseAdapter : Adapter<TourViewModulePhotoFormatType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewModulePhotoFormatType {
    // The !! rejects a JSON null with a NullPointerException; a non-null string is handed
    // unchanged to safeValueOf.
    val rawValue = reader.nextString()!!
    return TourViewModulePhotoFormatType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewModulePhotoFormatType,
  ) {
    // Writing rawValue keeps output symmetric with fromJson: reading what was written gives the
    // same value.
    writer.value(value.rawValue)
  }
}
