/*
 * Converts the HubStageType enum between its JSON string and the Kotlin type.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

public object HubStageType_ResponseAdapter : Adapter<HubStageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HubStageType {
    // A null string fails the !! assertion, so null never reaches the enum lookup.
    val rawValue = reader.nextString()!!
    return HubStageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HubStageType,
  ) {
    // Writes the constant's rawValue as a bare JSON string.
    writer.value(value.rawValue)
  }
}
