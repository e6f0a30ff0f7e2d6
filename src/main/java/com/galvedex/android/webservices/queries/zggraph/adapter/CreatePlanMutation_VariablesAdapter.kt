/*
 * Serializes CreatePlanMutation's goal variable into the request JSON, using
 * HubMoveGoal_ResponseAdapter for the value. Any attempt to read variables back fails at once.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubMoveGoal_ResponseAdapter

public object CreatePlanMutation_VariablesAdapter : Adapter<CreatePlanMutation> {
  /**
   * Throws before touching the reader, so nothing is consumed from it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation {
    // Variables are only ever serialized to send with the request.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePlanMutation,
  ) {
    // Only a name and its value are written and no object is opened, so the caller must have begun
    // the variables object and must close it afterwards.
    writer.name("goal")
    HubMoveGoal_ResponseAdapter.toJson(writer, customScalarAdapters, value.goal)
  }
}
