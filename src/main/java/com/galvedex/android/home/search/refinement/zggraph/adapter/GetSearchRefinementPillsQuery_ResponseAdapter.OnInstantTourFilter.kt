/*
 * Reads and writes OnInstantTourFilter as a JSON object holding hasInstantTour, with the nested
 * value handled by the HasInstantTour adapter wrapped by obj() and nullable().
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnInstantTourFilter` : Adapter<GetSearchRefinementPillsQuery.OnInstantTourFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("hasInstantTour")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnInstantTourFilter {
    // Stays null until index 0 is matched; for input with no hasInstantTour key the result is
    // OnInstantTourFilter(null).
    var _hasInstantTour: GetSearchRefinementPillsQuery.HasInstantTour? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasInstantTour = HasInstantTour.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The result is built only after the loop, so every key of the object has been consumed first.
    return GetSearchRefinementPillsQuery.OnInstantTourFilter(
      _hasInstantTour
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnInstantTourFilter
  ) {
    writer.name("hasInstantTour")
    // Writes the field even when hasInstantTour is null, as an explicit JSON null rather than
    // omitting the key.
    HasInstantTour.obj().nullable().toJson(writer, customScalarAdapters, value.hasInstantTour)
  }
}
