/*
 * Writes ApplyCustomTagMutation's single variable, "parameter", by handing it to the adapter of
 * ApplyCustomPropertyTagInput. fromJson always throws, since variables are written for the request
 * and never read back.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplyCustomPropertyTagInput_InputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ApplyCustomTagMutation

public object ApplyCustomTagMutation_VariablesAdapter : Adapter<ApplyCustomTagMutation> {
  /**
   * error() throws an IllegalStateException carrying this message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCustomTagMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyCustomTagMutation,
  ) {
    writer.name("parameter")
    // obj() writes the braces of the parameter object around the fields that the input adapter
    // emits.
    ApplyCustomPropertyTagInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.parameter)
  }
}
