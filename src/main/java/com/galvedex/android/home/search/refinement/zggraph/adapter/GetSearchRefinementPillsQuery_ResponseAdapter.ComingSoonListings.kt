/*
 * Converts the ComingSoonListings part of the response between JSON and a model holding one
 * nullable BooleanFilterValue under "value". fromJson loops until the reader reports no more
 * listed names and then constructs the model, so both absent and null input give value null.
 * toJson writes the key and lets BooleanFilterValue_ResponseAdapter encode the value, emitting
 * null when there is none.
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

object ComingSoonListings : Adapter<GetSearchRefinementPillsQuery.ComingSoonListings> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.ComingSoonListings {
    var _value: BooleanFilterValue? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value =
            BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.ComingSoonListings(
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.ComingSoonListings,
  ) {
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * must stay in step with its order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("value")
}
