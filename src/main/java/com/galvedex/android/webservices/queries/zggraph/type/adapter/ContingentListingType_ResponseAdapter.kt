/*
 * Handles ContingentListingType as JSON text: fromJson reads a string and resolves it through
 * safeValueOf, and toJson writes rawValue at the writer's current position.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType

public object ContingentListingType_ResponseAdapter : Adapter<ContingentListingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContingentListingType {
    // The !! rejects null with NullPointerException; put nullable() around this adapter wherever
    // null may appear.
    val rawValue = reader.nextString()!!
    return ContingentListingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContingentListingType,
  ) {
    writer.value(value.rawValue)
  }
}
