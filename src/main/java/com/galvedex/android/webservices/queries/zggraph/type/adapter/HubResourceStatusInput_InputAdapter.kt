/*
 * Writes one resource status entry's fields, resourceId then status, with no surrounding braces;
 * the obj() wrapper in the bulk input supplies them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusInput

public object HubResourceStatusInput_InputAdapter : Adapter<HubResourceStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubResourceStatusInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubResourceStatusInput,
  ) {
    writer.name("resourceId")
    // Both fields are non-optional and written on every call; resourceId goes out as a JSON
    // number.
    IntAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    writer.name("status")
    // The enum's response adapter is reused for output, writing the status's rawValue string.
    HubResourceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
