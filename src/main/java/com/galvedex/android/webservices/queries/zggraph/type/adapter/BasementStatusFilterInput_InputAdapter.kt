/*
 * Serializes a BasementStatusFilterInput for a GraphQL request, writing only its optional "value"
 * field as a BasementStatusType string, and refuses to decode one. toJson writes no braces, so the
 * caller must open the object before the call and close it after.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.BasementStatusType

public object BasementStatusFilterInput_InputAdapter : Adapter<BasementStatusFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasementStatusFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasementStatusFilterInput,
  ) {
    // Absent skips the key entirely, while Present(null) writes "value": null through nullable(),
    // so an omitted filter and an explicitly null one produce different JSON.
    if (value.value is Optional.Present) {
      writer.name("value")
      BasementStatusType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
