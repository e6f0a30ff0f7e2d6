/*
 * Reads and writes the CollectionContentType enum as a single JSON string: fromJson passes the
 * string it reads to safeValueOf, and toJson writes back the value's rawValue.
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType

public object CollectionContentType_ResponseAdapter : Adapter<CollectionContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionContentType {
    // The !! makes a null string from the reader throw here, so it never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return CollectionContentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionContentType,
  ) {
    writer.value(value.rawValue)
  }
}
