/*
 * Turns the IsFurnished object of a GetSearchRefinementPillsQuery response into an IsFurnished
 * instance and back, carrying one optional BooleanFilterValue under "value". The parse loop stores
 * the decoded field in a local variable, and the constructor then receives it. Serialization
 * reverses this with the same nullable BooleanFilterValue adapter.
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

public object `GetSearchRefinementPillsQuery_ResponseAdapter$IsFurnished` : Adapter<GetSearchRefinementPillsQuery.IsFurnished> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.IsFurnished {
    // If the response has no "value" key, this null carries through to IsFurnished(value = null).
    var value__: BooleanFilterValue? = null
    // The loop exits only through the else branch, so it runs until selectName stops reporting a
    // match for "value".
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value__ = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.IsFurnished(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.IsFurnished
  ) {
    writer.name("value")
    // The nullable wrapper writes a JSON null when value is null. It calls the inner adapter only
    // for a non-null BooleanFilterValue.
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
