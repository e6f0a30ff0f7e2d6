/*
 * Reads and writes the single isFurnished field of an OnFurnishedFilter as JSON through Apollo's
 * Adapter interface. fromJson scans the reader's current object for that key and hands the nested
 * value to the IsFurnished adapter. toJson emits the same key and delegates back to the same
 * adapter, so both directions share one field name and one nested adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnFurnishedFilter` : Adapter<GetSearchRefinementPillsQuery.OnFurnishedFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("isFurnished")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnFurnishedFilter {
    var _isFurnished: GetSearchRefinementPillsQuery.IsFurnished? = null
    // The loop ends on the else branch once selectName finds no further listed key; a repeated
    // isFurnished key lets the later value overwrite the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isFurnished = `GetSearchRefinementPillsQuery_ResponseAdapter$IsFurnished`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnFurnishedFilter(
      _isFurnished
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnFurnishedFilter
  ) {
    writer.name("isFurnished")
    `GetSearchRefinementPillsQuery_ResponseAdapter$IsFurnished`.obj().nullable().toJson(writer, customScalarAdapters, value.isFurnished)
  }
}
