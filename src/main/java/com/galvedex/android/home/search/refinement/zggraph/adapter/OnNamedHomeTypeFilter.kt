/*
 * Maps the home-type pill variant between JSON and
 * GetSearchRefinementPillsQuery.OnNamedHomeTypeFilter with one field, homeType. HomeType, wrapped
 * by obj() and nullable(), handles the nested object, so homeType may be null both when read and
 * when written. Neither method opens or closes the enclosing object, so the caller must do that.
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
public object OnNamedHomeTypeFilter :
    Adapter<GetSearchRefinementPillsQuery.OnNamedHomeTypeFilter> {
  private val RESPONSE_NAMES: List<String> = listOf("homeType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSearchRefinementPillsQuery.OnNamedHomeTypeFilter {
    // Stays null if homeType never appears; a repeated key overwrites the earlier value.
    var homeType: GetSearchRefinementPillsQuery.HomeType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is homeType; any other result, including the end of the fields, leaves the loop.
        0 -> homeType =
            HomeType.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSearchRefinementPillsQuery.OnNamedHomeTypeFilter(
        homeType = homeType
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchRefinementPillsQuery.OnNamedHomeTypeFilter
  ) {
    // A null homeType is written as an explicit JSON null under this key.
    writer.name("homeType")
    HomeType.obj().nullable().toJson(writer, customScalarAdapters, value.homeType)
  }
}
