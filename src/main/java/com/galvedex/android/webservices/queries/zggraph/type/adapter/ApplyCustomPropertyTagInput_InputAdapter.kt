/*
 * Apollo adapter for ApplyCustomPropertyTagInput that works in one direction only. Writing
 * produces an empty JSON object whatever instance is passed, and reading always fails, so this
 * adapter must only be used where the value is sent as a variable.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ApplyCustomPropertyTagInput

public object ApplyCustomPropertyTagInput_InputAdapter : Adapter<ApplyCustomPropertyTagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCustomPropertyTagInput {
    // This throws IllegalStateException every time, with no token read from the reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyCustomPropertyTagInput,
  ) {
    // The input type declares no fields, so it goes out as an empty object.
    writer.beginObject()
    writer.endObject()
  }
}
