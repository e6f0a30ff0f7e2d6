/*
 * Serializes an integer filter input for requests, writing its optional value through the nullable
 * int adapter only when it is set.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.IntegerFilterInput

public object IntegerFilterInput_InputAdapter : Adapter<IntegerFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntegerFilterInput {
    // Input objects are never parsed from responses, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntegerFilterInput,
  ) {
    // Example: Present(3) writes "value": 3, Present(null) writes "value": null, and Absent leaves
    // the object empty.
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
