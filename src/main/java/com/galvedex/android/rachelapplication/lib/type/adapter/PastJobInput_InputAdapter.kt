/*
 * Writes a PastJobInput as the body of a GraphQL input object. employer is handed to
 * EmployerInput_InputAdapter as a nested object, and the date and title fields go through
 * NullableAnyAdapter. Every field is optional, so a key appears only for a Present value. Reading
 * throws.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.PastJobInput

object PastJobInput_InputAdapter : Adapter<PastJobInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastJobInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PastJobInput
  ) {
    if (value.employer is Optional.Present) {
      writer.name("employer")
      // nullable() sits inside present(), so Present(null) writes "employer": null. A non-null
      // EmployerInput is opened as its own object by obj(false) and filled by the employer
      // adapter.
      EmployerInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.employer)
    }
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.endDate)
    }
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.startDate)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
  }
}
