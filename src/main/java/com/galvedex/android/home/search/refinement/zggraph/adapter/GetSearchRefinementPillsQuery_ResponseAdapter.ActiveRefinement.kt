/*
 * Converts an active refinement between JSON and its Kotlin model, which has a required label
 * string and a required list of Filter entries, any of which may be null. fromJson collects both
 * fields in whatever order they arrive and checks that they are present only after the loop.
 * toJson writes label before filters, and the object's start and end are left to the caller.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object ActiveRefinement : Adapter<GetSearchRefinementPillsQuery.ActiveRefinement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.ActiveRefinement {
    var _label: String? = null
    var _filters: List<GetSearchRefinementPillsQuery.Filter?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
        // Filter entries go through the Filter adapter wrapped by obj(true), made nullable per
        // element and then lifted to a list. A JSON null inside the array becomes a null element,
        // but the array itself must be present.
        1 -> _filters = `GetSearchRefinementPillsQuery_ResponseAdapter$Filter`.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields must have been read by now. If a response lacks label or filters, the !! throws
    // NullPointerException instead of building a partial model.
    return GetSearchRefinementPillsQuery.ActiveRefinement(
      label = _label!!,
      filters = _filters!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.ActiveRefinement,
  ) {
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("filters")
    `GetSearchRefinementPillsQuery_ResponseAdapter$Filter`.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.filters)
  }
  private val RESPONSE_NAMES: List<String> = listOf("label", "filters")
}
