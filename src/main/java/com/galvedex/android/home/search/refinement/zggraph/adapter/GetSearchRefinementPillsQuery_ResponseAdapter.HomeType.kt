/*
 * Maps the HomeType object of a GetSearchRefinementPillsQuery response between JSON and Kotlin.
 * Its one field, value, is a SearchHomeType decoded and encoded by SearchHomeType_ResponseAdapter,
 * wrapped with nullable() so that null passes through.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchHomeType_ResponseAdapter

object HomeType : Adapter<GetSearchRefinementPillsQuery.HomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.HomeType {
    var value: SearchHomeType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null is stored as null; anything else is handed to SearchHomeType_ResponseAdapter
        // to decode.
        0 -> value = SearchHomeType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.HomeType(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.HomeType,
  ) {
    // The "value" key is always written, with null when no home type is set.
    writer.name("value")
    SearchHomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
