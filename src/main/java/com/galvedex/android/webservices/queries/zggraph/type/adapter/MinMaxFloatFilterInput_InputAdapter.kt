/*
 * Serializes a float range filter for requests, emitting max and min only when each one is set;
 * parsing is unsupported.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxFloatFilterInput

public object MinMaxFloatFilterInput_InputAdapter : Adapter<MinMaxFloatFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinMaxFloatFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MinMaxFloatFilterInput,
  ) {
    // Each bound is checked on its own, so either can be left out; for example, max Present(100.0)
    // with min Absent writes only "max": 100.0, and both Absent leave the object empty.
    if (value.max is Optional.Present) {
      writer.name("max")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Optional.Present) {
      writer.name("min")
      // Keys always come out max first, then min.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.min)
    }
  }
}
