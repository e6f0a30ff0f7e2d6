/*
 * Decodes and encodes OnHighSpeedInternetFilter, whose one field hasHighSpeedInternet is a nested
 * object read and written by the HasHighSpeedInternet adapter. fromJson collects the field from
 * the reader's current object and then builds the filter; toJson writes the matching key and
 * value.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnHighSpeedInternetFilter` : Adapter<GetSearchRefinementPillsQuery.OnHighSpeedInternetFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("hasHighSpeedInternet")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnHighSpeedInternetFilter {
    var _hasHighSpeedInternet: GetSearchRefinementPillsQuery.HasHighSpeedInternet? = null
    while (true) {
      // Keys not in RESPONSE_NAMES are skipped by selectName, so for
      // {"x":1,"hasHighSpeedInternet":{...}} the x entry is passed over and index 0 is returned
      // for the second key.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasHighSpeedInternet = `GetSearchRefinementPillsQuery_ResponseAdapter$HasHighSpeedInternet`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnHighSpeedInternetFilter(
      _hasHighSpeedInternet
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnHighSpeedInternetFilter
  ) {
    writer.name("hasHighSpeedInternet")
    // value.hasHighSpeedInternet may be null, in which case the nullable() wrapper writes a JSON
    // null.
    `GetSearchRefinementPillsQuery_ResponseAdapter$HasHighSpeedInternet`.obj().nullable().toJson(writer, customScalarAdapters, value.hasHighSpeedInternet)
  }
}
