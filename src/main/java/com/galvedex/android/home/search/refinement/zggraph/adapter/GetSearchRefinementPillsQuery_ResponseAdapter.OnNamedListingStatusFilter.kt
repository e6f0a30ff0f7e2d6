/*
 * Reads and writes OnNamedListingStatusFilter, whose only field is a nested listingStatus object
 * handled by the ListingStatus adapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnNamedListingStatusFilter` : Adapter<GetSearchRefinementPillsQuery.OnNamedListingStatusFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnNamedListingStatusFilter {
    var _listingStatus: GetSearchRefinementPillsQuery.ListingStatus? = null
    // Loops over the names of an object the caller has opened. Only index 0, for "listingStatus",
    // is read, and anything else stops the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested object around the ListingStatus adapter, and
        // nullable() turns a JSON null into a null field.
        0 -> _listingStatus = `GetSearchRefinementPillsQuery_ResponseAdapter$ListingStatus`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedListingStatusFilter(
      listingStatus = _listingStatus
    )
  }

  /**
   * Emits "listingStatus" even when the value is null, writing null in that case. The surrounding
   * object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnNamedListingStatusFilter) {
    writer.name("listingStatus")
    `GetSearchRefinementPillsQuery_ResponseAdapter$ListingStatus`.obj().nullable().toJson(writer, customScalarAdapters, value.listingStatus)
  }

  /**
   * The 0 branch in fromJson maps to the first entry here, so the two must change together.
   */
  private val RESPONSE_NAMES = listOf("listingStatus")
}
