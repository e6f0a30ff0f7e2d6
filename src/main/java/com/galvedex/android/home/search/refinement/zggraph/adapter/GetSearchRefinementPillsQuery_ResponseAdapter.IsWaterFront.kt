/*
 * Serializes and deserializes the IsWaterFront object of a GetSearchRefinementPillsQuery response,
 * whose only field "value" is a BooleanFilterValue that may be null. The reading side gathers that
 * field in a loop and then builds IsWaterFront. The writing side emits the single name with the
 * value passed through the same nullable BooleanFilterValue adapter.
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

public object `GetSearchRefinementPillsQuery_ResponseAdapter$IsWaterFront` : Adapter<GetSearchRefinementPillsQuery.IsWaterFront> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.IsWaterFront {
    // Defaults to null, so a missing key gives IsWaterFront(value = null) rather than a failure.
    var value__: BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For {"value": null}, the nullable wrapper returns null here without calling
        // BooleanFilterValue_ResponseAdapter.
        0 -> value__ = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.IsWaterFront(
      value = value__
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.IsWaterFront
  ) {
    // The key written here must match the entry in RESPONSE_NAMES, or fromJson would not find it
    // when reading the output back.
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.`value`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
