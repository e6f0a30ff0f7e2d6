/*
 * Serializes OnInUnitLaundryFilter to JSON and back, handling only hasInUnitLaundry, whose nested
 * object is delegated to the HasInUnitLaundry adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnInUnitLaundryFilter` : Adapter<GetSearchRefinementPillsQuery.OnInUnitLaundryFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("hasInUnitLaundry")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnInUnitLaundryFilter {
    var _hasInUnitLaundry: GetSearchRefinementPillsQuery.HasInUnitLaundry? = null
    // Runs until selectName reports no more matching keys; the collected value, possibly still
    // null, then goes into the constructor below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null for this key sets the field to null instead of raising an error.
        0 -> _hasInUnitLaundry = HasInUnitLaundry.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnInUnitLaundryFilter(
      _hasInUnitLaundry
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnInUnitLaundryFilter
  ) {
    writer.name("hasInUnitLaundry")
    // Uses the same obj().nullable() chain as fromJson so that a value written here reads back
    // through the same path.
    HasInUnitLaundry.obj().nullable().toJson(writer, customScalarAdapters, value.hasInUnitLaundry)
  }
}
