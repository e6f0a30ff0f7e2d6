/*
 * Moves the HasOpenHouse object of a GetSearchRefinementPillsQuery response between JSON and its
 * Kotlin class. The only field, value, is read and written through
 * BooleanFilterValue_ResponseAdapter wrapped to accept null.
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

object HasOpenHouse : Adapter<GetSearchRefinementPillsQuery.HasOpenHouse> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.HasOpenHouse {
    var value: BooleanFilterValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.HasOpenHouse(
      value = value
    )
  }

  /**
   * Writes only the name and value pair; opening and closing the enclosing JSON object is left to
   * the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.HasOpenHouse,
  ) {
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.value)
  }

  /**
   * The when branch keys on positions in this list, so "value" must stay at index 0 for the branch
   * to line up with it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("value")
}
