/*
 * Maps the guided-search refinements object to and from JSON. Its one field, activeRefinements, is
 * a list handled by composing the ActiveRefinement adapter with list and null wrappers.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$GuidedSearchGetRefinements` : Adapter<GetSearchRefinementPillsQuery.GuidedSearchGetRefinements> {
    private val RESPONSE_NAMES = listOf("activeRefinements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.GuidedSearchGetRefinements {
      var _activeRefinements: List<GetSearchRefinementPillsQuery.ActiveRefinement?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply inside out: obj reads each element as an object, the inner nullable
          // allows null elements, and the outer one allows the whole list to be null. So [{...},
          // null] gives two entries with the second null, and a JSON null gives a null list.
          0 -> _activeRefinements = ActiveRefinement.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetSearchRefinementPillsQuery.GuidedSearchGetRefinements(
        activeRefinements = _activeRefinements
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.GuidedSearchGetRefinements) {
      writer.name("activeRefinements")
      ActiveRefinement.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activeRefinements)
    }
}
