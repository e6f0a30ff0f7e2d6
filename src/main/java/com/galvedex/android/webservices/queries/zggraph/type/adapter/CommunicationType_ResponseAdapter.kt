/*
 * Reads a CommunicationType from a JSON string and writes one as its rawValue, leaving the
 * string-to-constant lookup to safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommunicationType

public object CommunicationType_ResponseAdapter : Adapter<CommunicationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunicationType {
    // The !! means null cannot be decoded here; nullable() must wrap this adapter for fields that
    // may be null.
    val rawValue = reader.nextString()!!
    return CommunicationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunicationType,
  ) {
    writer.value(value.rawValue)
  }
}
