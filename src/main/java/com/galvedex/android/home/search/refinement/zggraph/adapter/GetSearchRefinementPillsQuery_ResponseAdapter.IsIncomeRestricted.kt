/*
 * Decodes and encodes the IsIncomeRestricted object of a GetSearchRefinementPillsQuery response,
 * whose single key "value" holds a nullable BooleanFilterValue. fromJson walks the names the
 * reader offers, keeps the one it recognizes, and builds the result once no more matches come.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BooleanFilterValue
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BooleanFilterValue_ResponseAdapter

public object `GetSearchRefinementPillsQuery_ResponseAdapter$IsIncomeRestricted` : Adapter<GetSearchRefinementPillsQuery.IsIncomeRestricted> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.IsIncomeRestricted {
    var value__: BooleanFilterValue? = null
    // The when has no other numbered branch, so any name other than "value" that selectName
    // reports ends parsing at once.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If "value" occurs more than once, each occurrence overwrites this variable, and the last
        // one decides the result.
        0 -> value__ = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.IsIncomeRestricted(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.IsIncomeRestricted
  ) {
    // This writes the key name only. The caller supplies the braces around it.
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
