/*
 * Writes the single applicationId variable of WithdrawApplicationMutation as JSON; fromJson always
 * fails.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.WithdrawApplicationMutation

public object WithdrawApplicationMutation_VariablesAdapter : Adapter<WithdrawApplicationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawApplicationMutation {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawApplicationMutation,
  ) {
    writer.name("applicationId")
    // applicationId is required, so it is written on every call as a JSON string, with no Optional
    // check.
    StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
  }
}
