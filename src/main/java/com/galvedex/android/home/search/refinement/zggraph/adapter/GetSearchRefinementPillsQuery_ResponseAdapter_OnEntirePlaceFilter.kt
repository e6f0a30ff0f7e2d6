/*
 * Handles the OnEntirePlaceFilter shape of a GetSearchRefinementPillsQuery response: a single
 * nullable entirePlace object, read and written through the EntirePlace adapter. Both methods
 * assume the surrounding object was already opened.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnEntirePlaceFilter` : Adapter<GetSearchRefinementPillsQuery.OnEntirePlaceFilter> {
  /**
   * Holds only "entirePlace"; adding a name here needs a matching when branch and a matching write
   * in toJson.
   */
  private val RESPONSE_NAMES = listOf("entirePlace")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnEntirePlaceFilter {
    var _entirePlace: GetSearchRefinementPillsQuery.EntirePlace? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested object's braces, and nullable() passes a JSON null through as
        // null.
        0 -> _entirePlace = `GetSearchRefinementPillsQuery_ResponseAdapter$EntirePlace`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSearchRefinementPillsQuery.OnEntirePlaceFilter(
       entirePlace = _entirePlace
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnEntirePlaceFilter,
  ) {
    // The name must be written before the nested value is emitted.
    writer.name("entirePlace")
    `GetSearchRefinementPillsQuery_ResponseAdapter$EntirePlace`.obj().nullable().toJson(writer, customScalarAdapters, value.entirePlace)
  }
}
