/*
 * Reads and writes the IsShortTermLease object of a GetSearchRefinementPillsQuery response, with
 * one nullable BooleanFilterValue under "value". Values are parsed with the same nullable
 * BooleanFilterValue adapter that is used to serialize them, and only after the field loop
 * finishes does the result object exist.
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

public object `GetSearchRefinementPillsQuery_ResponseAdapter$IsShortTermLease` : Adapter<GetSearchRefinementPillsQuery.IsShortTermLease> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.IsShortTermLease {
    var value__: BooleanFilterValue? = null
    while (true) {
      // selectName compares the next name against RESPONSE_NAMES. A result of 0 means "value", and
      // anything else makes the else branch break out.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested BooleanFilterValue is read through its own adapter. A JSON null
        // short-circuits to null before that adapter is used.
        0 -> value__ = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With {} as input, no branch assigns the variable, and this returns IsShortTermLease(value =
    // null).
    return GetSearchRefinementPillsQuery.IsShortTermLease(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.IsShortTermLease
  ) {
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
