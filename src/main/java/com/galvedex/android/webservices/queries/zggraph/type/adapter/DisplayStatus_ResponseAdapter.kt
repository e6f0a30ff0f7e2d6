/*
 * Maps the DisplayStatus enum between its raw JSON string and the Kotlin type, in both directions.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus

public object DisplayStatus_ResponseAdapter : Adapter<DisplayStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayStatus {
    val rawValue = reader.nextString()!!
    // The constant is chosen by DisplayStatus.safeValueOf from the raw string, not by Kotlin's
    // valueOf.
    return DisplayStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayStatus,
  ) {
    // Output is the constant's rawValue string, not its Kotlin name.
    writer.value(value.rawValue)
  }
}
