/*
 * Writes OwnerDashboardQuery's zpid variable as a JSON string; reading variables back always
 * throws IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.OwnerDashboardQuery

public object OwnerDashboardQuery_VariablesAdapter : Adapter<OwnerDashboardQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerDashboardQuery {
    // Variables are only ever serialized to send with the request.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OwnerDashboardQuery,
  ) {
    // Only the name/value pair is written, and the caller owns beginObject and endObject.
    // StringAdapter's String type requires a non-null zpid.
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zpid)
  }
}
