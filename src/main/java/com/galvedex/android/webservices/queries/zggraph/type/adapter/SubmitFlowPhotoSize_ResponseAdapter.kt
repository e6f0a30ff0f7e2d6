/*
 * Maps SubmitFlowPhotoSize to and from JSON strings: fromJson resolves the next string token via
 * SubmitFlowPhotoSize.safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoSize

public object SubmitFlowPhotoSize_ResponseAdapter : Adapter<SubmitFlowPhotoSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowPhotoSize {
    val rawValue = reader.nextString()!!
    return SubmitFlowPhotoSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowPhotoSize,
  ) {
    // Writes a bare string value, so a field name or an array context must already be set by the
    // caller.
    writer.value(value.rawValue)
  }
}
