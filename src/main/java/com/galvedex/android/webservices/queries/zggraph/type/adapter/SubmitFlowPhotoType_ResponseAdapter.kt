/*
 * Converts SubmitFlowPhotoType values to and from JSON: the next string token goes through
 * SubmitFlowPhotoType.safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoType

public object SubmitFlowPhotoType_ResponseAdapter : Adapter<SubmitFlowPhotoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowPhotoType {
    // If the reader yields null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return SubmitFlowPhotoType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowPhotoType,
  ) {
    writer.value(value.rawValue)
  }
}
