/*
 * Writes BulkUpdateResourceStatusMutation's single variable, bulkResourceStatusInput, through the
 * generated adapter of HubBulkResourceStatusInput, wrapped in obj() so the input object's braces
 * are written. fromJson always throws, because variables are only ever written.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.BulkUpdateResourceStatusMutation
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubBulkResourceStatusInput_InputAdapter

public object BulkUpdateResourceStatusMutation_VariablesAdapter : Adapter<BulkUpdateResourceStatusMutation> {
  /**
   * Throws the same IllegalStateException that error() would.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateResourceStatusMutation {
    // Variables are only ever serialized to send with the request.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkUpdateResourceStatusMutation,
  ) {
    writer.name("bulkResourceStatusInput")
    // obj() writes the braces around the input object's fields.
    HubBulkResourceStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bulkResourceStatusInput)
  }
}
