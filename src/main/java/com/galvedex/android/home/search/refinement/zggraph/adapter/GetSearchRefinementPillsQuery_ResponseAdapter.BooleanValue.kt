/*
 * Converts a BooleanValue entry between JSON and a model holding one nullable BooleanFilterValue
 * under "value". It has the same shape as the other single-value adapters here that wrap a
 * BooleanFilterValue. The value itself is decoded and encoded by
 * BooleanFilterValue_ResponseAdapter, made nullable so that a JSON null is accepted.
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

object BooleanValue : Adapter<GetSearchRefinementPillsQuery.BooleanValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.BooleanValue {
    var _value: BooleanFilterValue? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value =
            BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.BooleanValue(
      value = _value
    )
  }

  /**
   * Only the name and value pair is written. Whoever calls this must open and close the
   * surrounding object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.BooleanValue,
  ) {
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
  }
  private val RESPONSE_NAMES: List<String> = listOf("value")
}
