/*
 * Maps ProgressStateEnum to and from JSON strings: fromJson passes the next string token to
 * ProgressStateEnum.safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum

public object ProgressStateEnum_ResponseAdapter : Adapter<ProgressStateEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressStateEnum {
    // The !! turns a null string from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ProgressStateEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressStateEnum,
  ) {
    writer.value(value.rawValue)
  }
}
