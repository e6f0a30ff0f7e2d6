/*
 * Writes the single regionId variable of RegionQuery as JSON; fromJson always fails.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.RegionQuery

public object RegionQuery_VariablesAdapter : Adapter<RegionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery {
    // Variables are only ever written for the request, so any attempt to read them throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegionQuery,
  ) {
    // The variable goes out as a JSON string, even though the response adapter reads regionId as
    // an Int.
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
  }
}
