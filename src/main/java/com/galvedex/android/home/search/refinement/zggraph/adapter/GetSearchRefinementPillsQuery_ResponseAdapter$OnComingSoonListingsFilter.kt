/*
 * Converts the coming-soon listings part of the refinement pills query to and from a
 * GetSearchRefinementPillsQuery.OnComingSoonListingsFilter. Reading loops over names, storing the
 * comingSoonListings value decoded by the ComingSoonListings adapter. It stops at the first
 * selectName result other than 0. Writing emits that one field through the same null-tolerant
 * chain. The enclosing object's markers belong to the caller.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

public object `GetSearchRefinementPillsQuery_ResponseAdapter$OnComingSoonListingsFilter` :
    Adapter<GetSearchRefinementPillsQuery.OnComingSoonListingsFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("comingSoonListings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnComingSoonListingsFilter {
    var _comingSoonListings: GetSearchRefinementPillsQuery.ComingSoonListings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _comingSoonListings =
            ComingSoonListings.obj()
                .nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Built only after the loop exits, from whatever the last comingSoonListings read left. A
    // missing key therefore yields a filter whose comingSoonListings is null.
    return GetSearchRefinementPillsQuery.OnComingSoonListingsFilter(
      comingSoonListings = _comingSoonListings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnComingSoonListingsFilter
  ) {
    writer.name("comingSoonListings")
        ComingSoonListings.obj()
            .nullable().toJson(writer, customScalarAdapters, value.comingSoonListings)
  }
}
