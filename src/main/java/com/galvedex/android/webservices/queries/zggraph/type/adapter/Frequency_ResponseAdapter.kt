/*
 * Reads and writes the Frequency enum as a JSON string, in both directions.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.Frequency

public object Frequency_ResponseAdapter : Adapter<Frequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Frequency {
    // The !! turns a null string into an exception before the enum lookup runs.
    val rawValue = reader.nextString()!!
    return Frequency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Frequency,
  ) {
    // Output is the rawValue string, with no key of its own.
    writer.value(value.rawValue)
  }
}
