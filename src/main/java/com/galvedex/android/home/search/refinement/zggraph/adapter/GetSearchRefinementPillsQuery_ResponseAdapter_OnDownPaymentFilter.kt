/*
 * Maps the OnDownPaymentFilter part of a GetSearchRefinementPillsQuery response to and from JSON
 * through one nullable downPayment field, whose nested object is handled by the DownPayment
 * adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnDownPaymentFilter` : Adapter<GetSearchRefinementPillsQuery.OnDownPaymentFilter> {
  private val RESPONSE_NAMES = listOf("downPayment")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnDownPaymentFilter {
    // Starts as null, so a response without this key still builds a filter, with downPayment set
    // to null.
    var _downPayment: GetSearchRefinementPillsQuery.DownPayment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Worked case: for an object whose only name is downPayment, the first selectName returns
        // 0 and the nested object is read, then the next call returns a value other than 0 and the
        // loop breaks.
        0 -> _downPayment = `GetSearchRefinementPillsQuery_ResponseAdapter$DownPayment`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSearchRefinementPillsQuery.OnDownPaymentFilter(
       downPayment = _downPayment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnDownPaymentFilter,
  ) {
    writer.name("downPayment")
    `GetSearchRefinementPillsQuery_ResponseAdapter$DownPayment`.obj().nullable().toJson(writer, customScalarAdapters, value.downPayment)
  }
}
