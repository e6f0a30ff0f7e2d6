/*
 * Writes a home type filter input object into request JSON, encoding its optional value as a
 * SearchHomeType enum string; reading is unsupported.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.HomeTypeFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType

public object HomeTypeFilterInput_InputAdapter : Adapter<HomeTypeFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTypeFilterInput {
    // fromJson always throws, because this adapter only supports serialization.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeTypeFilterInput,
  ) {
    if (value.value is Optional.Present) {
      writer.name("value")
      // The adapter chain wraps from the inside out: nullable() writes JSON null for Present(null)
      // instead of passing null to the enum adapter, and present() unwraps the Optional.
      SearchHomeType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
