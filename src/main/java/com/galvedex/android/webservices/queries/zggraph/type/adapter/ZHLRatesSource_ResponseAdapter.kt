/*
 * Converts ZHLRatesSource values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

public object ZHLRatesSource_ResponseAdapter : Adapter<ZHLRatesSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLRatesSource {
    // The !! fails on a JSON null; safeValueOf handles the string that is present.
    val rawValue = reader.nextString()!!
    return ZHLRatesSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLRatesSource,
  ) {
    // Writes rawValue so fromJson can restore the same value.
    writer.value(value.rawValue)
  }
}
