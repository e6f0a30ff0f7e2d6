/*
 * Writes a listing status filter input into request JSON, encoding its optional value with
 * ListingStatusType_ResponseAdapter; reading one back always throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType

public object ListingStatusFilterInput_InputAdapter : Adapter<ListingStatusFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingStatusFilterInput {
    // This adapter only serializes, so parsing is refused.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingStatusFilterInput,
  ) {
    // Absent writes no key, so the object can be {}, while Present(null) writes "value": null
    // through the nullable() wrapper instead of handing null to the enum adapter.
    if (value.value is Optional.Present) {
      writer.name("value")
      ListingStatusType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
