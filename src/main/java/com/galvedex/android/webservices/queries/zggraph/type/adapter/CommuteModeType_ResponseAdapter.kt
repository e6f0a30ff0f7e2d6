/*
 * Converts CommuteModeType to and from JSON strings, decoding through safeValueOf and encoding as
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType

public object CommuteModeType_ResponseAdapter : Adapter<CommuteModeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommuteModeType {
    // Null input fails the !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return CommuteModeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommuteModeType,
  ) {
    // The written value is rawValue, so only a change there alters the JSON.
    writer.value(value.rawValue)
  }
}
