/*
 * Maps SportsCourtType to and from a JSON string: fromJson passes the next string token to
 * SportsCourtType.safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SportsCourtType

public object SportsCourtType_ResponseAdapter : Adapter<SportsCourtType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCourtType {
    // A null string from the reader fails here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SportsCourtType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SportsCourtType,
  ) {
    writer.value(value.rawValue)
  }
}
