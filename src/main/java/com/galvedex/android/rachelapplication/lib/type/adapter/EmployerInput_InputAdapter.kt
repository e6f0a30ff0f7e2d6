/*
 * Writes an EmployerInput as the body of a GraphQL input object. CurrentIncomeInput and
 * PastJobInput both use it for their employer field. All four fields are optional and go through
 * NullableAnyAdapter, so each is written in whatever JSON form its value takes when Present and is
 * left out when Absent. Reading throws, since input types are never parsed from responses.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.EmployerInput

object EmployerInput_InputAdapter : Adapter<EmployerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployerInput
  ) {
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.organization is Optional.Present) {
      writer.name("organization")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.organization)
    }
    // With name Absent and phone Present(null), for example, the output holds only "phone": null,
    // and no name key reaches the server.
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }
  }
}
