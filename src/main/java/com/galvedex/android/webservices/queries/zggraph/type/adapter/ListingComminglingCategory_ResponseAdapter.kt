/*
 * Reads and writes the ListingComminglingCategory enum as a plain JSON string; the object holds no
 * state.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory

public object ListingComminglingCategory_ResponseAdapter : Adapter<ListingComminglingCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingComminglingCategory {
    // nextString consumes the current token, and the !! turns a null result into an exception
    // before safeValueOf.
    val rawValue = reader.nextString()!!
    return ListingComminglingCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingComminglingCategory,
  ) {
    // Writes the rawValue string with no field name.
    writer.value(value.rawValue)
  }
}
