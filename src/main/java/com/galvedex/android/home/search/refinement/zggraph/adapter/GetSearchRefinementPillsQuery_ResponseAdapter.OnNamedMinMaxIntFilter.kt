/*
 * Translates OnNamedMinMaxIntFilter to and from JSON, sending its one nested minMaxInt object
 * through the MinMaxInt adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedMinMaxIntFilter` : Adapter<GetSearchRefinementPillsQuery.OnNamedMinMaxIntFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedMinMaxIntFilter {
    var _minMaxInt: GetSearchRefinementPillsQuery.MinMaxInt? = null
    // The object must already be opened by the caller. Index 0 means "minMaxInt", and any other
    // result leaves the loop with the field as read so far, or null if it was absent.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated "minMaxInt" key replaces the earlier value. A JSON null is accepted through
        // nullable().
        0 -> _minMaxInt = `GetSearchRefinementPillsQuery_ResponseAdapter$MinMaxInt`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedMinMaxIntFilter(
      minMaxInt = _minMaxInt
    )
  }

  /**
   * The key is written unconditionally, with null as its value when minMaxInt is null. Object
   * delimiters are left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedMinMaxIntFilter) {
    writer.name("minMaxInt")
    `GetSearchRefinementPillsQuery_ResponseAdapter$MinMaxInt`.obj().nullable().toJson(writer, customScalarAdapters, value.minMaxInt)
  }

  /**
   * Reordering this list would break the index 0 match in fromJson.
   */
  private val RESPONSE_NAMES = listOf("minMaxInt")
}
