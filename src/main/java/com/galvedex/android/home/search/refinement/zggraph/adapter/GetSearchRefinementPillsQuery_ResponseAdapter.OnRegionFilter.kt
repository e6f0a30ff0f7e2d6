/*
 * Reads and writes the region field of an OnRegionFilter. The nested object goes to the Region
 * adapter in GetSearchRefinementPillsQuery_ResponseAdapter through obj() and nullable(). It works
 * inside an object the caller has already opened and adds no braces of its own.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object `GetSearchRefinementPillsQuery_ResponseAdapter$OnRegionFilter` : Adapter<GetSearchRefinementPillsQuery.OnRegionFilter> {
    private val RESPONSE_NAMES: List<String> = listOf("region")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.OnRegionFilter {
      var region: GetSearchRefinementPillsQuery.Region? = null
      // Each selectName result of 0 overwrites region, so a repeated name keeps the last value.
      // The first other result stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> region = GetSearchRefinementPillsQuery_ResponseAdapter.Region.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.OnRegionFilter(
        region = region
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchRefinementPillsQuery.OnRegionFilter) {
      // The name is written even when region is null, so the output always carries the key, paired
      // with a JSON null.
      writer.name("region")
      GetSearchRefinementPillsQuery_ResponseAdapter.Region.obj().nullable().toJson(writer, customScalarAdapters, value.region)
    }
  }
