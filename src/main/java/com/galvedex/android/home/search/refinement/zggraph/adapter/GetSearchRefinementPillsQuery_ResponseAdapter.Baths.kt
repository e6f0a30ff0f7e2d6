/*
 * Converts the Baths range of the response between JSON and a model with nullable Double bounds
 * min and max. fromJson fills whichever of the two keys appear, so an object with only "min"
 * yields max = null. toJson always writes both keys, min first, and nothing checks that min does
 * not exceed max.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object Baths : Adapter<GetSearchRefinementPillsQuery.Baths> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.Baths {
    var _min: Double? = null
    var _max: Double? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reading into Double lets a fractional bound such as 1.5 pass through without rounding.
        0 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.Baths(
      min = _min,
      max = _max
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.Baths,
  ) {
    writer.name("min")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

    writer.name("max")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
  }
  private val RESPONSE_NAMES: List<String> = listOf("min", "max")
}
