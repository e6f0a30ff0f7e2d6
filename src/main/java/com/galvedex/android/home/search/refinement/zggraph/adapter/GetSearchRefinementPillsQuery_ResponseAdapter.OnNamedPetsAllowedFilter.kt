/*
 * Converts OnNamedPetsAllowedFilter to and from JSON, with the nested petsAllowed object read and
 * written by the PetsAllowed adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedPetsAllowedFilter` : Adapter<GetSearchRefinementPillsQuery.OnNamedPetsAllowedFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedPetsAllowedFilter {
    var _petsAllowed: GetSearchRefinementPillsQuery.PetsAllowed? = null
    // Reads names from an object the caller opened. Index 0 stands for "petsAllowed", and every
    // other index ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() brackets the nested object for the PetsAllowed adapter, and nullable() lets a JSON
        // null through as a null field. A second occurrence overwrites the first.
        0 -> _petsAllowed = GetSearchRefinementPillsQuery_ResponseAdapter.PetsAllowed.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedPetsAllowedFilter(
      petsAllowed = _petsAllowed
    )
  }

  /**
   * Always writes the "petsAllowed" key, with null as the value when it is absent. The caller
   * opens and closes the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedPetsAllowedFilter) {
    writer.name("petsAllowed")
    GetSearchRefinementPillsQuery_ResponseAdapter.PetsAllowed.obj().nullable().toJson(writer, customScalarAdapters, value.petsAllowed)
  }

  /**
   * fromJson's branch 0 refers to the first and only entry here.
   */
  private val RESPONSE_NAMES = listOf("petsAllowed")
}
