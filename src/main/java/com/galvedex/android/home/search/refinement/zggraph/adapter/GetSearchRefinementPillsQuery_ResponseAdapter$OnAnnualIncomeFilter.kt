/*
 * Reads and writes the annual income part of the refinement pills query as a
 * GetSearchRefinementPillsQuery.OnAnnualIncomeFilter. fromJson collects the single annualIncome
 * field, decoding its nested object with the AnnualIncome adapter made null-tolerant. toJson
 * writes the name and then the value, and null is written as a JSON null. The surrounding object's
 * begin and end markers are left to the caller in both directions.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$OnAnnualIncomeFilter` :
    Adapter<GetSearchRefinementPillsQuery.OnAnnualIncomeFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("annualIncome")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnAnnualIncomeFilter {
    // Stays null when the key is absent or its value is JSON null. If the key appears twice, the
    // later value overwrites the earlier one.
    var _annualIncome: GetSearchRefinementPillsQuery.AnnualIncome? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _annualIncome =
            AnnualIncome.obj()
                .nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnAnnualIncomeFilter(
      annualIncome = _annualIncome
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnAnnualIncomeFilter
  ) {
    writer.name("annualIncome")
        AnnualIncome.obj()
            .nullable().toJson(writer, customScalarAdapters, value.annualIncome)
  }
}
