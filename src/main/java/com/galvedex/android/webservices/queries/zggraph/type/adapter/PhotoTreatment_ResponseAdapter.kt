/*
 * Reads PhotoTreatment from a JSON string token through PhotoTreatment.safeValueOf and writes it
 * back as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment

public object PhotoTreatment_ResponseAdapter : Adapter<PhotoTreatment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoTreatment {
    val rawValue = reader.nextString()!!
    return PhotoTreatment.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhotoTreatment,
  ) {
    // Emits a bare string value, so a field name or an array context must already be set by the
    // caller.
    writer.value(value.rawValue)
  }
}
