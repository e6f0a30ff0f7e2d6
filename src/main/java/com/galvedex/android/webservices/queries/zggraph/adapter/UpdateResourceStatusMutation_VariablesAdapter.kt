/*
 * Writes the resourceStatusInput variable of UpdateResourceStatusMutation as a nested JSON object;
 * fromJson always throws.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UpdateResourceStatusMutation
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubResourceStatusInput_InputAdapter

public object UpdateResourceStatusMutation_VariablesAdapter : Adapter<UpdateResourceStatusMutation> {
  /**
   * Throws the same IllegalStateException that error gives in the other variables adapters here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateResourceStatusMutation {
    // Variables are only ever serialized to send with the request.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateResourceStatusMutation,
  ) {
    writer.name("resourceStatusInput")
    // obj() writes the input inside its own JSON object; with no nullable() step, the variable is
    // required.
    HubResourceStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.resourceStatusInput)
  }
}
