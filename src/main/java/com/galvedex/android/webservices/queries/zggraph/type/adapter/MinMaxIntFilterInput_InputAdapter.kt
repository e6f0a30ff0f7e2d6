/*
 * Serializes an integer range filter for requests, writing each optional bound through the
 * nullable int adapter; reading one always throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxIntFilterInput

public object MinMaxIntFilterInput_InputAdapter : Adapter<MinMaxIntFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinMaxIntFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MinMaxIntFilterInput,
  ) {
    // The bounds are independent: max Present(5) with min Present(null) writes "max": 5 then
    // "min": null, and an Absent bound writes no key.
    if (value.max is Optional.Present) {
      writer.name("max")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Optional.Present) {
      writer.name("min")
      // Keys always come out max first, then min.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.min)
    }
  }
}
