/*
 * Moves OnNamedPropertyStatusFilter between JSON and its model, giving the single nested
 * propStatus object to the PropStatus adapter in both directions.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedPropertyStatusFilter` : Adapter<GetSearchRefinementPillsQuery.OnNamedPropertyStatusFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedPropertyStatusFilter {
    var _propStatus: GetSearchRefinementPillsQuery.PropStatus? = null
    // Runs inside an object the caller has opened. A missing "propStatus" leaves the field null, a
    // duplicated one keeps the later value, and any index except 0 breaks out.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() maps a JSON null to a null field before obj() would try to open an object.
        0 -> _propStatus = GetSearchRefinementPillsQuery_ResponseAdapter.PropStatus.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedPropertyStatusFilter(
      propStatus = _propStatus
    )
  }

  /**
   * Writes "propStatus" every time, as JSON null when there is no value. The outer braces belong
   * to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedPropertyStatusFilter) {
    writer.name("propStatus")
    GetSearchRefinementPillsQuery_ResponseAdapter.PropStatus.obj().nullable().toJson(writer, customScalarAdapters, value.propStatus)
  }

  /**
   * selectName indexes into this list, so "propStatus" must stay at position 0 to match fromJson.
   */
  private val RESPONSE_NAMES = listOf("propStatus")
}
