/*
 * Converts an OnGarageFilter to and from JSON, carrying only its hasGarage field, which is a
 * nested object handled by the HasGarage adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnGarageFilter` : Adapter<GetSearchRefinementPillsQuery.OnGarageFilter> {
  /**
   * A key's position in this list is what selectName returns, so index 0 in the when below means
   * hasGarage.
   */
  private val RESPONSE_NAMES: List<String> = listOf("hasGarage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnGarageFilter {
    var _hasGarage: GetSearchRefinementPillsQuery.HasGarage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested object and nullable() lets a JSON null through, so both a null
        // value and an absent key leave _hasGarage null.
        0 -> _hasGarage = `GetSearchRefinementPillsQuery_ResponseAdapter$HasGarage`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnGarageFilter(
      _hasGarage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnGarageFilter
  ) {
    writer.name("hasGarage")
    `GetSearchRefinementPillsQuery_ResponseAdapter$HasGarage`.obj().nullable().toJson(writer, customScalarAdapters, value.hasGarage)
  }
}
