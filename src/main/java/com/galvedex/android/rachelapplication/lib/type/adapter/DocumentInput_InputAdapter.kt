/*
 * Writes a DocumentInput's three optional fields as the body of a GraphQL input object, with one
 * key for each Present field, and throws if asked to read. Absent fields are skipped, so a
 * DocumentInput whose fields are all Absent writes no keys at all.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.DocumentInput

object DocumentInput_InputAdapter : Adapter<DocumentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentInput
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    // For example, Present(null) writes "isRedacted": null, Present(false) writes false, and
    // Absent leaves the key out.
    if (value.isRedacted is Optional.Present) {
      writer.name("isRedacted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isRedacted)
    }
    if (value.messageToken is Optional.Present) {
      writer.name("messageToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.messageToken)
    }
  }
}
