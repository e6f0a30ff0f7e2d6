/*
 * Reads a HomeStatus from one JSON string through safeValueOf and writes it back as its rawValue,
 * so both directions use the same string form.
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus

public object HomeStatus_ResponseAdapter : Adapter<HomeStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStatus {
    // The !! turns a null string into an exception instead of passing it to safeValueOf.
    val rawValue = reader.nextString()!!
    return HomeStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeStatus,
  ) {
    writer.value(value.rawValue)
  }
}
