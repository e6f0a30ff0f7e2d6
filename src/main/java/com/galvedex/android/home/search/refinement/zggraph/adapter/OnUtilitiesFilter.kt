/*
 * Maps GetSearchRefinementPillsQuery.OnUtilitiesFilter to and from JSON through the single field
 * "utilitiesIncluded", whose value goes through
 * `GetSearchRefinementPillsQuery_ResponseAdapter$UtilitiesIncluded` wrapped in obj() and
 * nullable(). Both methods act on keys within an object the caller opened and closes.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object OnUtilitiesFilter : Adapter<GetSearchRefinementPillsQuery.OnUtilitiesFilter> {
  private val RESPONSE_NAMES = listOf("utilitiesIncluded")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetSearchRefinementPillsQuery.OnUtilitiesFilter {
    // Keeps null when the key is absent or its value is JSON null.
    var utilitiesIncluded: GetSearchRefinementPillsQuery.UtilitiesIncluded? = null

    loop@while (true) {
      // With {"utilitiesIncluded": {...}}, the key matches at index 0 and the nested object is
      // parsed; once no further key matches, the loop ends and the result is built.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          utilitiesIncluded = `GetSearchRefinementPillsQuery_ResponseAdapter$UtilitiesIncluded`.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.OnUtilitiesFilter(
      utilitiesIncluded = utilitiesIncluded
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnUtilitiesFilter
  ) {
    // The name is written even for a null value, giving "utilitiesIncluded": null.
    writer.name("utilitiesIncluded")
    `GetSearchRefinementPillsQuery_ResponseAdapter$UtilitiesIncluded`.obj().nullable()
      .toJson(writer, customScalarAdapters, value.utilitiesIncluded)
  }
}
