/*
 * Maps GetSearchRefinementPillsQuery.OnShortTermLeaseFilter to and from JSON through its single
 * "isShortTermLease" field, using the adapter
 * `GetSearchRefinementPillsQuery_ResponseAdapter$IsShortTermLease` wrapped in obj() and
 * nullable(). Both methods work inside an object the caller has opened and leave closing it to the
 * caller.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object OnShortTermLeaseFilter : Adapter<GetSearchRefinementPillsQuery.OnShortTermLeaseFilter> {
  private val RESPONSE_NAMES = listOf("isShortTermLease")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetSearchRefinementPillsQuery.OnShortTermLeaseFilter {
    // Null unless the loop meets an "isShortTermLease" key with a non-null value.
    var isShortTermLease: GetSearchRefinementPillsQuery.IsShortTermLease? = null

    loop@while (true) {
      // For {"isShortTermLease": {...}, "other": 1}, the first key matches at index 0 and its
      // nested object is parsed; "other" does not match, so the loop stops there.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          isShortTermLease = `GetSearchRefinementPillsQuery_ResponseAdapter$IsShortTermLease`.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.OnShortTermLeaseFilter(
      isShortTermLease = isShortTermLease
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnShortTermLeaseFilter
  ) {
    // The name is always written, so a null field comes out as "isShortTermLease": null instead of
    // being left out.
    writer.name("isShortTermLease")
    `GetSearchRefinementPillsQuery_ResponseAdapter$IsShortTermLease`.obj().nullable()
      .toJson(writer, customScalarAdapters, value.isShortTermLease)
  }
}
