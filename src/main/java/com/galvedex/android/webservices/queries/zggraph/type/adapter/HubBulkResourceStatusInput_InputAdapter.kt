/*
 * Serializes a bulk status update as a resourceStatuses array whose elements are written by
 * HubResourceStatusInput_InputAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.HubBulkResourceStatusInput

public object HubBulkResourceStatusInput_InputAdapter : Adapter<HubBulkResourceStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubBulkResourceStatusInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubBulkResourceStatusInput,
  ) {
    writer.name("resourceStatuses")
    // The field is required and written every time; obj() wraps each element in braces and list()
    // wraps them in brackets, so two entries give [{…},{…}] and an empty list gives [].
    HubResourceStatusInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.resourceStatuses)
  }
}
