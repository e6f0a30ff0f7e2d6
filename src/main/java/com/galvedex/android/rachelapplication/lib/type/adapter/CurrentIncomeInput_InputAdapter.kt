/*
 * Writes a CurrentIncomeInput as the fields of a GraphQL input object and throws if asked to read
 * one. Optional fields are written only when Present. The nested documents and employer go through
 * their own adapters. type is the one field written on every call, and it comes last.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.CurrentIncomeInput

object CurrentIncomeInput_InputAdapter : Adapter<CurrentIncomeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentIncomeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentIncomeInput
  ) {
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.documents is Optional.Present) {
      writer.name("documents")
      // nullable() sits inside present(), so Present(null) writes "documents": null, while Present
      // of an empty list writes []. Each element must still be a non-null DocumentInput, written
      // as its own object.
      DocumentInput_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.documents)
    }
    if (value.employer is Optional.Present) {
      writer.name("employer")
      // Present(null) writes null here, while a non-null employer is opened as a nested object and
      // filled by EmployerInput_InputAdapter.
      EmployerInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.employer)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.note)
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
    // type has no Optional wrapper and no presence check, so every serialized income carries a
    // type key, written after all the optional fields.
    writer.name("type")
    IncomeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
