/*
 * Converts the air-conditioning part of the search refinement pills query between JSON and a
 * GetSearchRefinementPillsQuery.OnAirConditioningFilter value. Reading walks the names of the
 * current object and passes the one known field to the HasAirConditioning adapter, wrapped so that
 * a JSON null becomes null. Writing emits that same field through the same wrapped adapter.
 * Neither method opens or closes the enclosing object, so the caller must already be positioned
 * inside it.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$OnAirConditioningFilter` :
    Adapter<GetSearchRefinementPillsQuery.OnAirConditioningFilter> {
  /**
   * The position of a name in this list is the index selectName returns, so entry 0 pairs with the
   * when branch 0 below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("hasAirConditioning")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnAirConditioningFilter {
    var _hasAirConditioning: GetSearchRefinementPillsQuery.HasAirConditioning? = null
    while (true) {
      // Any result other than 0 ends the loop. For {"hasAirConditioning": null}, the first call
      // gives 0 and stores null, and the next call leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasAirConditioning =
            `GetSearchRefinementPillsQuery_ResponseAdapter$HasAirConditioning`.obj()
                .nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnAirConditioningFilter(
      hasAirConditioning = _hasAirConditioning
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnAirConditioningFilter
  ) {
    writer.name("hasAirConditioning")
        `GetSearchRefinementPillsQuery_ResponseAdapter$HasAirConditioning`.obj()
            .nullable().toJson(writer, customScalarAdapters, value.hasAirConditioning)
  }
}
