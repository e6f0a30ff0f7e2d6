/*
 * Converts the commute-time pill variant between JSON and
 * GetSearchRefinementPillsQuery.OnNamedCommuteTimeFilter through a single field, commute. Neither
 * method opens or closes an object, so the caller must already be inside one. Both send the nested
 * value through the Commute adapter, wrapped by obj() for its inner object and by nullable() for a
 * JSON null.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
public object OnNamedCommuteTimeFilter :
    Adapter<GetSearchRefinementPillsQuery.OnNamedCommuteTimeFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("commute")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnNamedCommuteTimeFilter {
    // Stays null when commute is absent or JSON null; if the key appears twice, the later read
    // overwrites the earlier.
    var commute: GetSearchRefinementPillsQuery.Commute? = null
    while (true) {
      // Index 0 means commute; any other result, such as reaching the end of the fields, leaves
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commute =
            `GetSearchRefinementPillsQuery_ResponseAdapter$Commute`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedCommuteTimeFilter(
        commute = commute
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnNamedCommuteTimeFilter
  ) {
    writer.name("commute")
    `GetSearchRefinementPillsQuery_ResponseAdapter$Commute`.obj().nullable().toJson(writer, customScalarAdapters, value.commute)
  }
}
