/*
 * Serializes a RemoveAppliedPropertyTagInput as a JSON object with no members, and refuses to
 * deserialize one.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RemoveAppliedPropertyTagInput

public object RemoveAppliedPropertyTagInput_InputAdapter : Adapter<RemoveAppliedPropertyTagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveAppliedPropertyTagInput {
    // Reading an input type always throws, since these values are only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveAppliedPropertyTagInput,
  ) {
    // The input type declares no fields, so it goes out as an empty object.
    writer.beginObject()
    // Closing immediately keeps the writer's nesting balanced, so the result is exactly {}.
    writer.endObject()
  }
}
