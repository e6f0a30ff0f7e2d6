/*
 * Turns the isIncomeRestricted field of OnIncomeRestrictedFilter into JSON and back, using the
 * IsIncomeRestricted adapter for the nested object in both directions.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnIncomeRestrictedFilter` : Adapter<GetSearchRefinementPillsQuery.OnIncomeRestrictedFilter> {
  /**
   * Holds one name, so selectName can only return 0 for a match, and any other result ends
   * reading.
   */
  private val RESPONSE_NAMES: List<String> = listOf("isIncomeRestricted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnIncomeRestrictedFilter {
    var _isIncomeRestricted: GetSearchRefinementPillsQuery.IsIncomeRestricted? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key appears twice, the second read replaces the first, so only the last value
        // reaches the filter.
        0 -> _isIncomeRestricted = `GetSearchRefinementPillsQuery_ResponseAdapter$IsIncomeRestricted`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnIncomeRestrictedFilter(
      _isIncomeRestricted
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnIncomeRestrictedFilter
  ) {
    // The key written here must match RESPONSE_NAMES so that fromJson recognizes its own output.
    writer.name("isIncomeRestricted")
    `GetSearchRefinementPillsQuery_ResponseAdapter$IsIncomeRestricted`.obj().nullable().toJson(writer, customScalarAdapters, value.isIncomeRestricted)
  }
}
