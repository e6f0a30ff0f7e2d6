/*
 * Moves the school district filter's single untyped "value" between JSON and
 * GetSearchRefinementPillsQuery.SchoolDistrict. fromJson matches names against RESPONSE_NAMES in a
 * loop and holds the result in a local until the loop ends. toJson writes that key back through
 * the same NullableAnyAdapter.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object SchoolDistrict : Adapter<GetSearchRefinementPillsQuery.SchoolDistrict> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchRefinementPillsQuery.SchoolDistrict {
      var value: Any? = null
      while (true) {
        // Only index 0 is handled, and any other result breaks out. The object is then built from
        // what has been read so far, with value staying null if the key never came.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchRefinementPillsQuery.SchoolDistrict(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchRefinementPillsQuery.SchoolDistrict
    ) {
      // The key is written even when value is null.
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
