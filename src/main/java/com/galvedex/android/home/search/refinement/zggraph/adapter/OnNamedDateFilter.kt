/*
 * Converts the date pill variant between JSON and GetSearchRefinementPillsQuery.OnNamedDateFilter
 * through a single field, dateValue. fromJson loops over the current object's fields, keeping only
 * dateValue, and toJson writes that one key back. The DateValue adapter does the nested work, with
 * obj() for its object and nullable() so null passes through both ways.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
public object OnNamedDateFilter : Adapter<GetSearchRefinementPillsQuery.OnNamedDateFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("dateValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnNamedDateFilter {
    // Holds null until dateValue is read, so an absent key and a JSON null give the same result.
    var dateValue: GetSearchRefinementPillsQuery.DateValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null; any other value is read as a nested DateValue
        // object by obj().
        0 -> dateValue =
            `GetSearchRefinementPillsQuery_ResponseAdapter$DateValue`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedDateFilter(
        dateValue = dateValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnNamedDateFilter
  ) {
    // The caller owns the enclosing object, so only the key and its value are written here.
    writer.name("dateValue")
    `GetSearchRefinementPillsQuery_ResponseAdapter$DateValue`.obj().nullable().toJson(writer, customScalarAdapters, value.dateValue)
  }
}
