/*
 * Converts the HOA-fee pill variant to and from GetSearchRefinementPillsQuery.OnNamedHOAFeeFilter
 * through the single field hoaFeePerMonth. The nested value goes through HoaFeePerMonth, wrapped
 * by obj() for its object and nullable() for null. fromJson reads fields of an object the caller
 * has already opened, and toJson writes into one the caller has opened.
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
public object OnNamedHOAFeeFilter :
    Adapter<GetSearchRefinementPillsQuery.OnNamedHOAFeeFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("hoaFeePerMonth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnNamedHOAFeeFilter {
    // Left null when the key is absent or JSON null; no error is raised in either case.
    var hoaFeePerMonth: GetSearchRefinementPillsQuery.HoaFeePerMonth? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0, hoaFeePerMonth, is read; any other result ends the loop.
        0 -> hoaFeePerMonth =
            HoaFeePerMonth.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedHOAFeeFilter(
        hoaFeePerMonth = hoaFeePerMonth
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnNamedHOAFeeFilter
  ) {
    // Writes the key even for a null fee, so nullable() emits an explicit JSON null.
    writer.name("hoaFeePerMonth")
    HoaFeePerMonth.obj().nullable().toJson(writer, customScalarAdapters, value.hoaFeePerMonth)
  }
}
