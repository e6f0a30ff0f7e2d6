/*
 * Converts ZhlMacStepStatus values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZhlMacStepStatus

public object ZhlMacStepStatus_ResponseAdapter : Adapter<ZhlMacStepStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlMacStepStatus {
    // A null from the reader throws through !!; otherwise safeValueOf matches the string.
    val rawValue = reader.nextString()!!
    return ZhlMacStepStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZhlMacStepStatus,
  ) {
    // Writes rawValue so a value written and read back is unchanged.
    writer.value(value.rawValue)
  }
}
