/*
 * Converts ZIMTagType values to and from the bare JSON string that carries them.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType

public object ZIMTagType_ResponseAdapter : Adapter<ZIMTagType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMTagType {
    // !! rejects null input; the string is then matched by safeValueOf.
    val rawValue = reader.nextString()!!
    return ZIMTagType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMTagType,
  ) {
    // Writing rawValue keeps this the inverse of fromJson.
    writer.value(value.rawValue)
  }
}
