/*
 * Serializes GetSearchRefinementPillsQuery.OnShowcaseListingsFilter, whose one field
 * "showcaseListings" is read and written through ShowcaseListings wrapped in obj() and nullable().
 * The nested value gets its own object through obj(), while this adapter only adds or takes keys
 * in the object the caller holds open, so a call must fall between the caller's begin and end of
 * that object.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object OnShowcaseListingsFilter : Adapter<GetSearchRefinementPillsQuery.OnShowcaseListingsFilter> {
  private val RESPONSE_NAMES = listOf("showcaseListings")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetSearchRefinementPillsQuery.OnShowcaseListingsFilter {
    // Remains null if the key is missing or its value is JSON null.
    var showcaseListings: GetSearchRefinementPillsQuery.ShowcaseListings? = null

    loop@while (true) {
      // Only index 0 exists in RESPONSE_NAMES, so any key other than "showcaseListings" ends
      // parsing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          showcaseListings = ShowcaseListings.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.OnShowcaseListingsFilter(
      showcaseListings = showcaseListings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnShowcaseListingsFilter
  ) {
    // Written whether or not value.showcaseListings is null.
    writer.name("showcaseListings")
    ShowcaseListings.obj().nullable()
      .toJson(writer, customScalarAdapters, value.showcaseListings)
  }
}
