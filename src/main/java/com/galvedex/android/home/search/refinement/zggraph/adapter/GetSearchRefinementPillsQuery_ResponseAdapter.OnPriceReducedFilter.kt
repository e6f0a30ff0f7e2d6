/*
 * Maps the isPriceReduced field of an OnPriceReducedFilter between JSON and the generated model.
 * Neither method opens or closes a JSON object, so the caller must already be inside one. Both
 * methods hand the nested value to the IsPriceReduced adapter wrapped by obj() and nullable(), so
 * a JSON null and a Kotlin null map to each other.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnPriceReducedFilter` : Adapter<GetSearchRefinementPillsQuery.OnPriceReducedFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("isPriceReduced")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnPriceReducedFilter {
      var isPriceReduced: GetSearchRefinementPillsQuery.IsPriceReduced? = null
      // Index 0 is the only match this one-name list allows, and any other result ends the loop.
      // If the field is never seen, the value stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPriceReduced = `GetSearchRefinementPillsQuery_ResponseAdapter$IsPriceReduced`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.OnPriceReducedFilter(
        isPriceReduced = isPriceReduced
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnPriceReducedFilter) {
      writer.name("isPriceReduced")
      `GetSearchRefinementPillsQuery_ResponseAdapter$IsPriceReduced`.obj().nullable().toJson(writer, customScalarAdapters, value.isPriceReduced)
    }
  }
