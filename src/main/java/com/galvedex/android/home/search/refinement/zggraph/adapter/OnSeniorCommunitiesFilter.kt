/*
 * Reads and writes GetSearchRefinementPillsQuery.OnSeniorCommunitiesFilter, whose only field,
 * "seniorCommunities", is handled by SeniorCommunities through obj() and nullable(). fromJson
 * pulls fields from an object the caller has already opened, and toJson writes them into an object
 * the caller has started. Parsing ends at the first key that is not in RESPONSE_NAMES.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object OnSeniorCommunitiesFilter : Adapter<GetSearchRefinementPillsQuery.OnSeniorCommunitiesFilter> {
  private val RESPONSE_NAMES = listOf("seniorCommunities")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetSearchRefinementPillsQuery.OnSeniorCommunitiesFilter {
    var seniorCommunities: GetSearchRefinementPillsQuery.SeniorCommunities? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // If the key appears twice, the later value replaces the earlier one; a JSON null gives
          // null through nullable().
          seniorCommunities = SeniorCommunities.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.OnSeniorCommunitiesFilter(
      seniorCommunities = seniorCommunities
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnSeniorCommunitiesFilter
  ) {
    // The key is written even when value.seniorCommunities is null, so a response that lacked the
    // field is written back as "seniorCommunities": null.
    writer.name("seniorCommunities")
    SeniorCommunities.obj().nullable()
      .toJson(writer, customScalarAdapters, value.seniorCommunities)
  }
}
