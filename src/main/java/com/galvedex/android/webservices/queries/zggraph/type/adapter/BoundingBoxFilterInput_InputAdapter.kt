/*
 * Serializes a bounding-box filter into GraphQL request JSON, writing each of the four coordinate
 * bounds only when it is Optional.Present. It writes bare name/value pairs with no beginObject or
 * endObject, so the caller must already have an object open on the writer. Reading this type back
 * from JSON is refused.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.BoundingBoxFilterInput

object BoundingBoxFilterInput_InputAdapter : Adapter<BoundingBoxFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BoundingBoxFilterInput {
    // Input types only travel from client to server, so any attempt to parse one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BoundingBoxFilterInput,
  ) {
    // An Absent bound leaves the key out entirely, while Present(null) writes "maxX": null and
    // Present(12.5) writes "maxX": 12.5.
    if (value.maxX is Optional.Present) {
      writer.name("maxX")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.maxX)
    }

    if (value.maxY is Optional.Present) {
      writer.name("maxY")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.maxY)
    }

    if (value.minX is Optional.Present) {
      writer.name("minX")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.minX)
    }

    if (value.minY is Optional.Present) {
      writer.name("minY")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.minY)
    }
  }
}
