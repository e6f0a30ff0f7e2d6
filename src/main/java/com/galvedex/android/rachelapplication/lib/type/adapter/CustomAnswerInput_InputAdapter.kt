/*
 * Writes a CustomAnswerInput into a GraphQL request as bare fields, with no enclosing braces, so
 * the caller must already have opened the JSON object. Reading one back always throws, because the
 * type only ever goes out.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvedex.android.rachelapplication.lib.type.CustomAnswerInput

object CustomAnswerInput_InputAdapter : Adapter<CustomAnswerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomAnswerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomAnswerInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Optional.Absent value leaves the key out entirely. A Present that holds null still writes
    // "value": null.
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
