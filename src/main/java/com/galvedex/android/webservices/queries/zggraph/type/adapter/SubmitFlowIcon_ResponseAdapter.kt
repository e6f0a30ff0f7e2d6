/*
 * Reads SubmitFlowIcon from a JSON string token through SubmitFlowIcon.safeValueOf and writes it
 * back as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

public object SubmitFlowIcon_ResponseAdapter : Adapter<SubmitFlowIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowIcon {
    // A null result from nextString fails here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SubmitFlowIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowIcon,
  ) {
    writer.value(value.rawValue)
  }
}
