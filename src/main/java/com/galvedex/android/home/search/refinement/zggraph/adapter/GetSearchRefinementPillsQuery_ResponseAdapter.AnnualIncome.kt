/*
 * Converts the AnnualIncome part of the response between JSON and a model holding one untyped
 * "value". NullableAnyAdapter accepts whatever JSON appears there, such as a number, string,
 * object or array, and writes it back in the same shape, so nothing here checks what the income
 * looks like. A missing key leaves value null.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object AnnualIncome : Adapter<GetSearchRefinementPillsQuery.AnnualIncome> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.AnnualIncome {
    var _value: Any? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.AnnualIncome(
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.AnnualIncome,
  ) {
    writer.name("value")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
  }
  private val RESPONSE_NAMES: List<String> = listOf("value")
}
