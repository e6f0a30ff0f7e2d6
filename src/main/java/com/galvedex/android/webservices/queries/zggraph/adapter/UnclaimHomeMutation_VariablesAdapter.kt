/*
 * Writes the single zpid variable of UnclaimHomeMutation as JSON; fromJson always fails.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation

public object UnclaimHomeMutation_VariablesAdapter : Adapter<UnclaimHomeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnclaimHomeMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnclaimHomeMutation,
  ) {
    // zpid is not wrapped in Optional, so its key is always written, followed by a JSON string
    // from the non-null string adapter.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
