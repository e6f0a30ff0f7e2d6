/*
 * Reads and writes the InterestRate object of a GetSearchRefinementPillsQuery response, whose
 * single field "value" is a nullable Double. The parse loop collects that field, and the return
 * builds the object from whatever was collected.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$InterestRate` : Adapter<GetSearchRefinementPillsQuery.InterestRate> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.InterestRate {
    // A missing key and an explicit JSON null end the same way: both {} and {"value": null} give
    // InterestRate(value = null).
    var value__: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For input such as {"value": 4.5}, this branch runs once. The next selectName call then
        // falls into the else branch and leaves the loop.
        0 -> value__ = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.InterestRate(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.InterestRate
  ) {
    writer.name("value")
    // A null value is written as JSON null, not left out, so the "value" key is always emitted.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
