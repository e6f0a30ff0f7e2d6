/*
 * Turns the HasOutdoorSpace object of a GetSearchRefinementPillsQuery response into its Kotlin
 * class and back. Its nullable value field is handled by BooleanFilterValue_ResponseAdapter
 * through nullable().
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

object HasOutdoorSpace : Adapter<GetSearchRefinementPillsQuery.HasOutdoorSpace> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.HasOutdoorSpace {
    // Defaults to null, which is what the result carries when the response has no "value" name.
    var value: BooleanFilterValue? = null
    // Reads names until selectName gives something other than 0, then stops; a repeated "value"
    // overwrites the previous one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = BooleanFilterValue_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.HasOutdoorSpace(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.HasOutdoorSpace,
  ) {
    // The key is written unconditionally, with null as its value when the field is null.
    writer.name("value")
    BooleanFilterValue_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf("value")
}
