/*
 * Adapter between CommunityRoomType and JSON text: safeValueOf maps the string read to a constant,
 * and toJson writes the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommunityRoomType

public object CommunityRoomType_ResponseAdapter : Adapter<CommunityRoomType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityRoomType {
    // Throws NullPointerException at the !! if the reader returns null instead of a string.
    val rawValue = reader.nextString()!!
    return CommunityRoomType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityRoomType,
  ) {
    // The output is rawValue, not the Kotlin name.
    writer.value(value.rawValue)
  }
}
