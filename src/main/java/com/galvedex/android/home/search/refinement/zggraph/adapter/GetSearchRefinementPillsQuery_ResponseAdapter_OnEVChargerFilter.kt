/*
 * Serializes and parses the OnEVChargerFilter part of a GetSearchRefinementPillsQuery response,
 * whose only content is a nullable HasEVCharger object delegated to that type's adapter wrapped in
 * obj() and nullable().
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
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnEVChargerFilter` : Adapter<GetSearchRefinementPillsQuery.OnEVChargerFilter> {
  private val RESPONSE_NAMES = listOf("hasEVCharger")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnEVChargerFilter {
    var _hasEVCharger: GetSearchRefinementPillsQuery.HasEVCharger? = null

    // Loops until selectName stops matching the single known name; each match reassigns
    // _hasEVCharger, so if the key appears twice the second value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasEVCharger = `GetSearchRefinementPillsQuery_ResponseAdapter$HasEVCharger`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSearchRefinementPillsQuery.OnEVChargerFilter(
       hasEVCharger = _hasEVCharger
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnEVChargerFilter,
  ) {
    // toJson writes exactly one key, the same single name fromJson accepts, so a parse followed by
    // a write keeps the field.
    writer.name("hasEVCharger")
    `GetSearchRefinementPillsQuery_ResponseAdapter$HasEVCharger`.obj().nullable().toJson(writer, customScalarAdapters, value.hasEVCharger)
  }
}
