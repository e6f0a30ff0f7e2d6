/*
 * Converts the Beds range of the response between JSON and a model with nullable Int bounds min
 * and max. Keys may arrive in either order, because selectName reports the matched index and the
 * when routes by it. For {"max":3} the result is min = null and max = 3. Writing emits min then
 * max, with null where a bound is unset.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object Beds : Adapter<GetSearchRefinementPillsQuery.Beds> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.Beds {
    var _min: Int? = null
    var _max: Int? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.Beds(
      min = _min,
      max = _max
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.Beds,
  ) {
    writer.name("min")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

    writer.name("max")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
  }
  private val RESPONSE_NAMES: List<String> = listOf("min", "max")
}
