/*
 * Moves GetSearchRefinementPillsQuery.OnSingleStoryOnlyFilter between JSON and Kotlin through its
 * one field "singleStoryOnly", delegating that value to
 * `GetSearchRefinementPillsQuery_ResponseAdapter$SingleStoryOnly` via obj() and nullable().
 * fromJson collects keys from an object the caller already opened, and toJson emits the key into
 * an object the caller began.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

object OnSingleStoryOnlyFilter : Adapter<GetSearchRefinementPillsQuery.OnSingleStoryOnlyFilter> {
  private val RESPONSE_NAMES = listOf("singleStoryOnly")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetSearchRefinementPillsQuery.OnSingleStoryOnlyFilter {
    // Starts null and is set only when a "singleStoryOnly" key is read.
    var singleStoryOnly: GetSearchRefinementPillsQuery.SingleStoryOnly? = null

    loop@while (true) {
      // Example: with {"singleStoryOnly": null}, selectName returns 0 and nullable() yields null;
      // when no further key matches, the loop breaks and the result holds null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          singleStoryOnly = `GetSearchRefinementPillsQuery_ResponseAdapter$SingleStoryOnly`.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return GetSearchRefinementPillsQuery.OnSingleStoryOnlyFilter(
      singleStoryOnly = singleStoryOnly
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSearchRefinementPillsQuery.OnSingleStoryOnlyFilter
  ) {
    // A null field is still written, as "singleStoryOnly": null.
    writer.name("singleStoryOnly")
    `GetSearchRefinementPillsQuery_ResponseAdapter$SingleStoryOnly`.obj().nullable()
      .toJson(writer, customScalarAdapters, value.singleStoryOnly)
  }
}
