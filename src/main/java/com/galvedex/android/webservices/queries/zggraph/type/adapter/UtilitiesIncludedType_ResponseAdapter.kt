/*
 * Converts UtilitiesIncludedType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType

public object UtilitiesIncludedType_ResponseAdapter : Adapter<UtilitiesIncludedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UtilitiesIncludedType {
    // Because of !!, a null in the JSON throws here; nullable fields wrap this adapter instead of
    // calling it directly.
    val rawValue = reader.nextString()!!
    return UtilitiesIncludedType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UtilitiesIncludedType,
  ) {
    // The rawValue string written here is what fromJson expects, keeping reads and writes
    // symmetric.
    writer.value(value.rawValue)
  }
}
