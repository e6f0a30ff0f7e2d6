/*
 * Converts ZessSavedSearchEmailFrequency values to and from the bare JSON string that carries
 * them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency

public object ZessSavedSearchEmailFrequency_ResponseAdapter : Adapter<ZessSavedSearchEmailFrequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZessSavedSearchEmailFrequency {
    // The !! throws a NullPointerException on a JSON null, so only non-null fields use this
    // unwrapped; safeValueOf resolves the string.
    val rawValue = reader.nextString()!!
    return ZessSavedSearchEmailFrequency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZessSavedSearchEmailFrequency,
  ) {
    // Writes rawValue, which fromJson turns back into the same value.
    writer.value(value.rawValue)
  }
}
