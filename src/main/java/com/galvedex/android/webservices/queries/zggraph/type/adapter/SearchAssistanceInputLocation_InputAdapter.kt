/*
 * Writes a SearchAssistanceInputLocation as two number pairs inside a JSON object the caller has
 * opened, and refuses to read one back. Both coordinates are required, so both keys are always
 * present.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceInputLocation

public object SearchAssistanceInputLocation_InputAdapter : Adapter<SearchAssistanceInputLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAssistanceInputLocation {
    // Input types are only serialized, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAssistanceInputLocation,
  ) {
    // There is no Optional check for either coordinate; for example, latitude 10.5 and longitude
    // -20.25 write "latitude":10.5,"longitude":-20.25 in that order.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
