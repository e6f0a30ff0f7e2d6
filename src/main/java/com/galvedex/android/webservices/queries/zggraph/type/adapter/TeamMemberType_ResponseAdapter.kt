/*
 * Reads a TeamMemberType from a JSON string token via TeamMemberType.safeValueOf and writes one
 * back as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TeamMemberType

public object TeamMemberType_ResponseAdapter : Adapter<TeamMemberType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMemberType {
    // A null string from the reader raises a NullPointerException at this !!.
    val rawValue = reader.nextString()!!
    return TeamMemberType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamMemberType,
  ) {
    writer.value(value.rawValue)
  }
}
