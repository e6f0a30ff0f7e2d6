/*
 * Converts TourViewLottieResource values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TourViewLottieResource

public object TourViewLottieResource_ResponseAdapter : Adapter<TourViewLottieResource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourViewLottieResource {
    // A null string fails here through !!, so nullable fields need this adapter wrapped; the text
    // is then resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return TourViewLottieResource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TourViewLottieResource,
  ) {
    // Emits rawValue as a JSON string, the exact form fromJson accepts.
    writer.value(value.rawValue)
  }
}
