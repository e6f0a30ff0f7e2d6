/*
 * Converts OutdoorCommonAreaType values to and from JSON: a string token read from the reader goes
 * through OutdoorCommonAreaType.safeValueOf, and writing outputs rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OutdoorCommonAreaType

public object OutdoorCommonAreaType_ResponseAdapter : Adapter<OutdoorCommonAreaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OutdoorCommonAreaType {
    // The !! makes a null string from the reader fail here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return OutdoorCommonAreaType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OutdoorCommonAreaType,
  ) {
    writer.value(value.rawValue)
  }
}
