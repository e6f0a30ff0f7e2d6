/*
 * Maps SearchHomeType to and from JSON strings: fromJson resolves the next string token via
 * SearchHomeType.safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType

public object SearchHomeType_ResponseAdapter : Adapter<SearchHomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHomeType {
    // A null string from the reader throws a NullPointerException at this !!.
    val rawValue = reader.nextString()!!
    return SearchHomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchHomeType,
  ) {
    writer.value(value.rawValue)
  }
}
