/*
 * Serializes the bathroom-count part of the refinement pills query as a
 * GetSearchRefinementPillsQuery.OnBathsFilter. fromJson reads the baths field through
 * Baths.obj().nullable(), and toJson writes it back through the same chain. Neither method touches
 * the outer object's markers.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$OnBathsFilter` :
    Adapter<GetSearchRefinementPillsQuery.OnBathsFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("baths")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnBathsFilter {
    var _baths: GetSearchRefinementPillsQuery.Baths? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _baths =
            Baths.obj()
                .nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnBathsFilter(
      baths = _baths
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnBathsFilter
  ) {
    // Writes only the name and the value, so the caller must begin the object before this call and
    // end it after. A null baths is written as a JSON null rather than omitted.
    writer.name("baths")
        Baths.obj()
            .nullable().toJson(writer, customScalarAdapters, value.baths)
  }
}
