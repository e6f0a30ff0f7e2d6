/*
 * Converts SearchViewType values to and from JSON: the next string token goes through
 * SearchViewType.safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType

public object SearchViewType_ResponseAdapter : Adapter<SearchViewType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchViewType {
    val rawValue = reader.nextString()!!
    return SearchViewType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchViewType,
  ) {
    // Emits a bare string, so the caller must already have written a field name or be inside an
    // array.
    writer.value(value.rawValue)
  }
}
