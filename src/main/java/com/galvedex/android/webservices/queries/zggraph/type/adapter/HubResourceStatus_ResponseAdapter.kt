/*
 * Maps the HubResourceStatus enum to and from its raw JSON string; the resource status input
 * adapter reuses its toJson for the status field.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

public object HubResourceStatus_ResponseAdapter : Adapter<HubResourceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubResourceStatus {
    val rawValue = reader.nextString()!!
    // The !! throws on a null string before safeValueOf is reached.
    return HubResourceStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubResourceStatus,
  ) {
    writer.value(value.rawValue)
  }
}
