/*
 * Writes a ManagerContactInfoInput's email, name and phone as the body of a GraphQL input object.
 * Each is written only when Present and goes through NullableAnyAdapter, so a Present value may be
 * null or any JSON-writable value. Reading throws because the type is input-only.
 */
package com.galvedex.android.rachelapplication.lib.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.type.ManagerContactInfoInput

object ManagerContactInfoInput_InputAdapter : Adapter<ManagerContactInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManagerContactInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ManagerContactInfoInput
  ) {
    // Keys come out in the order checked here: email, name, phone. When all three are Absent, the
    // writer receives no calls.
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
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }
  }
}
