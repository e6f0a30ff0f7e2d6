/*
 * Maps the approved virtual tour part of the refinement pills query to and from a
 * GetSearchRefinementPillsQuery.OnApprovedVirtualTourFilter. The reader loop matches names against
 * a one-entry list and hands the matching value to the HasApprovedVirtualTour adapter inside obj()
 * and nullable(). The writer mirrors this with the same adapter chain. Both methods assume the
 * enclosing object is already open.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$OnApprovedVirtualTourFilter` :
    Adapter<GetSearchRefinementPillsQuery.OnApprovedVirtualTourFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("hasApprovedVirtualTour")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnApprovedVirtualTourFilter {
    var _hasApprovedVirtualTour: GetSearchRefinementPillsQuery.HasApprovedVirtualTour? = null
    while (true) {
      // Only index 0 stores a value; every other result breaks out. For {"hasApprovedVirtualTour":
      // {…}}, the nested adapter reads the inner object between its own begin and end markers, and
      // the next selectName call ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasApprovedVirtualTour =
            `GetSearchRefinementPillsQuery_ResponseAdapter$HasApprovedVirtualTour`.obj()
                .nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnApprovedVirtualTourFilter(
      hasApprovedVirtualTour = _hasApprovedVirtualTour
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnApprovedVirtualTourFilter
  ) {
    writer.name("hasApprovedVirtualTour")
        `GetSearchRefinementPillsQuery_ResponseAdapter$HasApprovedVirtualTour`.obj()
            .nullable().toJson(writer, customScalarAdapters, value.hasApprovedVirtualTour)
  }
}
