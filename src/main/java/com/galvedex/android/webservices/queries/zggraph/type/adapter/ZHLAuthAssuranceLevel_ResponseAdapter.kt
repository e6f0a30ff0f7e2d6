/*
 * Converts ZHLAuthAssuranceLevel values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

public object ZHLAuthAssuranceLevel_ResponseAdapter : Adapter<ZHLAuthAssuranceLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLAuthAssuranceLevel {
    // The !! makes this adapter unfit for null input, which throws a NullPointerException; the
    // string then goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return ZHLAuthAssuranceLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLAuthAssuranceLevel,
  ) {
    // Output is rawValue, so writing then reading yields the same value.
    writer.value(value.rawValue)
  }
}
