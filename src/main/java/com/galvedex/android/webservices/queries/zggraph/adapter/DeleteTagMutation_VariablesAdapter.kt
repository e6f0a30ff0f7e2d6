/*
 * Writes DeleteTagMutation's single parameter variable as a JSON string, and fromJson always
 * throws IllegalStateException through error().
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.DeleteTagMutation

public object DeleteTagMutation_VariablesAdapter : Adapter<DeleteTagMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTagMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteTagMutation,
  ) {
    // No beginObject here: the pair goes into whatever object the caller has open, and
    // StringAdapter's String type requires a non-null parameter.
    writer.name("parameter")
    StringAdapter.toJson(writer, customScalarAdapters, value.parameter)
  }
}
