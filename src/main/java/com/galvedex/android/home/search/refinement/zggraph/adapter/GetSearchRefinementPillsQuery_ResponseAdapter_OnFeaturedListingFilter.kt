/*
 * Converts the OnFeaturedListingFilter part of a GetSearchRefinementPillsQuery response to and
 * from JSON, carrying one nullable isFeaturedListing object that the IsFeaturedListing adapter
 * reads and writes.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@StabilityInferred(parameters = 0)
object `GetSearchRefinementPillsQuery_ResponseAdapter$OnFeaturedListingFilter` : Adapter<GetSearchRefinementPillsQuery.OnFeaturedListingFilter> {
  private val RESPONSE_NAMES = listOf("isFeaturedListing")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnFeaturedListingFilter {
    // Stays null when the key is missing, and the constructor receives that null unchanged.
    var _isFeaturedListing: GetSearchRefinementPillsQuery.IsFeaturedListing? = null

    while (true) {
      // Any result other than 0 ends the loop, so only the single listed name is read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isFeaturedListing = `GetSearchRefinementPillsQuery_ResponseAdapter$IsFeaturedListing`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSearchRefinementPillsQuery.OnFeaturedListingFilter(
       isFeaturedListing = _isFeaturedListing
    )
  }

  /**
   * Mirrors fromJson: writes the isFeaturedListing key, then its value or null through the
   * nullable() wrapper, so a parsed filter serializes back to the same single field.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnFeaturedListingFilter,
  ) {
    writer.name("isFeaturedListing")
    `GetSearchRefinementPillsQuery_ResponseAdapter$IsFeaturedListing`.obj().nullable().toJson(writer, customScalarAdapters, value.isFeaturedListing)
  }
}
